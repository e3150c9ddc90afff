/*
 * Observes the result of sending a comment. Success shows a toast and clears the reply target,
 * input text, hint, emoji and voice toggles and mention list; a voice send also clears the draft,
 * reply type and recording. Success and API error both clear the sending flag so another send can
 * start.
 */
package app.trend.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class TrendCommentSaveCallback extends ResponseObserver<ResponseBean> {
    public final TrendCommentActivity activity;
    public final boolean voiceReply;

    public TrendCommentSaveCallback(TrendCommentActivity activity, boolean voiceReply) {
        this.activity = activity;
        this.voiceReply = voiceReply;
    }
    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        activity.showToastRes(R.string.send_success);
        TrendCommentActivity.setReplyTo(activity, null);
        activity.etComment.setText("");
        activity.etComment.setHint(R.string.comment);
        activity.ivCommentEmoji.setSelected(false);
        activity.ivCommentVoice.setSelected(false);
        TrendCommentActivity.getMentionList(activity).clear();
        // Only a voice send resets the draft, sets the reply type to 0 and clears the recording
        // panel; a text send keeps them.
        if (voiceReply) {
            TrendCommentActivity.setDraft(activity, "");
            TrendCommentActivity.setReplyType(activity, 0);
            activity.panelVoice.resetRecord();
        }
        // Cleared last, after the input is reset, so the next send starts from an empty field.
        TrendCommentActivity.setSending(activity, false);
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // Registering the disposable ties the request to the activity's disposables, so clearing
        // them cancels it.
        activity.disposables.add(d);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        activity.logError(e);
        TrendCommentActivity.setSending(activity, false);
    }
}
