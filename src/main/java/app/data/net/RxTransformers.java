/*
 * Reusable compose() transformers for Observable and Single. The response variants validate each
 * item with ResponseCodeCheck. Every variant subscribes on the IO scheduler and delivers on the
 * Android main thread.
 */
package app.data.net;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {

    public static <T extends ResponseBean> ObservableTransformer<T, T> applyResponseTransformer() {
        // The check sits upstream of observeOn, so it runs on the IO thread, and an ApiException
        // it throws reaches onError on the main thread.
        return t -> t.map(ResponseCodeCheck.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyIoTransformer() {
        return t -> t.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Unchecked because ResponseCodeCheck is raw-typed, so the result of map is not known to be T.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ResponseBean> SingleTransformer<T, T> applySingleResponseTransformer() {
        return t -> {
            return t.map(ResponseCodeCheck.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        };
    }

    public static <T> SingleTransformer<T, T> applySingleSchedulers() {
        return t -> t.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
