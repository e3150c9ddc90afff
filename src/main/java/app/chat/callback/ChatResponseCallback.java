/*
 * Result handler for a chat-related API request. It shows a success toast when the response
 * arrives and an info toast when the API reports an error.
 */
package app.chat.callback;

import com.renverio.renverio.bean.ResponseBean;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;
import core.base.app.module.chat.ui.MessageListPanel;
import com.renverio.renverio.R;

public class ChatResponseCallback extends ResponseObserver<ResponseBean> {
    public final MessageListPanel.MessageActionHandler owner;

    public ChatResponseCallback(MessageListPanel.MessageActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseBean result) {
        // The base observer's handling runs first in both methods, so each toast only adds
        // feedback on top of it.
        super.onSuccess(result);

        ToastUtils.showSuccess(ResourceUtils.getString(R.string.str_chat_response_callback_2));
    }

    @Override
    public void handleApiError(ApiException exception) {
        super.handleApiError(exception);
        ToastUtils.showInfo(ResourceUtils.getString(R.string.str_chat_response_callback));
    }
}
