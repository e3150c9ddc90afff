package app.core.shared.module.trend.callback;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * A follow or unfollow of the trend's author that went through flips the author's follow state
 * and redraws the header, which shows the follow button only for an author not yet followed.
 */
public class TrendUserObserver extends ResponseObserver<ResponseBean> {
    public final TrendDetailActivity activity;
    public final UserInfoBean user;

    public TrendUserObserver(TrendDetailActivity activity, UserInfoBean user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onStart(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        user.setFollowHe(!user.isFollowHe());
        activity.headerView.bindTrendData();
    }
}
