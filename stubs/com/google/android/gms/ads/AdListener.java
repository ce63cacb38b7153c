// Stand-in for the Google Mobile Ads SDK's AdListener, which cannot be had here: only the members
// that the app calls.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
