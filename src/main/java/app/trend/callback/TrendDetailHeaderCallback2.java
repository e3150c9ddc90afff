/*
 * Receives the header view's events for TrendDetailActivity. Most events are passed to static
 * handlers on the activity. Tapping a comment turns the input into a reply to that comment and
 * scrolls the list. A gift-code tap either shows an expired toast or fills the input with the
 * code, depending on the validity flag.
 */
package app.trend.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;

import app.util.ResourceUtils;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

/**
 * TrendDetailActivity
 */
public class TrendDetailHeaderCallback2 implements TrendDetailHeaderView.TrendDetailListener {

    public final TrendDetailActivity activity;

    public TrendDetailHeaderCallback2(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrendClicked(TrendListBean.TrendBean trend) {
        TrendDetailActivity.handleTrendClicked(activity, trend);
    }

    @Override
    public void onRewardClicked() {
        TrendDetailActivity.handleRewardClicked(activity);
    }

    @Override
    public void onCommentClicked(CommentListBean.CommentBean comment) {
        // The reply target is stored first because the hint reads it back. The hint is the reply
        // prefix string followed by the commenter's nickname.
        TrendDetailActivity.setReplyComment(activity, comment);
        activity.etComment.setHint(ResourceUtils.getString(R.string.trend_comment_reply_hint) + TrendDetailActivity.getReplyComment(activity).getUserData().getNickname());
        KPSwitchConflictUtil.showKeyboard(activity.kplPanelView, activity.etComment);
        int hight = TrendDetailActivity.getHeaderView(activity).getDetailHeight();
        // Position 0 with an offset of minus the detail height shifts the first item up by that
        // amount. For example, a height of 600 places its top 600 pixels above the list's top
        // edge.
        TrendDetailActivity.getLayoutManager(activity).scrollToPositionWithOffset(0, -hight);
        // Stack-from-end is turned off so the content is laid out from the top.
        TrendDetailActivity.getLayoutManager(activity).setStackFromEnd(false);
    }

    @Override
    public void onTrendMoreClicked(TrendListBean.TrendBean trend) {
        TrendDetailActivity.handleTrendMoreClicked(activity, trend);
    }

    @Override
    public void onCommentLongClicked(CommentListBean.CommentBean comment, int position) {
        TrendDetailActivity.handleCommentLongClicked(activity, comment, position);
    }

    @Override
    public void onSortChanged(boolean asc) {
        // asc fills loadComments' second argument, the same argument DetailRefreshListener sets to
        // true.
        TrendDetailActivity.loadComments(activity, asc);
    }

    @Override
    public void onCloseRequested() {
        // Only shows the keyboard for the comment field again; nothing else changes.
        KPSwitchConflictUtil.showKeyboard(activity.kplPanelView, activity.etComment);
    }

    @Override
    public void onGiftCodeClicked(String code, boolean validity) {
        // True shows the expired toast, and only false fills the input.
        if (validity) {
            activity.showToastRes(R.string.trend_gift_code_expired);
        } else {
            // Clears any reply target set by onCommentClicked, then puts the code in the input
            // with the cursor at its end.
            TrendDetailActivity.setReplyComment(activity, null);
            activity.etComment.setText(code);
            activity.etComment.setSelection(activity.etComment.length());
            KPSwitchConflictUtil.showKeyboard(activity.kplPanelView, activity.etComment);
        }
    }
}
