/*
 * Splash screen that applies the typeface loaded by BaseActivity to two text views and fades the
 * second one in. The fade waits 500 ms, then runs for 2000 ms from transparent to opaque.
 * FadeInListener receives that view and this activity to act on the animation's events.
 */
package com.galteno.birdwhatchingcolombia;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import effects.FadeInListener;

import ui.BaseActivity;

public class SplashScreen extends BaseActivity {
    public TextView sintaTextView;

    public TextView respireTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        setupScreen();
        loadTypeface();

        sintaTextView = findViewById(R.id.textViewSinta);
        respireTextView = findViewById(R.id.textViewRespire);

        sintaTextView.setTypeface(typeface);

        respireTextView.setTypeface(typeface);

        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(2000);
        fadeIn.setStartOffset(500);
        fadeIn.setAnimationListener(new FadeInListener(respireTextView, this));
        respireTextView.startAnimation(fadeIn);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Blocks the calling thread for 2000 ms on every resume. Any exception, including an
            // interruption, is ignored.
            Thread.sleep(2000);
        } catch ( Throwable ignore) {}
    }
}
