/*
 * Passes each click on a UserReportActivity view to the activity's onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserReportClickListener extends DebouncingOnClickListener {
  public final UserReportActivity_ViewBinding binding;
  public final UserReportActivity activity;

  public UserReportClickListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged, so the activity can tell which control was tapped.
    activity.onViewClicked(view);
  }
}
