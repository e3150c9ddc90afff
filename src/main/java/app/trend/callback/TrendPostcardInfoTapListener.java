/*
 * A second debounced tap relay for the postcard info screen; it sends each accepted tap and its
 * view to the activity's onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendPostcardInfoTapListener extends DebouncingOnClickListener {
  public final TrendPostcardInfoActivity_ViewBinding binding;

  public final TrendPostcardInfoActivity activity;

  public TrendPostcardInfoTapListener(TrendPostcardInfoActivity_ViewBinding binding,
                                      TrendPostcardInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Taps rejected by the ButterKnife debounce never reach here, so a fast double tap triggers one
   * call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
