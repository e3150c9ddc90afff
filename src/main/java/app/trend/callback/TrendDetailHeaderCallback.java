package app.trend.callback;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;

import g.u.a.f_2;

/**
 * Animation callback for the like effect. Only b() does any work; the other callbacks are empty.
 */
public class TrendDetailHeaderCallback implements f_2 {
  public final TrendDetailHeaderView view;

  public TrendDetailHeaderCallback(TrendDetailHeaderView view) {
    this.view = view;
  }

  @Override
  public void a() {}

  @Override
  public void b() {
    ImageView ivLike = view.ivLike;
    // mSvgaLike is not null-checked; it is only touched when ivLike is non-null. INVISIBLE keeps
    // its layout space.
    if (ivLike != null) {
      ivLike.setVisibility(View.VISIBLE);
      view.mSvgaLike.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void a(int times, double totalTime) {}

  @Override
  public void onPause() {}
}
