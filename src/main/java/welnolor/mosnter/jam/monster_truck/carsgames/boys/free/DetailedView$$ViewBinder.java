/*
 * Connects DetailedView's image field to the view with id collection_detailed inside the
 * fragment's inflated view; unbind clears that reference.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.view.View;

import butterknife.ButterKnife;

public class DetailedView$$ViewBinder<T extends DetailedView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_detailed, "field 'detailImage'");
    target.detailImage = finder.castView(view, R.id.collection_detailed, "field 'detailImage'");
  }

  @Override
  public void unbind(T target) {
    target.detailImage = null;
  }
}
