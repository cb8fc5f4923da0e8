// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it lets the app's
// screens run and makes no network call.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** The real SDK sets itself up here; the stand-in has nothing to set up. */
    public static void initialize(Context context, String applicationId) {
    }
}
