/*
 * Handles the response to posting a comment from VoiceDetailActivity. On success it shows a toast
 * and returns the input to its starting state: the text is emptied, the default hint restored, the
 * reply target and pending comments cleared, and the comment count refreshed. When built with
 * resetPanel true, it also clears the stored recording path and length and resets the voice panel.
 * Failures go to the activity's showApiError, and the subscription is added to
 * activity.disposables when it starts.
 */
package app.module.voice.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import app.data.net.ResponseObserver;
import app.data.net.ApiException;

import io.reactivex.disposables.Disposable;

public class VoiceDetailCommentPostCallback extends ResponseObserver<ResponseBean> {

    public final VoiceDetailActivity activity;
    public final boolean resetPanel;

    public VoiceDetailCommentPostCallback(VoiceDetailActivity activity, boolean resetPanel) {
        this.activity = activity;
        this.resetPanel = resetPanel;
    }

    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        activity.showToastRes(R.string.comment_post_success);
        activity.mEtComment.setText("");
        activity.mEtComment.setHint(R.string.chat_room_input_hint);
        VoiceDetailActivity.setReplyTarget(activity, (CommentListBean.CommentBean) null);
        VoiceDetailActivity.getPendingComments(activity).clear();
        VoiceDetailActivity.updateCommentCount(activity);
        if (resetPanel) {
            VoiceDetailActivity.setRecordPath(activity, "");
            VoiceDetailActivity.setRecordLength(activity, 0);
            activity.mPanelVoice.resetRecord();
        }
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        activity.disposables.add(d);
    }

    @Override
    public void handleApiError(ApiException error) {
        super.handleApiError(error);
        activity.showApiError(error);
    }
}
