/*
 * Forwards each click that passes Butter Knife's debouncing, with its View, to
 * UserRelationView.onViewClicked; the stored binding is not read.
 */
package app.user.room.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserRelationView;
import com.renverio.renverio.module.user.ui.view.UserRelationView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserRelationClickListener extends DebouncingOnClickListener {
    public final UserRelationView_ViewBinding binding;
    public final UserRelationView view;

    public UserRelationClickListener(UserRelationView_ViewBinding binding, UserRelationView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
