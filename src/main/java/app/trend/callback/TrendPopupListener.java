/*
 * Acts on the copy, delete and report choices of the trend popup in TrendDetailActivity. Copying
 * is refused when the trend's gift code is entered manually. Otherwise the content is rebuilt with
 * CommonUtils.buildAitText from the activity's ait source and copied. Delete calls deleteTrend,
 * and report opens the report screen for the trend.
 */
package app.trend.callback;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import app.util.CommonUtils;

/**
 * TrendDetailActivity
 */
public class TrendPopupListener implements TrendCommentPopupWindow.OnItemActionListener<TrendListBean.TrendBean> {

    public final TrendDetailActivity activity;

    public TrendPopupListener(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCopy(TrendListBean.TrendBean trendBean) {
        if (trendBean.isCodeManual()) {
            activity.showToastRes(R.string.trend_tips_gift_code_copy_limit);
        } else {
            CharSequence copy = CommonUtils.buildAitText(TrendDetailActivity.getAitSource(activity), trendBean.getContent());
            TrendDetailActivity.copyText(activity, copy.toString());
            activity.showToastRes(R.string.copied_to_clipboard);
        }
    }

    @Override
    public void onDelete(TrendListBean.TrendBean trendBean) {
        TrendDetailActivity.deleteTrend(activity, trendBean);
    }

    @Override
    public void onReport(TrendListBean.TrendBean trendBean) {
        // A trend report passes the author's id and nickname and the trend id, with null in the
        // last argument, where a comment report passes the comment id.
        App.getInstance().openReportFull("动态", trendBean.getUserData().get_id(), trendBean.getUserData().getNickname(), trendBean.get_id(), null);
    }
}
