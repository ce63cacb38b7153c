package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.collection_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.collection_recycler, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = (AdView) finder.castView(view, R.id.admob_banner, "field 'mAdView'");
  }

  /**
   * Nulls the bound views so they are not held after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mAdView = null;
  }
}
