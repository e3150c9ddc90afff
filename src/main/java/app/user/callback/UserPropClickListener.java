/*
 * Passes each click on a UserPropActivity view to the activity's onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserPropActivity;
import com.renverio.renverio.module.user.ui.UserPropActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserPropClickListener extends DebouncingOnClickListener {
  public final UserPropActivity_ViewBinding binding;
  public final UserPropActivity activity;

  public UserPropClickListener(UserPropActivity_ViewBinding binding, UserPropActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged, so the activity can tell which control was tapped.
    activity.onViewClicked(view);
  }
}
