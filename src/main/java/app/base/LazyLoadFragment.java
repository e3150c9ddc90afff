/*
 * Fragment base that defers loadData until the fragment resumes while visible. It runs loadData at
 * most once unless a caller forces a reload through tryLoad(true).
 */
package app.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class LazyLoadFragment extends BaseFragment {

    /**
     * Set in onCreate; tryLoad refuses to load before that.
     */
    public boolean created;

    public boolean loaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fragment that is hidden here loads on a later resume while it is visible.
        if (!loaded && !isHidden()) {
            loadLazily();
        }
    }

    /**
     * 懒加载数据
     *
     * @return 是否已经加载数据
     */
    public boolean loadLazily() {
        return tryLoad(false);
    }

    /**
     * Returns true only when loadData ran. Example: the first call with false loads and sets
     * loaded, a second call with false returns false, and tryLoad(true) reloads.
     */
    public boolean tryLoad(boolean force) {
        if (!created) {
            return false;
        }
        if (!loaded || force) {
            loadData();
            loaded = true;
            return true;
        }
        return false;
    }

    /**
     * 加载/刷新界面数据
     */
    public abstract void loadData();

}
