package app.callback;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * 空实现的 RequestCallback
 *
 * @param <T> 回调数据类型
 */
public class NoOpRequestCallback<T> implements RequestCallback<T> {

    @Override
    public void onSuccess(T param) {
        // 空实现
    }

    @Override
    public void onFailed(int code) {
        // 空实现
    }

    @Override
    public void onException(Throwable exception) {
        // 空实现
    }
}
