// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an empty view that keeps
// the banner's place in a layout, fetches nothing and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The real SDK fetches an ad here; the stand-in makes no network call. */
    public void loadAd(AdRequest adRequest) {
    }
}
