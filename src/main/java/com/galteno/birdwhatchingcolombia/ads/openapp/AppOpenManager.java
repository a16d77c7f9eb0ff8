package com.galteno.birdwhatchingcolombia.ads.openapp;

import android.content.Context;

import o2.d_2;
import o2.l_2;

// The app-open ad is requested when the app starts and can be shown once.
public class AppOpenManager {
    public l_2 appOpenAd;

    public AppOpenManager(Context context) {
        appOpenAd = new l_2(context);
        appOpenAd.b(new d_2.a_2().a());
    }

    public boolean isAdAvailable() {
        return appOpenAd.a();
    }

    public void showAd() {
        appOpenAd.f();
    }
}
