package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;

public class VisitorScrollListener extends RecyclerView.OnScrollListener {
    public final UserInfoVisitorActivity activity;

    public VisitorScrollListener(UserInfoVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls can start a load.
        if (dy > 0) {
            int lastVisiblePosition = UserInfoVisitorActivity.getLayoutManager(this.activity).findLastVisibleItemPosition();
            // Load the next page once, when the last visible item is five from the end
            if (lastVisiblePosition == UserInfoVisitorActivity.getLayoutManager(this.activity).getItemCount() - 5 && UserInfoVisitorActivity.getTotalCount(this.activity) != lastVisiblePosition) {
                // Stored first, so later events at the same position don't load again; if j()
                // returns 40, the load fires at position 35.
                UserInfoVisitorActivity.setTotalCount(this.activity, lastVisiblePosition);
                UserInfoVisitorActivity.callLoadVisitors(this.activity, true);
            }
        }
    }
}
