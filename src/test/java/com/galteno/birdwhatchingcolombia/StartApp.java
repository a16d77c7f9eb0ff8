/*
 * Runs the app's first screens in Robolectric and reports what MainActivity shows. It finds the
 * launcher activity through the package manager, lets the splash run its course, and starts
 * MainActivity with the intent the splash sent. It then prints the toolbar title and the bird
 * names and saves a picture of the screen.
 */
package com.galteno.birdwhatchingcolombia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// Starts the app as a phone would: the manifest's launcher activity, then the screen it opens.
// Run it with: mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galteno.birdwhatchingcolombia");
        // The launcher class is loaded by name, so the run follows whatever activity the manifest
        // marks as launcher.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Three seconds of looper time let the splash fade end and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println(main.toolbar.getTitle());
        for (int i = 0; i < main.recyclerView.getChildCount(); i++) {
            TextView name = main.recyclerView.getChildAt(i).findViewById(R.id.textViewPassaro);
            System.out.println("  " + name.getText());
        }
        View screen = main.getWindow().getDecorView();
        // NATIVE graphics mode lets the decor view really draw into this ARGB_8888 bitmap of its
        // own size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality value 100 has no effect; the file goes into target
            // relative to the working directory.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/main.png");
    }
}
