/*
 * Watches scroll-state changes on the reward list and passes each one straight to the base
 * RecyclerView listener, taking no action of its own.
 */
package app.trend.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

public class TrendRewardScrollStateListener extends RecyclerView.OnScrollListener {
  public final TrendRewardActivity activity;

  public TrendRewardScrollStateListener(TrendRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
  }
}
