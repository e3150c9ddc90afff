package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserFollowFragment;

public class UserFollowLoadMoreListener extends RecyclerView.OnScrollListener {

    public final UserFollowFragment fragment;

    public UserFollowLoadMoreListener(UserFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls (dy > 0) can start a load.
        if (dy > 0) {
            int lastVisiblePosition = UserFollowFragment.getLayoutManager(fragment).findLastVisibleItemPosition();

            // Load the next page once, when scrolling reaches five items before the end
            if (lastVisiblePosition == UserFollowFragment.getLayoutManager(fragment).getItemCount() - 5) {

                // setTotal records the position that triggered the load. Repeated onScrolled calls
                // at that same position then start only one request: findLastVisibleItemPosition() at 20 with getItemCount() at 25
                // loads once.
                if (UserFollowFragment.getTotal(fragment) != lastVisiblePosition) {
                    UserFollowFragment.setTotal(fragment, lastVisiblePosition);
                    UserFollowFragment.loadDataFor(fragment, true);
                }

            }
        }
    }
}
