/*
 * Reports the result of publishing a shared drawing: each handler first runs the ResponseObserver
 * behaviour and then shows a toast, and an API error is also printed as a stack trace.
 */
package draw.game.service;

import com.renverio.renverio.bean.ResponseBean;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.ui.toast.ToastUtils;

public class ShareCallback extends ResponseObserver<ResponseBean> {
    public final DrawShareManager manager;

    public ShareCallback(DrawShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        ToastUtils.show("");
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        e.printStackTrace();
        ToastUtils.show("");
    }
}
