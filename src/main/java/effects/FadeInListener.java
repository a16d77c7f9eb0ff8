/*
 * Animation listener for the splash text: only the end of the fade matters, at which point it
 * opens MainActivity and finishes the splash activity. Start and repeat stay empty because the
 * interface requires them.
 */
package effects;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galteno.birdwhatchingcolombia.MainActivity;

public class FadeInListener implements Animation.AnimationListener {
    public TextView textView;

    public Activity activity;

    public FadeInListener(TextView textView, Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    // When the text is fully shown, the splash gives way to the bird grid.
    @Override
    public void onAnimationEnd(Animation animation) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash keeps it off the back stack, so back from MainActivity does not
        // return to it.
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
