/*
 * Base Observer for ResponseBean streams, meant to be subclassed. onNext sends codes of zero or
 * above to onSuccess and negative codes to handleApiError, forcing a logout first for -99999.
 * Stream errors also end in handleApiError. Throwables that are not already ApiException are
 * wrapped with code -1 and a message from ErrorMessages. The default hooks only log or do nothing.
 */
package app.data.net;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResponseObserver<T extends ResponseBean> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(T d) {
        if (d.getCode() == -99999) {
            App.getInstance().forceLogout(d.getMsg());

            // Unlike ResponseValidator, the exceptions built here never carry the alert flag or
            // the response data.
            ApiException e = new ApiException(d.getCode(), d.getMsg());
            handleApiError(e);
        } else if (d.getCode() == 33) {
            ApiException e = new ApiException(d.getCode(), d.getMsg());
            handleApiError(e);
        } else if (d.getCode() < 0) {
            ApiException e = new ApiException(d.getCode(), d.getMsg());
            handleApiError(e);
        } else {
            onSuccess(d);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            handleApiError(e);
        } else {
            String msg = ErrorMessages.getErrorMessage(t);
            // The wrapped message can be empty, for example on a timeout, because getErrorMessage
            // returns an empty string for those types.
            handleApiError(new ApiException(-1, msg));
        }
    }

    @Override
    public void onComplete() {

    }

    public void handleApiError(ApiException e) {
        e.printStackTrace();
        KLog.e(e.getCode() + ":" + e.getMessage());
    }

    public void onSuccess(T d) {

    }

    public void onStart(Disposable d) {
    }
}
