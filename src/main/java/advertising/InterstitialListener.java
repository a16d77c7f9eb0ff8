/*
 * Ad listener that keeps the interstitial held by an AdManager ready for its next showing by
 * requesting a new ad every time one closes.
 */
package advertising;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class InterstitialListener extends AdListener {
    public AdManager adManager;

    public InterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    // A closed interstitial is spent, so the next one is requested.
    @Override
    public void onAdClosed() {
        // Needs adManager.interstitial to be set before any ad closes.
        adManager.interstitial.loadAd(new AdRequest.Builder().build());
    }
}
