package advertising;

import android.app.Activity;
import android.widget.FrameLayout;

import o2.d_2;
import o2.g_2;
import o2.l_2;

public class AdManager {
    public l_2 interstitial;

    public static g_2 loadBannerAd(String unitId, Activity activity, FrameLayout frame) {
        g_2 adView = new g_2(activity);
        adView.d(unitId);
        frame.addView(adView);
        adView.b(new d_2.a_2().a());
        return adView;
    }

    // adView is null when loading it failed.
    public static void resumeBannerAd(g_2 adView, Activity activity) {
        if (adView != null) {
            adView.c();
        }
    }
}
