package app.callback;

/**
 * 双参数回调接口
 *
 * @param <T> 参数类型
 */
public interface PairCallback<T> {

    void onPair(T first, T second);

}
