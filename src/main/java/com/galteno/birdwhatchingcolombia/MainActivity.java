/*
 * Home screen that lists every bird from BirdCatalog in a two-column grid under a banner ad.
 * onCreate runs its setup in this order: layout and toolbar, StartupInitializer, an optional
 * app-open ad, the banner, then the sorted bird list handed to BirdAdapter. Ad failures are
 * caught, so the list is still built. onResume hands the stored adView back to AdManager, and the
 * back handler also stops the sound player that PlayActivity keeps in a static field.
 */
package com.galteno.birdwhatchingcolombia;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BirdAdapter;

import advertising.AdManager;

import com.galteno.birdwhatchingcolombia.ads.openapp.MyOpenApplication;
import com.galteno.birdwhatchingcolombia.entity.Passaro;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import data.BirdCatalog;
import data.BirdComparator;

import java.util.ArrayList;
import java.util.Collections;

import app.strings.StringDecoder;

import ui.BaseActivity;

import util.StartupInitializer;

public class MainActivity extends BaseActivity {
    public RecyclerView recyclerView;

    public Toolbar toolbar;

    public AdView adView;

    public FrameLayout adFrameLayout;

    @Override
    public void onBackPressed() {
        // The player is a static field of PlayActivity, so it can still be playing here. If stop
        // throws, the field is not cleared, but the error is caught so super.onBackPressed() is
        // still reached.
        if (PlayActivity.soundPlayer != null) {
            try {
                PlayActivity.soundPlayer.stop();
                PlayActivity.soundPlayer = null;
            } catch (Throwable err) {
                FirebaseCrashlytics.getInstance().recordException(err);
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The screen stays on while this activity's window is showing, even without user input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupToolbar(toolbar);

        // The instance is not kept, so only the work done by its constructor with this activity
        // has any effect.
        new StartupInitializer(this);

        try {
            // Errors from the app-open ad, including a null openAdManager, are swallowed without
            // any report, unlike the banner errors below.
            if (MyOpenApplication.openAdManager.isAdAvailable()) {
                MyOpenApplication.openAdManager.showAd();
            }
        } catch (Throwable ignore) {
        }

        /**
         * Banner ad
         */
        adFrameLayout = findViewById(R.id.adFrameLayout);
        try {
            // If this throws, adView stays null, and that null is what onResume later passes to
            // resumeBannerAd.
            adView = AdManager.loadBannerAd(StringDecoder.decode(-9675614994859L), this, adFrameLayout);
        } catch (Throwable err) {
            FirebaseCrashlytics.getInstance().recordException(err);
        }


        /**
         * Birds shown in a two-column grid, sorted and then reversed
         */
        recyclerView = findViewById(R.id.recycler_view_layour_recycler);

        GridLayoutManager lay = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(lay);

        ArrayList<Passaro> birdsForSorted = new ArrayList<Passaro>();
        // The birds are copied into a new list, so the sort and reverse below never reorder the
        // shared BirdCatalog.birds array.
        for ( int i = 0 ; i < BirdCatalog.birds.length ; i++ ) {
            birdsForSorted.add(BirdCatalog.birds[i]);
        }

        Collections.sort(birdsForSorted, new BirdComparator());
        // Reversing the sorted list gives the comparator's descending order. If BirdComparator
        // orders A, B, C, the grid shows C, B, A, filling two per row.
        Collections.reverse(birdsForSorted);

        BirdAdapter adapter = new BirdAdapter(birdsForSorted, this);
        recyclerView.setAdapter(adapter);
        // This tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

    }


    @Override
    public void onResume() {
        super.onResume();
        AdManager.resumeBannerAd(adView, this);
    }
}
