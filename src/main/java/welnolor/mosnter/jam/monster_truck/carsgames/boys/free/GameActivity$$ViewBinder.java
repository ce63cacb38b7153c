package welnolor.mosnter.jam.monster_truck.carsgames.boys.free;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.AdView;

public class GameActivity$$ViewBinder<T extends GameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = (AdView) finder.castView(view, R.id.admob_banner, "field 'mAdView'");
    view = (View) finder.findRequiredView(source, R.id.game_frame_eraser, "field 'mainFrameLayout'");
    target.mainFrameLayout = (FrameLayout) finder.castView(view, R.id.game_frame_eraser, "field 'mainFrameLayout'");
    view = (View) finder.findRequiredView(source, R.id.game_card, "field 'bgCard'");
    target.bgCard = (ImageView) finder.castView(view, R.id.game_card, "field 'bgCard'");
    view = (View) finder.findRequiredView(source, R.id.layout_interstitial_break_frame, "field 'intFrameLayout'");
    target.intFrameLayout = (FrameLayout) finder.castView(view, R.id.layout_interstitial_break_frame, "field 'intFrameLayout'");
    view = (View) finder.findRequiredView(source, R.id.btn_show_int, "field 'btnShowNextInt' and method 'onNextButtonClicked'");
    target.btnShowNextInt = (Button) finder.castView(view, R.id.btn_show_int, "field 'btnShowNextInt'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts one new round.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNextButtonClicked();
      }
    });
  }

  /**
   * Only fields are cleared; the click listener stays on the button.
   */
  @Override
  public void unbind(T target) {
    target.mAdView = null;
    target.mainFrameLayout = null;
    target.bgCard = null;
    target.intFrameLayout = null;
    target.btnShowNextInt = null;
  }
}
