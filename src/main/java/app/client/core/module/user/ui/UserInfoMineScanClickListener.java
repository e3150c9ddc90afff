/*
 * Relays a debounced click on one view of the mine fragment to the fragment's onViewClicked,
 * passing the clicked view unchanged.
 */
package app.client.core.module.user.ui;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMineFragment;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoMineScanClickListener extends DebouncingOnClickListener {

    public final UserInfoMineFragment fragment;
    public final UserInfoMineFragment_ViewBinding binding;

    public UserInfoMineScanClickListener(UserInfoMineFragment_ViewBinding binding,
                                       UserInfoMineFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Called by the base class only for clicks it lets through; the sibling listeners call the
     * same method.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
