package app.callback;

/**
 * 单值回调接口
 *
 * @param <T> 值类型
 */
public interface ValueCallback<T> {

    void onValue(T value);

}
