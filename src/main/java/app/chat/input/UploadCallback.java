/*
 * Observer for the custom emoji upload started by MsgSendLayout.handleActivityResult. Success
 * defers to the base class; an API error is also shown as a toast of its message.
 */
package app.chat.input;

import com.renverio.renverio.bean.ResponseBean;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.ui.toast.ToastUtils;

public class UploadCallback extends ResponseObserver<ResponseBean> {
    private final MsgSendLayout owner;

    public UploadCallback(MsgSendLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
    }

    @Override
    public void handleApiError(ApiException apiException) {
        super.handleApiError(apiException);
        ToastUtils.show(apiException.getMessage());
    }
}
