/*
 * Base for repositories that keep a remote list in memory as both an ordered list and an id map.
 * Subclasses supply fetchRemote and getId; refresh pulls the list, replaceCache swaps in both
 * structures, and the loading flag stops a second fetch while one is running. getAll, fetchAll and
 * observeById serve from the cache and fall back to refresh when it is empty or missing the key,
 * emitting on the main thread.
 */
package app.data.cache;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据源的基类
 */
public abstract class CachedRepository<T extends ResponseBean> implements CacheContract<T> {

    /**
     * Volatile, so a reference swapped in by replaceCache on a worker thread is seen by other
     * threads.
     */
    public volatile List<T> items = new ArrayList<>();

    public volatile Map<String, T> itemsById = new HashMap<>();

    /**
     * Set when refresh starts a fetch, and cleared by that stream's callbacks or by clear.
     */
    public volatile boolean loading;

    public T getCached(String key) {
        return itemsById.get(key);
    }

    /**
     * 全局有一个刷新状态，手动刷新调用该方法
     */
    public Observable<List<T>> refresh() {
        // A fetch is already running, so this stream waits on a computation thread until loading
        // clears, then emits a copy of whatever items hold, without sending a second request.
        if (loading) {
            return Observable.create((ObservableOnSubscribe<List<T>>) e -> {
                // 自旋等待正在进行的加载结束
                //noinspection StatementWithEmptyBody
                while (loading) {
                }
                e.onNext(new ArrayList<>(this.items));
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Set at call time rather than on subscribe, so only the returned stream's callbacks or
        // clear reset it.
        loading = true;
        // The values go into the cache first, then a copy is emitted, so callers that edit the
        // emitted list leave the cache alone.
        return this.fetchRemote()
                .map(values -> {
                    replaceCache(values);
                    return values;
                })
                .<List<T>>map(ArrayList::new)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(objects -> loading = false)
                .doOnError(throwable -> loading = false)
                .doOnComplete(() -> loading = false)
                .doOnDispose(() -> loading = false);
    }

    public abstract Observable<List<T>> fetchRemote();

    public abstract String getId(T t);

    /**
     * Builds both structures afresh and then swaps them in. If two items share an id, both stay in items
     * but the map keeps only the later one.
     */
    public void replaceCache(List<T> values) {
        List<T> newItems = new ArrayList<>(values);
        Map<String, T> newById = new HashMap<>();
        for (T item : newItems) {
            newById.put(getId(item), item);
        }
        this.items = newItems;
        this.itemsById = newById;
    }

    public Observable<List<T>> getAll() {
        return this.fetchAll(false);
    }

    /**
     * 获取对应ID的数据，当缓存没有命中时会自动转载所有数据，因此使用此方法时请注意当没有详细数据时避免使用
     *
     * @param key 数据ID
     */
    public Observable<T> observeById(String key) {
        return Observable.just(key).flatMap(s -> {
            // Refreshes on an empty map or a missing key. If the key is still absent afterwards,
            // map receives null, which RxJava 2 reports as an error.
            if (this.itemsById.size() == 0 || !this.itemsById.containsKey(key)) {
                return refresh().map(m -> itemsById);
            }
            return Observable.just(itemsById);
        }).map(data -> data.get(key)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<T>> fetchAll(boolean force) {
        return Observable.just(this.items).flatMap(one -> {
            // When force is true the data is always refetched; otherwise only an empty cache
            // triggers a refetch.
            if (force || one.isEmpty()) {
                return this.refresh();
            }
            return Observable.<List<T>>just(new ArrayList<>(one));
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public void clear() {
        this.loading = false;
        // Clears the current structures in place rather than swapping in new ones.
        this.items.clear();
        this.itemsById.clear();
    }
}
