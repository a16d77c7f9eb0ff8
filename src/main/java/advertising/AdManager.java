/*
 * Helpers for banner ads, plus a holder for an interstitial. loadBannerAd creates a banner-sized
 * AdView, puts it into the given frame and starts a request; the caller keeps the returned view
 * and hands it to resumeBannerAd when its screen resumes.
 */
package advertising;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    public InterstitialAd interstitial;

    public static AdView loadBannerAd(String unitId, Activity activity, FrameLayout frame) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unitId);
        // Added before loading, so the frame holds the banner as its child even while no ad has
        // arrived.
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    // adView is null when loading it failed.
    public static void resumeBannerAd(AdView adView, Activity activity) {
        if (adView != null) {
            adView.resume();
        }
    }
}
