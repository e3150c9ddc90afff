package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;

import g.u.a.f_2;

public class TrendCommentHeaderLikeListener implements f_2 {
  public final TrendCommentHeaderView view;

  public TrendCommentHeaderLikeListener(TrendCommentHeaderView view) {
    this.view = view;
  }

  @Override
  public void a() {
  }

  /**
   * Shows ivLike again and hides mSvgaLike; INVISIBLE keeps the hidden view's layout space
   * reserved.
   */
  @Override
  public void b() {
    view.ivLike.setVisibility(View.VISIBLE);
    view.mSvgaLike.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onPause() {
  }

  @Override
  public void a(int currentLoop, double duration) {
  }
}
