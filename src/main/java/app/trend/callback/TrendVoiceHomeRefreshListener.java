package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Refresh listener for the gift list. a() refetches the current page number unchanged.
 */
public class TrendVoiceHomeRefreshListener extends g_2 {
  public final TrendVoiceHomeActivity activity;

  public TrendVoiceHomeRefreshListener(TrendVoiceHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    TrendVoiceHomeActivity.refreshGiftList(activity);
  }

  @Override
  public void b(j_2 refreshLayout) {
    super.b(refreshLayout);
    // The page number is incremented before the fetch, so the request uses the next page.
    TrendVoiceHomeActivity.incrementGiftPageNo(activity);
    TrendVoiceHomeActivity.refreshGiftList(activity);
  }
}
