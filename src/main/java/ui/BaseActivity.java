/*
 * Shared setup for the app's screens: subclasses call setupScreen to hide the status bar,
 * loadTypeface to read the bundled font into the typeface field, and setupToolbar to give a
 * toolbar a menu button.
 */
package ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galteno.birdwhatchingcolombia.MenuPrincipalActivity;
import com.galteno.birdwhatchingcolombia.R;

public class BaseActivity extends AppCompatActivity {
    public Typeface typeface;

    public void setupScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void loadTypeface() {
        // Reads the font from the APK's assets on each call; typeface stays null until this runs.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/DejaVuSans.ttf");
    }

    // The navigation button is the only way into the main menu.
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.menu);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current screen is not finished, so back from the menu returns to it.
                startActivity(new Intent(BaseActivity.this, MenuPrincipalActivity.class));
            }
        });
    }
}
