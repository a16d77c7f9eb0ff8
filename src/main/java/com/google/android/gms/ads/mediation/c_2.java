package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class c_2 extends a_2 {
    /**
     * Passes every argument except adSize to the superclass constructor, keeping their order.
     */
    public c_2(Context context, String text, Bundle parameters, Bundle extras,
                             boolean enabled, Location location, int primaryFlag, int secondaryFlag, String label, o2.e_2 adSize, String tag) {
        super(context, text, parameters, extras, enabled, location, primaryFlag, secondaryFlag, label, tag);
    }
}
