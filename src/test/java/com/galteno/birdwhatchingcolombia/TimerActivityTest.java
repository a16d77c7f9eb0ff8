/*
 * Robolectric tests that start TimerActivity, set its hour and minute pickers, and check the
 * result it returns and the rule that the minutes stay zero at 24 hours. NumberPicker.setValue
 * does not call the value-change listener, so changed() calls it by hand where a test needs the
 * activity to react.
 */
package com.galteno.birdwhatchingcolombia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.NumberPicker;

import app.strings.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {
    // As a turn of the wheel does: the picker tells the listener TimerActivity gave it.
    static void changed(NumberPicker picker, int oldValue, int newValue) {
        // Reads the picker's private listener field, because NumberPicker gives no public getter
        // for it.
        NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(picker, "mOnValueChangeListener");
        listener.onValueChange(picker, oldValue, newValue);
    }

    @Test
    public void okReturnsThePickedMinutes() {
        TimerActivity timer = Robolectric.setupActivity(TimerActivity.class);
        timer.hourPicker.setValue(2);
        timer.minutePicker.setValue(15);
        timer.okButton.performClick();
        ShadowActivity shadow = shadowOf(timer);
        assertEquals(1, shadow.getResultCode());
        // The expected total is 2 × 60 + 15 = 135, and the default of -1 makes the check fail if
        // the extra is missing.
        assertEquals(135, shadow.getResultIntent().getIntExtra(StringDecoder.decode(-10264025514411L), -1));
    }

    @Test
    public void cancelReturnsAnotherCode() {
        TimerActivity timer = Robolectric.setupActivity(TimerActivity.class);
        timer.cancelButton.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(timer).getResultCode());
    }

    @Test
    public void atTwentyFourHoursTheMinutesStayZero() {
        TimerActivity timer = Robolectric.setupActivity(TimerActivity.class);
        timer.minutePicker.setValue(30);
        // Going from 23 to 24 hours must reset the 30 minutes to 0.
        changed(timer.hourPicker, 23, 24);
        assertEquals(0, timer.minutePicker.getValue());
        // This setValue calls no listener, so only the minute check below can force the reset.
        timer.hourPicker.setValue(24);
        timer.minutePicker.setValue(10);
        changed(timer.minutePicker, 0, 10);
        assertEquals(0, timer.minutePicker.getValue());
    }
}
