/*
 * Passes each click on a UserInfoMainFragment view to the fragment's onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoMainClickListener3 extends DebouncingOnClickListener {
  public final UserInfoMainFragment_ViewBinding binding;
  public final UserInfoMainFragment fragment;

  public UserInfoMainClickListener3(UserInfoMainFragment_ViewBinding binding, UserInfoMainFragment fragment) {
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
