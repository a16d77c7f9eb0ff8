package advertising;

import o2.AdListener;
import o2.d_2;

public class InterstitialListener implements AdListener {
    public AdManager adManager;

    public InterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    // A closed interstitial is spent, so the next one is requested.
    @Override
    public void onAdClosed() {
        adManager.interstitial.b(new d_2.a_2().a());
    }
}
