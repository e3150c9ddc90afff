package app.callback;

/**
 * 简单结果回调接口
 *
 * @param <T> 结果类型
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(Throwable throwable);

}
