/*
 * Robolectric tests of PlayActivity: starting a song, stopping it, recreating the screen, a
 * missing song, the sleep countdown and the interstitial. play starts the screen for a bird,
 * songPlays fakes SoundPool finishing the load and checks that the song started, and timerResult
 * hands the screen the result that TimerActivity's OK button sends. The static
 * PlayActivity.soundPlayer and adManager are read directly to check the player's and the ad's
 * state.
 */
package com.galteno.birdwhatchingcolombia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.strings.StringDecoder;

import com.galteno.birdwhatchingcolombia.entity.Passaro;
import com.google.android.gms.ads.AdView;

import data.BirdCatalog;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import sound.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    static PlayActivity play(Passaro bird) {
        // The bird goes under the same key BirdAdapter uses.
        Intent intent = new Intent().putExtra(StringDecoder.decode(-9843118719403L), bird);
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    // The song plays once SoundPool has loaded it.
    static boolean songPlays(PlayActivity activity) {
        // The shadow SoundPool never finishes a load by itself, so the load has to be reported
        // here.
        ShadowSoundPool pool = shadowOf(PlayActivity.soundPlayer.soundPool);
        int resId = activity.currentBird.getSoundId(activity);
        // Clearing first means only a play triggered by this load counts.
        pool.clearPlayed();
        // Reports a successful load of the bird's resource, which lets the load-complete listener
        // start the stream.
        pool.notifyResourceLoaded(resId, true);
        return pool.wasResourcePlayed(resId);
    }

    static void timerResult(PlayActivity activity, int minutes) {
        // Result code 1 with the minutes under OkClickListener's key mimics its confirmed pick.
        activity.onActivityResult(921, 1, new Intent().putExtra(StringDecoder.decode(-10264025514411L), minutes));
    }

    @Test
    public void playsTheBirdsSongAndStopEndsIt() {
        PlayActivity activity = play(BirdCatalog.birds[1]);
        assertEquals(BirdCatalog.birds[1].nome, activity.birdNameText.getText().toString());
        assertTrue(activity.adFrameLayout.getChildAt(0) instanceof AdView);
        assertTrue(songPlays(activity));
        activity.stopButton.performClick();
        // Stop clears the stream id and closes the screen.
        assertEquals(0, PlayActivity.soundPlayer.streamId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenStopsTheSongItReplaces() {
        Intent intent = new Intent().putExtra(StringDecoder.decode(-9843118719403L), BirdCatalog.birds[2]);
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        assertTrue(songPlays(controller.get()));
        SoundPlayer old = PlayActivity.soundPlayer;
        // recreate destroys the screen and builds a new one; the old player must have stopped its
        // song, and the new screen must play again.
        controller.recreate();
        assertEquals(0, old.streamId);
        assertTrue(songPlays(controller.get()));
    }

    @Test
    public void aMissingSongShowsTheError() {
        // The id nenhum names no raw resource, so getSoundId returns 0, play throws
        // SoundException, and after the looper idles the error text must appear exactly once.
        PlayActivity activity = play(new Passaro("Nenhum", "nenhum", 0));
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found,
                activity.getString(R.string.erro_ao_executar_playSound_pool), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void aPickedTimeRestartsTheSongWithACountdown() throws Exception {
        PlayActivity activity = play(BirdCatalog.birds[0]);
        // A pick of 2 minutes shows the timer layout, activates the button and restarts the song,
        // so songPlays succeeds again.
        timerResult(activity, 2);
        assertEquals(View.VISIBLE, activity.playerView.timerLayout.getVisibility());
        assertTrue(activity.timerButton.isActivated());
        assertTrue(songPlays(activity));
        TextView time = activity.playerView.timeText;
        // The countdown's first text comes from another thread through the main looper, so the
        // test waits up to 100 × 10 ms, idling the looper each time, until the text leaves
        // 00:00:00; 2 minutes are 120 s, shown as 00:02:00.
        for (int i = 0; i < 100 && time.getText().toString().equals("00:00:00"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("00:02:00", time.getText().toString());
        // back stops the song and the countdown
        activity.onBackPressed();
        // Back must interrupt the countdown thread, which then ends within the join's 2 s, and
        // stop the song.
        PlayActivity.soundPlayer.sleepTimer.join(2000);
        assertFalse(PlayActivity.soundPlayer.sleepTimer.isAlive());
        assertEquals(0, PlayActivity.soundPlayer.streamId);
    }

    @Test
    public void aCountdownOfZeroStopsTheSong() throws Exception {
        PlayActivity activity = play(BirdCatalog.birds[0]);
        // With 0 minutes the countdown loop is skipped and the stop is posted at once; join waits
        // for the thread, and idle then runs the posted stop.
        timerResult(activity, 0);
        assertTrue(songPlays(activity));
        PlayActivity.soundPlayer.sleepTimer.join(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, PlayActivity.soundPlayer.streamId);
        assertFalse(activity.timerButton.isActivated());
    }

    @Test
    public void everyResumeRequestsAnInterstitialThatStopLeavesUnshownUntilLoaded() {
        PlayActivity activity = play(BirdCatalog.birds[0]);
        // Setting the screen up resumed it, and resuming requested an interstitial that is still
        // loading.
        assertTrue(PlayActivity.adManager.interstitial.isLoading());
        assertEquals(StringDecoder.decode(-9929018065323L), PlayActivity.adManager.interstitial.getAdUnitId());
        // with a timer set, stop asks for the interstitial; none has loaded, so it only closes
        timerResult(activity, 1);
        activity.stopButton.performClick();
        assertEquals(0, PlayActivity.soundPlayer.streamId);
        assertTrue(activity.isFinishing());
    }
}
