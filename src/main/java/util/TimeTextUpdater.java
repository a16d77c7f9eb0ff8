/*
 * Runnable that writes one fixed text into the timer's time view; SleepTimer posts it with
 * runOnUiThread because views may only be changed on the UI thread.
 */
package util;

public class TimeTextUpdater implements Runnable {
    public PlayerControls controls;

    public String text;

    public TimeTextUpdater(PlayerControls controls, String text) {
        this.controls = controls;
        this.text = text;
    }

    @Override
    public void run() {
        controls.timeText.setText(text);
    }
}
