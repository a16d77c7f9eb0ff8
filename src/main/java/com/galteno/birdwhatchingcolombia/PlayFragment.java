/*
 * Shows one bird's screen: it reads the Passaro from the fragment arguments, sets the toolbar
 * title and background image, switches the shared menu views to play mode, and loads the bird's
 * sound into a new SoundPlayer. The bird, player, ad helpers and soundStarted flag are static, so
 * they are shared by all instances and outlive any one view. Playback starts later, in
 * onActivityResult, which builds a PlaybackThread with a count taken from the returned intent.
 * onResume refreshes the banner and loads both ad helpers, which onViewCreated must already have
 * created.
 */
package com.galteno.birdwhatchingcolombia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.birds.core.ads.AdHelper;
import app.birds.core.sound.SoundPlayer;
import app.birds.core.ui.MenuViews;
import app.birds.core.ui.PlayViews;
import app.birds.core.ui.TimeTextUpdater;

import com.google.android.material.snackbar.Snackbar;
import com.galteno.birdwhatchingcolombia.entity.Passaro;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PlayFragment extends Fragment {

    public static Passaro passaro;
    public static SoundPlayer soundPlayer;

    public PlayViews playViews;
    public static boolean soundStarted;

    public AdView adView;
    public FrameLayout adContainer;

    public static AdHelper primaryAdHelper, secondaryAdHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 921 with result code 1 starts playback; any other result leaves the
        // player as it is. The count falls back to -1 when the intent lacks the extra.
        if (requestCode == 921 && resultCode == 1) {
            int soundCount = intent.getIntExtra(d.a.a.a_2.a(128), -1);
            SoundPlayer player = soundPlayer;
            int soundId = passaro.getSoundId();
            // Stop any running playback and reset the timer before starting again
            player.stop();
            PlayViews views = player.fragment.playViews;
            // The timer reset is posted to the UI thread before the new thread starts, so the
            // display shows zero before any progress from the new run.
            views.fragment.getActivity().runOnUiThread(new TimeTextUpdater(views, "00:00:00"));
            player.fragment.playViews.setPlaying(true);
            // PlaybackThread is an inner class of SoundPlayer, so it is created through the player
            // instance; it receives the count, the views to update and the bird's sound id.
            player.playbackThread = player.new PlaybackThread(soundCount, player.fragment.playViews, soundId);
            player.fragment.playViews.progressView.setVisibility(View.VISIBLE);
            player.playbackThread.start();
            // Marks that playback has begun since onViewCreated last cleared the flag.
            soundStarted = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_play, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each new view gets its own player and clears soundStarted, so an earlier playback's flag
        // does not carry over. A player left by an earlier view is stopped first.
        if (soundPlayer != null) {
            soundPlayer.stop();
        }
        soundPlayer = new SoundPlayer(this);
        soundStarted = false;

        adContainer = view.findViewById(R.id.adFrameLayout);
        this.playViews = new PlayViews(this, view);
        // Play mode is shown and both list mode views are hidden, the reverse of what
        // PrincipalFragment sets on the same shared views.
        MenuViews.playModeView.setVisibility(View.VISIBLE);
        MenuViews.listModeExtraView.setVisibility(View.GONE);
        MenuViews.listModeView.setVisibility(View.GONE);

        // A failure while creating the helpers or loading the banner is recorded to Crashlytics
        // and swallowed, so the bird screen still opens.
        try {
            primaryAdHelper = new AdHelper();
            secondaryAdHelper = new AdHelper();
            adView = AdHelper.loadBanner(d.a.a.a_2.a(129), getActivity(), adContainer);
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }

        // The bird must be present in the arguments, because the title and background below read
        // it straight away.
        this.passaro = (Passaro) getArguments().getSerializable(d.a.a.a_2.a(125));

        ((MainActivity) getActivity()).toolbar.setTitle(this.passaro.nome);
        ConstraintLayout backPrincipal = view.findViewById(R.id.backPrincipal);

        backPrincipal.setBackground(getResources().getDrawable(passaro.imageID, null));

        // If the sound cannot be loaded, a long Snackbar on the activity's content view reports it
        // instead of letting the exception end the screen.
        try {
            soundPlayer.load(passaro.getSoundId());
        } catch (Throwable throwable) {
            try {
                Snackbar.make(
                        getActivity().findViewById(android.R.id.content),
                        getActivity().getResources().getString(R.string.erro_ao_executar_playSound_pool),
                        Snackbar.LENGTH_LONG).show();
            } catch (Throwable throwable2) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelper.refreshBanner(adView, getActivity());
        primaryAdHelper.load(getActivity(), d.a.a.a_2.a(126));
        secondaryAdHelper.load(getActivity(), d.a.a.a_2.a(127));
    }
}
