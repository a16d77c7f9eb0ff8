/*
 * Creates the single app-open ad manager when the process starts, before any activity, and keeps
 * it in a static field where screens and tests can reach it.
 */
package com.galteno.birdwhatchingcolombia.ads.openapp;

import android.app.Application;

public class MyOpenApplication extends Application {
    public static AppOpenManager openAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        openAdManager = new AppOpenManager(this);
    }
}
