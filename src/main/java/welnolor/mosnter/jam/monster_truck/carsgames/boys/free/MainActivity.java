/*
 * Start screen with a banner ad and three buttons. Each button first asks AdHandler for an
 * interstitial, which shows as soon as it loads. It then opens the game, the collection, or a
 * GetMoreAppsFragment added over this screen. onCreate resets the shared GAMES_WON to zero.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import funny.vn.iamsurethiswillwork.GetMoreAppsFragment;

public class MainActivity extends BaseActivity {

    AdHandler adHandler;
    InterstitialAd mInterstitialAd;

    @Bind(R.id.admob_banner) AdView mAdView;

    @OnClick(R.id.btn_start) protected void startGameActivity() {
        adHandler.requestNewInterstitial();

        beginActivity(GameActivity.class);
    }

    @OnClick(R.id.btn_collection) protected void startCollectionActivity() {
        adHandler.requestNewInterstitial();

        beginActivity(CollectionActivity.class);
    }

    @OnClick(R.id.btn_more) protected void startMoreAppsFragment() {
        adHandler.requestNewInterstitial();

        // Uses the framework fragment manager, not the support one, so onBackPressed must search
        // the same manager to find the "moreApp" tag.
        getFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .add(R.id.activity_main, new GetMoreAppsFragment(), "moreApp")
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setStatusBarColor(R.color.colorPrimaryDark);

        ButterKnife.bind(this);

        adHandler = new AdHandler();
        adHandler.initAds(mInterstitialAd, this, getString(R.string.admob_interstitial));

        // for banner
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        GAMES_WON = 0;
    }

    @Override
    public void onBackPressed() {
        // On the first Back, no "moreApp" fragment exists, so one is added without a back-stack
        // entry. While it is present, Back goes to the normal handling.
        if (getFragmentManager().findFragmentByTag("moreApp") == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.activity_main, new GetMoreAppsFragment(), "moreApp")
                    .commit();
        } else {
            super.onBackPressed();
        }
    }
}
