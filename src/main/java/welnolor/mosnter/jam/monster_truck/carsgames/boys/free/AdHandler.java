/*
 * Wraps one interstitial ad. initAds creates it with an ad unit id and a listener that shows the
 * ad as soon as it loads, and requestNewInterstitial starts a load, so each request ends in a
 * display once the ad arrives. initAds must run before any other method, since every other method
 * uses the ad object it creates.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdHandler {
    InterstitialAd interstitialAd;


    public AdHandler() {
    }

    public void setAdListener(AdListener al) {
        interstitialAd.setAdListener(al);
    }

    protected void initAds(final InterstitialAd interstitialAd, Context context, String adId){
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(adId);
        // setAdListener replaces this listener, after which a finished load no longer shows the ad
        // by itself.
        this.interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("GameActivity", "Ad not loaded");
        }
    }

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("885D2CCAF8E30BC28E5F765F2ABF12D0")
                .build();

        interstitialAd.loadAd(adRequest);
        Log.d("GameActivity", "Ad requested");
    }

}
