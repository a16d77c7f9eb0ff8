/*
 * Robolectric tests of the main menu, the credits page and the ringtone picker. tap and tapMenu
 * simulate a list tap without drawing; tapMenu also checks that the menu closes and returns the
 * activity it started, or null when none was.
 */
package com.galteno.birdwhatchingcolombia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import app.strings.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    static void tap(ListView list, int position) {
        // The row view is built through the adapter with no view to reuse, then performItemClick
        // hands it, its position and a matching id to the list's item click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static Intent tapMenu(int position) {
        MenuPrincipalActivity menu = Robolectric.setupActivity(MenuPrincipalActivity.class);
        // Seven entries, positions 0 to 6, match the positions MenuClickHandler reads.
        assertEquals(7, menu.getListView().getAdapter().getCount());
        tap(menu.getListView(), position);
        assertTrue(menu.isFinishing());
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuEntriesAct() {
        // Share goes through a chooser wrapping the ACTION_SEND intent, whose text ends with the
        // app's package name.
        Intent share = tapMenu(0);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.galteno.birdwhatchingcolombia"));
        Intent rate = tapMenu(1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.galteno.birdwhatchingcolombia", rate.getDataString());
        assertEquals(CreditosActivity.class.getName(), tapMenu(4).getComponent().getClassName());
        // The last entry starts nothing, so the next started activity is null.
        assertNull(tapMenu(6));
    }

    @Test
    public void creditsLoadTheirPage() {
        CreditosActivity credits = Robolectric.setupActivity(CreditosActivity.class);
        WebView page = credits.findViewById(R.id.webView);
        // The credits WebView must have loaded exactly the decoded URL.
        assertEquals(StringDecoder.decode(-3348644267L), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void ringtonePickerReturnsTheTappedPosition() {
        MenuToquesActivity picker = Robolectric.setupActivity(MenuToquesActivity.class);
        assertEquals(4, picker.getListView().getAdapter().getCount());
        tap(picker.getListView(), 1);
        assertTrue(picker.isFinishing());
        // The result code is the tapped position, here 1.
        assertEquals(1, shadowOf(picker).getResultCode());

        ActivityController<MenuToquesActivity> left = Robolectric.buildActivity(MenuToquesActivity.class).setup();
        left.get().onBackPressed();
        // Leaving with back instead of a tap gives result code 3.
        assertEquals(3, shadowOf(left.get()).getResultCode());
    }
}
