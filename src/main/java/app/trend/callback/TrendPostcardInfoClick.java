/*
 * Forwards debounced taps on the postcard info screen to the activity's onViewClicked with the
 * tapped view.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendPostcardInfoClick extends DebouncingOnClickListener {
  public final TrendPostcardInfoActivity_ViewBinding binding;

  public final TrendPostcardInfoActivity activity;

  public TrendPostcardInfoClick(TrendPostcardInfoActivity_ViewBinding binding,
                                TrendPostcardInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The activity decides what to do from the view it receives, so this listener holds no
   * per-button logic.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
