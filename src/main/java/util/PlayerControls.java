/*
 * Holds PlayActivity's timer views so SleepTimer and TimeTextUpdater can reach them, and switches
 * the timer button's activated look. It must be created after the activity's layout is set, or
 * both view lookups return null.
 */
package util;

import android.view.View;
import android.widget.TextView;

import com.galteno.birdwhatchingcolombia.PlayActivity;
import com.galteno.birdwhatchingcolombia.R;

public class PlayerControls {
    public PlayActivity activity;

    public View timerLayout;

    public TextView timeText;

    public PlayerControls(PlayActivity activity) {
        this.activity = activity;
        timerLayout = activity.findViewById(R.id.timerLayout);
        timeText = activity.findViewById(R.id.textViewTempo);
    }

    // The timer button is shown activated while a countdown runs.
    public void setActive(boolean active) {
        activity.timerButton.setActivated(active);
    }
}
