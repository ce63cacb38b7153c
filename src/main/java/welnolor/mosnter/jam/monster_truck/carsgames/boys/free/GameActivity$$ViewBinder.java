/*
 * Connects GameActivity's five view fields to their layout ids and routes taps on btn_show_int to
 * onNextButtonClicked. unbind clears the five fields but leaves the click listener on the button.
 */
package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GameActivity$$ViewBinder<T extends GameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.admob_banner, "field 'mAdView'");
    view = finder.findRequiredView(source, R.id.game_frame_eraser, "field 'mainFrameLayout'");
    target.mainFrameLayout = finder.castView(view, R.id.game_frame_eraser, "field 'mainFrameLayout'");
    view = finder.findRequiredView(source, R.id.game_card, "field 'bgCard'");
    target.bgCard = finder.castView(view, R.id.game_card, "field 'bgCard'");
    view = finder.findRequiredView(source, R.id.layout_interstitial_break_frame, "field 'intFrameLayout'");
    target.intFrameLayout = finder.castView(view, R.id.layout_interstitial_break_frame, "field 'intFrameLayout'");
    // This one lookup serves both the field and the click method, so its description names both.
    view = finder.findRequiredView(source, R.id.btn_show_int, "field 'btnShowNextInt' and method 'onNextButtonClicked'");
    target.btnShowNextInt = finder.castView(view, R.id.btn_show_int, "field 'btnShowNextInt'");
    // DebouncingOnClickListener passes one click through and ignores others until its re-enable
    // task, posted to the main thread, has run. This way a fast double tap does not start two
    // rounds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNextButtonClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mAdView = null;
    target.mainFrameLayout = null;
    target.bgCard = null;
    target.intFrameLayout = null;
    target.btnShowNextInt = null;
  }
}
