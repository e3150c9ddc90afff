/*
 * Applies one page of themes to the custom-theme fragment. refresh true appends a page and ends
 * load-more; false replaces the list with a blank first entry and ends refresh. On both paths the
 * fragment's own themeList is moved to the end of the list and the no-more-data flag is set.
 */
package app.room.listener;

import com.renverio.renverio.bean.RoomThemeBean;
import com.renverio.renverio.bean.RoomThemeListBean;
import com.renverio.renverio.module.room.ui.RoomThemeCustomFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class ThemeListLoadCallback extends ResponseObserver<RoomThemeListBean> {
    public final RoomThemeCustomFragment fragment;
    public final boolean refresh;

    public ThemeListLoadCallback(RoomThemeCustomFragment roomThemeCustomFragment, boolean refresh) {
        this.fragment = roomThemeCustomFragment;
        this.refresh = refresh;
    }

    @Override
    public void onStart(Disposable disposable) {
        this.fragment.compositeDisposable.add(disposable);
    }

    @Override
    public void onSuccess(RoomThemeListBean roomThemeListBean) {
        // true is the appending path: the new items are added after the existing ones.
        if (this.refresh) {
            this.fragment.adapter.addData(roomThemeListBean.getList());
            this.fragment.mRefresh.finishLoadMore();
        } else {
            // A blank RoomThemeBean is put at index 0 before the response list replaces the
            // adapter's data.
            roomThemeListBean.getList().add(0, new RoomThemeBean());
            this.fragment.adapter.setData(roomThemeListBean.getList());
            this.fragment.mRefresh.finishRefresh();
        }
        // Removing themeList and then adding it back leaves those entries at the end of the list,
        // after the new page.
        this.fragment.adapter.removeData(this.fragment.themeList);
        this.fragment.adapter.addData(this.fragment.themeList);
        // The response's needCoin value is stored in selectedPosition.
        this.fragment.selectedPosition = roomThemeListBean.getNeedCoin();
        // Fewer than 20 items marks the end. On the replace path the size counts the inserted
        // blank entry, so 19 themes plus the blank make 20 and more loading stays allowed.
        this.fragment.mRefresh.setNoMoreData(roomThemeListBean.getList().size() < 20);
    }

    @Override
    public void handleApiError(ApiException apiException) {
        this.fragment.showError(apiException);
        if (this.refresh) {
            // A failed append moves the page counter back by one; a failed replace resets it to 1.
            this.fragment.page--;
            this.fragment.mRefresh.finishLoadMore();
            return;
        }
        this.fragment.page = 1;
        this.fragment.mRefresh.finishRefresh();
    }
}
