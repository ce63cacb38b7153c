/*
 * Connects MainActivity's banner field and routes taps on the start, collection and more buttons
 * to startGameActivity, startCollectionActivity and startMoreAppsFragment. Each listener is a
 * DebouncingOnClickListener, so a quick second tap is dropped instead of opening a second screen.
 * unbind clears only the banner field, the one field this class sets.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.admob_banner, "field 'mAdView'");
    view = finder.findRequiredView(source, R.id.btn_start, "method 'startGameActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.startGameActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_collection, "method 'startCollectionActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.startCollectionActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_more, "method 'startMoreAppsFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.startMoreAppsFragment();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mAdView = null;
  }
}
