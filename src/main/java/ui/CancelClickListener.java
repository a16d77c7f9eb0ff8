/*
 * Cancel button of TimerActivity: reports RESULT_CANCELED, which the caller can tell apart from
 * the result code 1 that OkClickListener sends, and closes the picker.
 */
package ui;

import android.app.Activity;
import android.view.View;

import com.galteno.birdwhatchingcolombia.TimerActivity;

public class CancelClickListener implements View.OnClickListener {
    public TimerActivity activity;

    public CancelClickListener(TimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
