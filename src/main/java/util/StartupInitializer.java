// Stands in for the ads SDK's start-up for an activity: without an ad server there is nothing to
// start, so the constructor does no work.
package util;

import android.app.Activity;

public class StartupInitializer {
    public StartupInitializer(Activity activity) {
    }
}
