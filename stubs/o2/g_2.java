// Stands in for the ads SDK's banner view: a plain placeholder, shown once it is requested,
// since there is no ad server here.
package o2;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class g_2 extends TextView {
    public g_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFE082);
        setVisibility(GONE);
    }

    // The unit id names the ad on the ad server; there is none here.
    public void d(String unitId) {
    }

    public void b(d_2 request) {
        setVisibility(VISIBLE);
    }

    // Resumes the ad's refresh; without an ad server there is none to resume.
    public void c() {
    }
}
