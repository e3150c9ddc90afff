/*
 * Sends each click from a bound view to UserInfoRelationFragment.onViewClicked(v). The base
 * class's onClick runs first and drops rapid repeats, calling doClick only for clicks it lets
 * through.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoRelationFragment;
import com.renverio.renverio.module.user.ui.UserInfoRelationFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RelationFragmentClickListener extends DebouncingOnClickListener {
    public final UserInfoRelationFragment_ViewBinding binding;
    public final UserInfoRelationFragment fragment;

    public RelationFragmentClickListener(UserInfoRelationFragment_ViewBinding binding, UserInfoRelationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
