package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserReportHistoryFragment;

public class UserReportHistoryLoadMoreListener extends RecyclerView.OnScrollListener {

    public final UserReportHistoryFragment fragment;

    public UserReportHistoryLoadMoreListener(UserReportHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls (dy > 0) can start a load.
        if (dy > 0) {
            int lastVisiblePosition = UserReportHistoryFragment.getLayoutManager(fragment).findLastVisibleItemPosition();

            // Load the next page once, when scrolling reaches five items before the end
            if (lastVisiblePosition == UserReportHistoryFragment.getLayoutManager(fragment).getItemCount() - 5) {

                // setTotalPages here stores the position that triggered the load, not a page
                // count. Further onScrolled calls at that same position start no second request:
                // findLastVisibleItemPosition() at 20 with getItemCount() at 25 loads once.
                if (UserReportHistoryFragment.getTotalPages(fragment) != lastVisiblePosition) {
                    UserReportHistoryFragment.setTotalPages(fragment, lastVisiblePosition);
                    UserReportHistoryFragment.refresh(fragment, true);
                }

            }
        }
    }
}
