/*
 * Handles the copy, delete and report actions from the comment popup, reading and changing the
 * comment activity's state through its static accessors. finishOnSend chooses whether a finished
 * delete closes the activity or only removes the row from the adapter. Deletes by the current
 * user, or on the target user's own trend, go to the activity; other deletes go through the
 * repository call below.
 */
package app.trend.callback;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;

import app.trend.api.TrendRepository;

import io.reactivex.functions.BiConsumer;

public class TrendCommentActionListener implements TrendCommentPopupWindow.OnItemActionListener<CommentListBean.CommentBean> {
    public final TrendCommentActivity activity;
    public final boolean finishOnSend;

    public TrendCommentActionListener(TrendCommentActivity activity, boolean finishOnSend) {
        this.activity = activity;
        this.finishOnSend = finishOnSend;
    }

    @Override
    public void onCopy(CommentListBean.CommentBean comment) {
        // If the input already holds exactly this comment's text, the copy is refused with a toast
        // and the input is left unchanged; an empty draft never blocks a copy.
        if (!TextUtils.isEmpty(TrendCommentActivity.getDraft(activity)) && TextUtils.equals(TrendCommentActivity.getDraft(activity), comment.getContent())) {
            activity.showToastRes(R.string.comment_send_too_fast);
            return;
        }
        TrendCommentActivity.setInputText(activity, comment.getContent());
        activity.showToastRes(R.string.copy_success);
    }

    @Override
    public void onDelete(CommentListBean.CommentBean trend) {
        // The current user may delete when their id equals the target user id or they wrote the
        // comment; deleteComment then handles it and the repository call is skipped.
        if (TrendCommentActivity.getCurrentUser(activity).get_id().equals(TrendCommentActivity.getTargetUserId(activity)) || trend.getUserData().get_id().equals(TrendCommentActivity.getCurrentUser(activity).get_id())) {
            TrendCommentActivity.deleteComment(activity, trend, finishOnSend);
            return;
        }
        // The disposable joins the activity's set so the request is cleared along with the
        // activity.
        activity.disposables.add(TrendRepository.getInstance().fetchTrendsByTag(trend.get_id(), "draw").subscribe((BiConsumer<ResponseBean, Throwable>) (response, throwable) -> {
            // A failed request is dropped silently and the list stays as it was.
            if (throwable != null) {
                return;
            }
            if (finishOnSend) {
                activity.finish();
            } else {
                TrendCommentActivity.getCommentAdapter(activity).removeItem(trend);
            }
        }));
    }

    @Override
    public void onReport(CommentListBean.CommentBean comment) {
        // Passes the author's id and nickname, the trend id and the comment id, after a fixed
        // label string.
        App.getInstance().openReportFull("评论", comment.getUserData().get_id(), comment.getUserData().getNickname(), TrendCommentActivity.getTrendId(activity), comment.get_id());
    }
}
