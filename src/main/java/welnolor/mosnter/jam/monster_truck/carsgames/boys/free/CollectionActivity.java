/*
 * Shows all twelve cards in a three-column grid under a banner ad, and opens a DetailedView
 * fragment with the tapped card's image. The grid's data comes from BaseActivity.cardsList, and
 * click positions index into that same list. An AdHandler is set up as well, but an interstitial
 * loads only when requestNewInterstitial is called.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import welnolor.mosnter.jam.monster_truck.carsgames.boys.free.collectionView.RecyclerAdapter;

public class CollectionActivity extends BaseActivity {
    @Bind(R.id.collection_recycler) RecyclerView mRecyclerView;
    @Bind(R.id.admob_banner) AdView mAdView;
    RecyclerAdapter mAdapter;
    private List<Card> myDataset;
    AdHandler adHandler;
    InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which finds the bound views in the
        // inflated layout; the banner and grid setup then rely on those fields.
        setContentView(R.layout.activity_collection);
        setStatusBarColor(R.color.colorAccent);
        ButterKnife.bind(this);

        adHandler = new AdHandler();
        adHandler.initAds(mInterstitialAd, this, getString(R.string.admob_interstitial));

        // for banner
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        SharedPrefsManager.init(this);

        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // it can skip a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        myDataset = cardsList();
        mAdapter = new RecyclerAdapter(myDataset, this);
        mAdapter.setItemClickInterface(new RecyclerAdapter.ItemClickInterface() {
            @Override
            public void onRecyclerItemClicked(View v, int position) {
                int location[] = {0,0};
                v.getLocationOnScreen(location);

                Bundle bundle = new Bundle();
                // The position indexes myDataset, the same list given to the adapter, so the image
                // matches the tapped cell; DetailedView reads it back under the key "img".
                bundle.putInt("img", myDataset.get(position).getImg());

                DetailedView frag = new DetailedView();
                frag.setArguments(bundle);

                // With the back-stack entry, Back pops the detail fragment and returns to the
                // grid.
                getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.collection_container, frag, "detailed")
                        .commit();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }
}
