/*
 * Keeps TimerActivity's hour and minute pickers from forming more than 24 hours. It works with
 * MinuteValueListener, which guards the other picker, so together the longest pick is 24:00, or
 * 1440 minutes.
 */
package ui;

import android.widget.NumberPicker;

import com.galteno.birdwhatchingcolombia.TimerActivity;

public class HourValueListener implements NumberPicker.OnValueChangeListener {
    public TimerActivity activity;

    public HourValueListener(TimerActivity activity) {
        this.activity = activity;
    }

    // The pick stays within 24 hours: at 24 hours the minutes go back to 0.
    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        if (newValue == 24) {
            activity.minutePicker.setValue(0);
        }
    }
}
