// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the size that the
// app names.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
