/*
 * Shows the bird list as a two-column grid backed by BirdAdapter, with a banner ad in the ad
 * container. Creating the view switches the shared MenuViews to list mode, and each resume
 * refreshes the banner.
 */
package com.galteno.birdwhatchingcolombia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.birds.core.ads.AdHelper;
import app.birds.core.list.BirdAdapter;
import app.birds.core.ui.MenuViews;

import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PrincipalFragment extends Fragment {

    public BirdAdapter adapter;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_principal, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adContainer = view.findViewById(R.id.adFrameLayout);
        // Hides the play mode view and shows both list mode views, so the shared menu matches
        // whichever fragment last created its view.
        MenuViews.playModeView.setVisibility(View.GONE);
        MenuViews.listModeExtraView.setVisibility(View.VISIBLE);
        MenuViews.listModeView.setVisibility(View.VISIBLE);
        // A banner failure is recorded to Crashlytics; adView then stays null and the list is
        // still built below.
        try {
            adView = AdHelper.loadBanner(d.a.a.a_2.a(130), getActivity(), adContainer);
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }

        this.recyclerView = view.findViewById(R.id.recycler_view_passaros);

        // Items fill rows two at a time; for example five birds take three rows, with one item in
        // the last.
        int nColunas = 2;
        GridLayoutManager manager = new GridLayoutManager(getActivity(), nColunas);
        recyclerView.setLayoutManager(manager);

        this.adapter = new BirdAdapter(this);
        this.recyclerView.setAdapter(adapter);

        // Vertical divider between list items
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onViewCreated, so the banner
        // is refreshed each time the list comes back into view.
        AdHelper.refreshBanner(adView, getActivity());
    }
}
