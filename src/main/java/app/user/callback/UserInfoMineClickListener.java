/*
 * Passes each click on a UserInfoMineFragment view to the fragment's onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMineFragment;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoMineClickListener extends DebouncingOnClickListener {
  public final UserInfoMineFragment_ViewBinding binding;
  public final UserInfoMineFragment fragment;

  public UserInfoMineClickListener(UserInfoMineFragment_ViewBinding binding, UserInfoMineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged, so the fragment can tell which bound view was
    // tapped.
    fragment.onViewClicked(view);
  }
}
