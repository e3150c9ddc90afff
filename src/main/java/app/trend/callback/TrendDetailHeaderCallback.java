package app.trend.callback;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Animation callback for the like effect. Only onFinished() does any work; the other callbacks are empty.
 */
public class TrendDetailHeaderCallback implements SVGACallback {
  public final TrendDetailHeaderView view;

  public TrendDetailHeaderCallback(TrendDetailHeaderView view) {
    this.view = view;
  }

  @Override
  public void onRepeat() {}

  @Override
  public void onFinished() {
    ImageView ivLike = view.ivLike;
    // mSvgaLike is not null-checked; it is only touched when ivLike is non-null. INVISIBLE keeps
    // its layout space.
    if (ivLike != null) {
      ivLike.setVisibility(View.VISIBLE);
      view.mSvgaLike.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onStep(int times, double totalTime) {}

  @Override
  public void onPause() {}
}
