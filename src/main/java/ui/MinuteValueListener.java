/*
 * Guards the minute picker of TimerActivity: when the hour picker already shows 24, any minute
 * chosen is put back to 0, so a pick such as 24:30 cannot stand.
 */
package ui;

import android.widget.NumberPicker;

import com.galteno.birdwhatchingcolombia.TimerActivity;

public class MinuteValueListener implements NumberPicker.OnValueChangeListener {
    public TimerActivity activity;

    public MinuteValueListener(TimerActivity activity) {
        this.activity = activity;
    }

    // At 24 hours the minutes stay 0.
    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        if (activity.hourPicker.getValue() == 24) {
            picker.setValue(0);
        }
    }
}
