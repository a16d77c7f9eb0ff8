/*
 * Wraps one interstitial ad used when the app opens: the constructor sets its unit id from
 * resources and starts loading, isAdAvailable reports whether the load has finished, and showAd
 * displays it.
 */
package com.galteno.birdwhatchingcolombia.ads.openapp;

import android.content.Context;

import com.galteno.birdwhatchingcolombia.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

// The app-open ad is requested when the app starts and can be shown once.
public class AppOpenManager {
    public InterstitialAd appOpenAd;

    public AppOpenManager(Context context) {
        appOpenAd = new InterstitialAd(context);
        appOpenAd.setAdUnitId(context.getString(R.string.app_open_ad_unit_id));
        appOpenAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isAdAvailable() {
        // False while the request is still pending or after it failed.
        return appOpenAd.isLoaded();
    }

    public void showAd() {
        appOpenAd.show();
    }
}
