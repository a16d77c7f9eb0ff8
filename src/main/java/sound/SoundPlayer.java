/*
 * Plays one looping bird song through a SoundPool and can stop it after a set time. play starts an
 * asynchronous load; the load-complete listener starts the stream only for the sample still
 * wanted. stop, or the SleepTimer at its end, goes through stopSong, which frees the sample and
 * clears both ids. sampleId and streamId are the state these paths share.
 */
package sound;

import android.media.SoundPool;

import com.galteno.birdwhatchingcolombia.PlayActivity;

import java.util.Locale;

import util.PlayerControls;
import util.TimeTextUpdater;

public class SoundPlayer {
    public PlayActivity activity;

    /**
     * Never assigned in this class; stop interrupts it when present.
     */
    public SleepTimer sleepTimer;

    public SoundPool soundPool;

    // The sample being loaded or played, and its stream once playing; 0 when there is none.
    public int sampleId;

    public int streamId;

    public SoundPlayer(PlayActivity activity) {
        this.activity = activity;
        soundPool = new SoundPool.Builder().build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sample, int status) {
                // A sample stopped before it finished loading is not played.
                if (sample == sampleId && status == 0) {
                    // Both volumes 1, priority 1, loop -1 (forever) and rate 1 (normal speed); a
                    // status other than 0 means the load failed, and nothing plays.
                    streamId = pool.play(sample, 1, 1, 1, -1, 1);
                }
            }
        });
    }

    // The song loops until it is stopped.
    public void play(int soundId) throws SoundException {
        if (soundId == 0) {
            throw new SoundException("no song to play");
        }
        // Replaces sampleId at once, so a load still running for an earlier sample no longer
        // matches in the listener and is never played.
        sampleId = soundPool.load(activity, soundId, 1);
    }

    public void stop() {
        stopSong();
        if (sleepTimer != null) {
            sleepTimer.interrupt();
        }
    }

    void stopSong() {
        soundPool.stop(streamId);
        soundPool.unload(sampleId);
        // Clearing sampleId also makes the listener ignore a load that completes after this.
        sampleId = 0;
        streamId = 0;
    }

    /**
     * Inner rather than static, so run can call the outer player's stopSong.
     */
    public class SleepTimer extends Thread {
        public int minutes;

        public PlayerControls controls;

        public int soundId;

        public SleepTimer(int minutes, PlayerControls controls, int soundId) {
            this.minutes = minutes;
            this.controls = controls;
            this.soundId = soundId;
        }

        // Shows the time left each second; at zero, on the UI thread, the song stops.
        @Override
        public void run() {
            // Counts down from the full time and shows it before each one-second sleep; for
            // example 90 minutes give 5400 s, shown as 01:30:00 (5400/3600 = 1, 5400/60%60 = 30,
            // 5400%60 = 0). With 0 minutes the loop is skipped and the song stops at once.
            for (int seconds = minutes * 60; seconds > 0; seconds--) {
                controls.activity.runOnUiThread(new TimeTextUpdater(controls, String.format(Locale.ROOT,
                        "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)));
                try {
                    sleep(1000);
                } catch (InterruptedException stopped) {
                    // An interrupt from stop ends the countdown without the final update; if it
                    // arrives between sleeps, the set interrupt flag makes the next sleep throw
                    // straight away.
                    return;
                }
            }
            controls.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Called directly because this block already runs on the UI thread.
                    new TimeTextUpdater(controls, "00:00:00").run();
                    stopSong();
                    controls.setActive(false);
                }
            });
        }
    }
}
