/*
 * Lazily created, process-wide holder of two executors. execute() sends every task to the cached
 * pool, which starts threads as needed and reuses idle ones.
 */
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    private ExecutorService fixedPool;

    private ExecutorService cachedPool;

    /**
     * volatile, so the double-checked lock in getInstance() never hands out a partly constructed
     * instance.
     */
    private static volatile ThreadPoolManager instance;

    private ThreadPoolManager() {
        // 同时执行5个任务
        fixedPool = Executors.newFixedThreadPool(5);
        //Integer.MAX_VALUE
        cachedPool = Executors.newCachedThreadPool();
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null)
                    instance = new ThreadPoolManager();
            }
        }
        return instance;

    }

    public void execute(Runnable runnable) {
        cachedPool.execute(runnable);
    }

}
