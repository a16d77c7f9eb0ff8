// Stands in for the ads SDK's interstitial ad. There is no ad server here: a load request marks
// the ad loaded, and showing it closes it at once, tells the listener and leaves it unloaded.
package o2;

import android.content.Context;

public class l_2 {
    private AdListener listener;

    private boolean loaded;

    public l_2(Context context) {
    }

    // The unit id names the ad on the ad server; there is none here.
    public void d(String unitId) {
    }

    public void c(AdListener listener) {
        this.listener = listener;
    }

    public void b(d_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
