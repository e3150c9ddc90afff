package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserGiftHistoryFragment;

public class UserGiftHistoryLoadMoreListener extends RecyclerView.OnScrollListener {

    public final UserGiftHistoryFragment fragment;

    public UserGiftHistoryLoadMoreListener(UserGiftHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls (dy > 0) can start a load.
        if (dy > 0) {
            int lastVisiblePosition = UserGiftHistoryFragment.getLayoutManager(fragment).findLastVisibleItemPosition();

            // Load the next page once, when scrolling reaches five items before the end
            if (lastVisiblePosition == UserGiftHistoryFragment.getLayoutManager(fragment).getItemCount() - 5) {

                // setTotalPages stores the position that triggered the load, not a page count.
                // Repeated onScrolled calls at that position then start only one request: findLastVisibleItemPosition() at
                // 20 with getItemCount() at 25 loads once.
                if (UserGiftHistoryFragment.getTotalPages(fragment) != lastVisiblePosition) {
                    UserGiftHistoryFragment.setTotalPages(fragment, lastVisiblePosition);
                    UserGiftHistoryFragment.loadPage(fragment, true);
                }

            }
        }
    }
}
