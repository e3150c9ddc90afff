package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

// 用户信息-粉丝列表-滑动效果
public class UserInfoFansScrollListener extends RecyclerView.OnScrollListener {
    public final UserInfoFansActivity activity;

    public UserInfoFansScrollListener(UserInfoFansActivity activity) {
        this.activity = activity;
    }

    /**
     * Reacts only to downward scrolls (dy > 0), so scrolling back up never starts a load.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            // 最后一个可见的item的position
            int position = UserInfoFansActivity.getLayoutManager(activity).findLastVisibleItemPosition();
            // Fires when the last visible position exactly equals getItemCount() minus 5, for example 45 when
            // getItemCount() returns 50. getTotal holds the position of the last trigger, so the same
            // position does not request twice.
            if (position == UserInfoFansActivity.getLayoutManager(activity).getItemCount() - 5 &&
                    UserInfoFansActivity.getTotal(activity) != position) {
                // The position is stored before the request, so further scroll events at that spot
                // are ignored while it is loading.
                UserInfoFansActivity.setTotal(activity, position);
                UserInfoFansActivity.requestData(activity, true);
            }
        }
    }
}
