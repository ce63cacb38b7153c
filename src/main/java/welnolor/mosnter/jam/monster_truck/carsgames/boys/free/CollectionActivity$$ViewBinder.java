/*
 * Connects CollectionActivity's view fields to its layout. bind looks up the grid and the banner
 * by resource id and casts each into its field, and unbind clears both references.
 * findRequiredView fails at bind time when an id is absent, rather than leaving a null field.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.view.View;

import butterknife.ButterKnife;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.collection_recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.admob_banner, "field 'mAdView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mAdView = null;
  }
}
