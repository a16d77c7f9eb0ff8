// Stands in for the crash-reporting SDK: a reported error is written to the log.
package f5;

import android.util.Log;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() {
        return INSTANCE;
    }

    public void b(Throwable error) {
        Log.e("f_2", "reported error", error);
    }
}
