package app.callback;

/**
 * 泛型单项回调接口
 *
 * @param <T> 项类型
 */
public interface ItemCallback<T> {

    void onItem(T item);

}
