/*
 * Click listener built from a UserInfoRelationFragment_ViewBinding and its fragment.
 * DebouncingOnClickListener ignores further clicks until the main thread re-enables them after one
 * is accepted. Each accepted click is passed to fragment.onViewClicked with the view.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoRelationFragment;
import com.renverio.renverio.module.user.ui.UserInfoRelationFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoRelationClickListener extends DebouncingOnClickListener {

    public final UserInfoRelationFragment fragment;
    public final UserInfoRelationFragment_ViewBinding binding;

    public UserInfoRelationClickListener(UserInfoRelationFragment_ViewBinding binding,
                                         UserInfoRelationFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
