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
            int loadPosition = UserInfoVisitorActivity.getLayoutManager(this.activity).getItemCount() - 5;
            // Load the next page once, when the last visible item reaches five from the end
            if (lastVisiblePosition >= loadPosition && UserInfoVisitorActivity.getTotalCount(this.activity) != loadPosition) {
                // Stored first, so later events past the same position don't load again; if getItemCount()
                // returns 40, the load fires at position 35 or beyond.
                UserInfoVisitorActivity.setTotalCount(this.activity, loadPosition);
                UserInfoVisitorActivity.callLoadVisitors(this.activity, true);
            }
        }
    }
}
