/*
 * Restores the static like icon when the comment header's SVGA like animation ends; the other SVGA
 * callbacks are left empty.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;

import com.opensource.svgaplayer.SVGACallback;

public class TrendCommentHeaderLikeListener implements SVGACallback {
  public final TrendCommentHeaderView view;

  public TrendCommentHeaderLikeListener(TrendCommentHeaderView view) {
    this.view = view;
  }

  @Override
  public void onRepeat() {
  }

  /**
   * INVISIBLE rather than GONE keeps the animation's space in the layout while the icon is shown
   * again.
   */
  @Override
  public void onFinished() {
    view.ivLike.setVisibility(View.VISIBLE);
    view.mSvgaLike.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onStep(int currentLoop, double duration) {
  }
}
