/*
 * Playback screen for one bird. It reads the bird from the launching intent, shows the bird's name
 * and a background looked up by bird id, and plays the bird's sound through a SoundPlayer. The
 * timer button opens TimerActivity for a result. On request 921 with result 1, the sound restarts
 * under a SleepTimer countdown and timerActive is set, which later lets the stop button show an
 * interstitial. Banner and interstitial ads are loaded again in each onResume. The bird, player,
 * ad manager and timer flag are static, shared across instances and with MainActivity.
 */
package com.galteno.birdwhatchingcolombia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import advertising.AdManager;
import advertising.InterstitialListener;

import com.google.android.material.snackbar.Snackbar;
import com.galteno.birdwhatchingcolombia.entity.Passaro;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import sound.SoundException;
import sound.SoundPlayer;

import app.strings.StringDecoder;

import ui.BaseActivity;

import util.PlayerControls;
import util.TimeTextUpdater;

public class PlayActivity extends BaseActivity  {
    /**
     * These fields are static so that MainActivity's back handler can reach soundPlayer. Each
     * onCreate stops and replaces the player and resets timerActive.
     */
    public static Passaro currentBird;

    public static SoundPlayer soundPlayer;

    public static AdManager adManager;

    public static boolean timerActive;

    public FrameLayout adFrameLayout;

    public AdView adView;

    public TextView birdNameText;

    public PlayerControls playerView;

    public ImageView stopButton;

    public ImageView timerButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A time was picked in TimerActivity: restart playback with a countdown
        if (requestCode == 921) {
            if (resultCode == 1) {
                // The minutes are read under a decoded key and default to -1 when the extra is
                // absent.
                int minutes = data.getIntExtra(StringDecoder.decode(-10264025514411L), -1);
                SoundPlayer sp = soundPlayer;
                int soundId = currentBird.getSoundId(PlayActivity.this);
                // Current playback is stopped before the countdown is set up and play is called
                // again, so the sound restarts from a stopped player.
                sp.stop();
                PlayerControls view = sp.activity.playerView;
                // The text reset is posted through runOnUiThread, so it runs on the main thread.
                view.activity.runOnUiThread(new TimeTextUpdater(view, "00:00:00"));
                sp.activity.playerView.setActive(true);
                // SleepTimer is an inner class of SoundPlayer, hence sp.new. It is given the
                // chosen minutes, the player controls and the same sound id that is played below.
                sp.sleepTimer = sp.new SleepTimer(minutes, sp.activity.playerView, soundId);
                sp.activity.playerView.timerLayout.setVisibility(View.VISIBLE);
                sp.sleepTimer.start();


                try {
                    // A SoundException is only printed, and timerActive is still set to true
                    // afterwards even if playback failed.
                    sp.play(soundId);
                } catch (SoundException err) {
                    err.printStackTrace();
                }
                timerActive = true;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // soundPlayer is assigned in onCreate before any back press can reach this line.
        soundPlayer.stop();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_play);

        setupScreen();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // timerActive starts false, so the stop button skips the interstitial until a timer has
        // been set. A player left by an earlier instance, as after a rotation, is stopped first.
        if (soundPlayer != null) {
            // Stopping the old player before replacing it keeps two SoundPlayer instances from
            // playing at once.
            soundPlayer.stop();
        }
        soundPlayer = new SoundPlayer(this);
        timerActive = false;

        adFrameLayout = findViewById(R.id.adFrameLayout);
        birdNameText = findViewById(R.id.textViewCanto);


        playerView = new PlayerControls(this);
        stopButton = findViewById(R.id.principalImage);


        try {
            adManager = new AdManager();
            // If AdManager construction throws, adManager keeps whatever value an earlier instance
            // left in the static field.
            adView = AdManager.loadBannerAd(StringDecoder.decode(-10096521789867L), this, adFrameLayout);
        } catch (Throwable err) {
            FirebaseCrashlytics.getInstance().recordException(err);
        }

        timerButton = this.findViewById(R.id.timerImage);

        // The launching intent must carry the bird as a Serializable extra under this decoded key.
        // Without it, currentBird is null and the nome read below throws.
        currentBird = (Passaro) getIntent().getSerializableExtra(StringDecoder.decode(-9843118719403L));

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // show() is called only when interstitial is non-null and isLoaded() returns true.
                // Either way, the sound stops and the screen closes.
                if ( timerActive ) {
                    boolean adIsLoaded = false;
                    try {
                        // With a null interstitial this call throws. The error is recorded and
                        // adIsLoaded stays false, so no ad is shown.
                        adIsLoaded = adManager.interstitial.isLoaded();
                    } catch ( Throwable err) {
                        FirebaseCrashlytics.getInstance().recordException(err);
                    }
                    if ( adIsLoaded ) {
                        try {
                            if (adManager.interstitial != null && adManager.interstitial.isLoaded()) {
                                adManager.interstitial.show();
                            }
                        } catch ( Throwable err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }
                    }
                }
                soundPlayer.stop();
                PlayActivity.this.finish();
            }
        });

        birdNameText.setText(currentBird.nome);


        // If playback throws, a Snackbar shows the error string. If the Snackbar fails, the
        // original error ee is sent to recordException, not the Snackbar error.
        try {
            soundPlayer.play(currentBird.getSoundId(this));
        } catch (Throwable ee) {
            try {
                Snackbar.make(findViewById(android.R.id.content),
                        getResources().getString(R.string.erro_ao_executar_playSound_pool), Snackbar.LENGTH_LONG).show();
            } catch ( Throwable ign) {
                FirebaseCrashlytics.getInstance().recordException(ee);
            }
        }

        timerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PlayActivity.this, TimerActivity.class);
                // Uses the same request code 921 that onActivityResult checks before starting the
                // countdown.
                startActivityForResult(intent, 921);
            }
        });

        // The resource name is the bird id plus a decoded suffix, looked up under a decoded
        // resource type in this package. getIdentifier returns 0 when no such resource exists.
        int id = getResources().getIdentifier(currentBird.id + StringDecoder.decode(-9877478457771L), StringDecoder.decode(-9898953294251L), this.getPackageName());

        ConstraintLayout constraintLayout = this.findViewById(R.id.constraint);

        // A 0 id from the lookup above makes setBackgroundResource remove the background.
        constraintLayout.setBackgroundResource(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.resumeBannerAd(adView, this);

        String calledOnBackAdId = StringDecoder.decode(-9929018065323L);
        try {
            // A new InterstitialAd replaces the previous one on the shared adManager on every
            // resume. If adManager is null this throws, and the error is recorded.
            adManager.interstitial = new InterstitialAd(this);
            adManager.interstitial.setAdUnitId(calledOnBackAdId);
            adManager.interstitial.setAdListener(new InterstitialListener(adManager));
            adManager.interstitial.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
        } catch ( Throwable err ) {
            FirebaseCrashlytics.getInstance().recordException(err);
        }
    }
}
