/*
 * Scroll listener for UserFollowFragment whose onScrollStateChanged only forwards to
 * RecyclerView.OnScrollListener's own handler, so attaching it adds no scroll behaviour.
 */
package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserFollowFragment;

public class UserFollowScrollListener extends RecyclerView.OnScrollListener {

    public final UserFollowFragment fragment;

    public UserFollowScrollListener(UserFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
