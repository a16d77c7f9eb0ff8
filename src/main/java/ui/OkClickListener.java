/*
 * Confirms TimerActivity's pick: it turns hours and minutes into one minute count, returns it to
 * the caller and closes the picker.
 */
package ui;

import android.content.Intent;
import android.view.View;

import app.strings.StringDecoder;

import com.galteno.birdwhatchingcolombia.TimerActivity;

public class OkClickListener implements View.OnClickListener {
    public TimerActivity activity;

    public OkClickListener(TimerActivity activity) {
        this.activity = activity;
    }

    // Result code 1 carries the picked time in minutes, as PlayActivity expects.
    @Override
    public void onClick(View view) {
        // For example 1 hour and 30 minutes give 1 * 60 + 30 = 90; the pickers' listeners cap the
        // total at 1440.
        int minutes = activity.hourPicker.getValue() * 60 + activity.minutePicker.getValue();
        activity.setResult(1, new Intent().putExtra(StringDecoder.decode(-10264025514411L), minutes));
        activity.finish();
    }
}
