package app.user.room.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserRelationView;
import com.renverio.renverio.module.user.ui.view.UserRelationView_ViewBinding;

import e.a.b_2;

/**
 * Forwards a bound click to the view, passing the clicked control so one handler can tell the
 * controls apart.
 */
public class UserRelationClickListener extends b_2 {
    public final UserRelationView_ViewBinding binding;
    public final UserRelationView view;

    public UserRelationClickListener(UserRelationView_ViewBinding binding, UserRelationView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void a(View v) {
        view.onViewClicked(v);
    }
}
