/*
 * Carries out the trend list's popup actions on one trend item. Copy puts the item's text on the
 * clipboard, delete goes through the fragment's deleteTrend, and report calls the app's
 * openReportFull with the item's ids.
 */
package app.trend.callback;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendListFragment;

import app.util.CommonUtils;
import com.renverio.renverio.R;

public class TrendItemActionListener implements TrendCommentPopupWindow.OnItemActionListener<TrendListBean.TrendBean> {
    public final TrendListFragment fragment;

    public TrendItemActionListener(TrendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCopy(TrendListBean.TrendBean item) {
        // Items flagged isCodeManual are never copied; the user gets only a toast.
        if (item.isCodeManual()) {
            this.fragment.showToastRes(R.string.str_trend_item_action_listener_2);
            return;
        }
        // buildAitText builds the text from the content and the gift code; toString then flattens
        // it, dropping any spans on the CharSequence.
        CharSequence text = CommonUtils.buildAitText(this.fragment.activity, item.getContent(), item.getGiftCode());
        CommonUtils.copyToClipboard(this.fragment.activity, text.toString());
        this.fragment.showToastRes(R.string.str_trend_item_action_listener);
    }

    @Override
    public void onDelete(TrendListBean.TrendBean trend) {
        TrendListFragment.deleteTrend(this.fragment, trend);
    }

    @Override
    public void onReport(TrendListBean.TrendBean trend) {
        // Passes a fixed string literal, the poster's user id and nickname, the trend id, and null
        // as the last argument.
        App.getInstance().openReportFull("动态", trend.getUserData().get_id(), trend.getUserData().getNickname(), trend.get_id(), null);
    }
}
