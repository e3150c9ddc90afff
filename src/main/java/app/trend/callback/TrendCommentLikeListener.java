/*
 * When a comment's SVGA like animation finishes, swaps back to the static like icon; repeat, pause
 * and step events are ignored.
 */
package app.trend.callback;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.trend.ui.TrendCommentView;

import com.opensource.svgaplayer.SVGACallback;

public class TrendCommentLikeListener implements SVGACallback {
  public final TrendCommentView view;

  public TrendCommentLikeListener(TrendCommentView view) {
    this.view = view;
  }

  @Override
  public void onRepeat() {
  }

  @Override
  public void onFinished() {
    ImageView ivLike = view.ivLike;
    // If ivLike is null, neither view is touched, so mSvgaLike keeps whatever visibility it had.
    if (ivLike != null) {
      ivLike.setVisibility(View.VISIBLE);
      view.mSvgaLike.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onStep(int currentLoop, double duration) {
  }
}
