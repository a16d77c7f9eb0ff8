/*
 * Screen for choosing a duration with an hour picker and a minute picker, started for a result by
 * PlayActivity. Hours run from 0 to 24 and minutes from 0 to 59, and neither picker wraps past its
 * ends. Value changes and the Cancel and OK taps are handled by separate listener classes, each
 * given this activity.
 */
package com.galteno.birdwhatchingcolombia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.TextView;

import ui.CancelClickListener;
import ui.HourValueListener;
import ui.MinuteValueListener;
import ui.OkClickListener;

public class TimerActivity extends Activity {

    public NumberPicker minutePicker;

    public NumberPicker hourPicker;

    public TextView cancelButton;

    public TextView okButton;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_picker);
        cancelButton = findViewById(R.id.textViewCancela);
        okButton = findViewById(R.id.textViewOk);
        hourPicker = findViewById(R.id.numberPickerHora);
        minutePicker = findViewById(R.id.numberPickerMinuto);
        // DEFAULT_VALUE (0) is the lowest selectable hour.
        hourPicker.setMinValue(DEFAULT_VALUE);
        hourPicker.setMaxValue(24);
        hourPicker.setWrapSelectorWheel(false);
        // Minutes keep NumberPicker's default minimum of 0, so the range is 0 to 59.
        minutePicker.setMaxValue(59);
        minutePicker.setWrapSelectorWheel(false);
        hourPicker.setOnValueChangedListener(new HourValueListener(this));
        minutePicker.setOnValueChangedListener(new MinuteValueListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        okButton.setOnClickListener(new OkClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
