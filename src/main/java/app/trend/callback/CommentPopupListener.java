/*
 * Acts on the copy, delete and report choices of the comment popup in TrendDetailActivity. Copying
 * is refused when the trend's gift code is entered manually and the comment text equals that code.
 * Deletion goes through deleteComment when the current user owns the trend or the comment.
 * Otherwise a TrendRepository request is sent, and the comment is removed from the adapter when
 * that request completes.
 */
package app.trend.callback;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import app.trend.api.TrendRepository;
import app.util.ResourceUtils;

/**
 * TrendDetailActivity
 */
public class CommentPopupListener implements TrendCommentPopupWindow.OnItemActionListener<CommentListBean.CommentBean> {

    public final TrendDetailActivity activity;


    public CommentPopupListener(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCopy(CommentListBean.CommentBean comment) {
        // getTrend may return null, so it is checked before isCodeManual is read.
        if (TrendDetailActivity.getTrend(activity) != null && TrendDetailActivity.getTrend(activity).isCodeManual()
                && TextUtils.equals(TrendDetailActivity.getTrend(activity).getGiftCode(), comment.getContent())) {
            activity.showToast(ResourceUtils.getString(R.string.trend_tips_gift_code_copy_limit));
        } else {
            TrendDetailActivity.copyText(activity, comment.getContent());
            activity.showToastRes(R.string.copied_to_clipboard);
        }
    }

    @Override
    public void onDelete(CommentListBean.CommentBean comment) {
        if (TrendDetailActivity.getCurrentUser(activity).get_id().equals(TrendDetailActivity.getTrend(activity).getUserData().get_id())
                || comment.getUserData().get_id().equals(TrendDetailActivity.getCurrentUser(activity).get_id())) {
            TrendDetailActivity.deleteComment(this.activity, comment);
        } else {
            // The removal runs whether the request succeeds or fails, because the lambda ignores
            // both the result and the throwable. The subscription joins the activity's
            // disposables.
            activity.disposables.add(
                    TrendRepository.getInstance()
                            .fetchTrendsByTag(comment.get_id(), "dongtai")
                            .subscribe((result, throwable) -> TrendDetailActivity.getCommentAdapter(activity).removeItem(comment)));
        }
    }

    @Override
    public void onReport(CommentListBean.CommentBean comment) {
        // The report carries the comment author's id and nickname, the trend id and the comment
        // id.
        App.getInstance().openReportFull("评论",
                comment.getUserData().get_id(),
                comment.getUserData().getNickname(),
                TrendDetailActivity.getTrendId(activity),
                comment.get_id());
    }
}
