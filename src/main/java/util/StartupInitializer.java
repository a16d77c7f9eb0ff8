/*
 * Initializes the mobile ads SDK as a side effect of construction; the instance keeps no state
 * afterwards.
 */
package util;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

// Starts the ads SDK for the activity.
public class StartupInitializer {
    public StartupInitializer(Activity activity) {
        MobileAds.initialize(activity);
    }
}
