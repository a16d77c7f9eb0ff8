/*
 * Robolectric tests of the splash screen and the bird grid in MainActivity. They drive activities
 * through their lifecycle, advance the main looper so posted work and animations run, and read the
 * started intents from the activity shadows. One test borrows PlayTest.songPlays to get a song
 * really playing before it leaves MainActivity.
 */
package com.galteno.birdwhatchingcolombia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.galteno.birdwhatchingcolombia.ads.openapp.MyOpenApplication;
import com.galteno.birdwhatchingcolombia.entity.Passaro;

import data.BirdCatalog;
import data.BirdComparator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sound.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class GridTest {
    @Test
    public void splashOpensMainActivityAfterTheFade() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // Three seconds of looper time let the splash fade finish, so FadeInListener has started
        // MainActivity and finished the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gridShowsTheCatalogReversedAndATapOpensPlay() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // the app-open ad was requested at start, the banner sits in its frame; no ad server answers
        assertTrue(MyOpenApplication.openAdManager.appOpenAd.isLoading());
        assertEquals(main.adView, main.adFrameLayout.getChildAt(0));
        // The banner's unit id must equal the decoded constant, not just any id.
        assertEquals(StringDecoder.decode(-9675614994859L), main.adView.getAdUnitId());

        // The expected order is the catalog sorted by BirdComparator and then reversed:
        // Barranquero, Colibrí, Tucán becomes Tucán, Colibrí, Barranquero.
        List<Passaro> expected = new ArrayList<>(Arrays.asList(BirdCatalog.birds));
        expected.sort(new BirdComparator());
        Collections.reverse(expected);
        RecyclerView grid = main.recyclerView;
        // The check needs every cell laid out at once, so that child i matches adapter position i.
        assertEquals(expected.size(), grid.getChildCount());
        for (int i = 0; i < expected.size(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.textViewPassaro);
            assertEquals(expected.get(i).nome, name.getText().toString());
        }
        // Tapping the second cell must pass that same bird, read back under the key BirdAdapter
        // writes.
        grid.getChildAt(1).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        Passaro bird = (Passaro) play.getSerializableExtra(StringDecoder.decode(-9843118719403L));
        assertEquals(expected.get(1).nome, bird.nome);
    }

    @Test
    public void backOnMainStopsTheSongLeftPlaying() {
        // PlayActivity starts with the first catalog bird, and its song is made to play before
        // MainActivity is created.
        Intent intent = new Intent().putExtra(StringDecoder.decode(-9843118719403L), BirdCatalog.birds[0]);
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        assertTrue(PlayTest.songPlays(play));
        SoundPlayer player = PlayActivity.soundPlayer;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Back on MainActivity must stop the song left by PlayActivity, clear the static player
        // and close the screen.
        main.onBackPressed();
        assertEquals(0, player.streamId);
        assertNull(PlayActivity.soundPlayer);
        assertTrue(main.isFinishing());
    }

    @Test
    public void toolbarButtonOpensTheMainMenu() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View nav = null;
        // The navigation button is an ImageButton child of the Toolbar; the loop keeps the last
        // one found, and if none is found nav stays null and the click throws.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                nav = main.toolbar.getChildAt(i);
            }
        }
        nav.performClick();
        assertEquals(MenuPrincipalActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
