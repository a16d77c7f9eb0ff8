// Stands in for Firebase Crashlytics, which needs the app's Firebase project settings, and the
// code holds none: a recorded error is written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /**
     * Returns one object without a FirebaseApp, unlike Crashlytics.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable error) {
        Log.e("FirebaseCrashlytics", "recorded error", error);
    }
}
