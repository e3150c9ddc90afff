/*
 * Handles one black-list response, either a fresh load or a next page as chosen by loadMore. On
 * success it fills or extends the activity's adapter, shows or hides the empty view on fresh
 * loads, and turns off load-more when a page comes back short. On failure it corrects the page
 * number and stops whichever spinner is running.
 */
package app.setting.listener;

import android.view.View;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.setting.ui.SettingBlackListActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class SettingBlackListLoadCallback extends ResponseObserver<UserInfoListBean> {

    public final SettingBlackListActivity activity;

    /**
     * True for a next-page request and false for a fresh first-page load. The value is fixed for
     * the life of the request.
     */
    public final boolean loadMore;

    public SettingBlackListLoadCallback(SettingBlackListActivity activity, boolean loadMore) {
        super();
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // Registering d with the activity's disposables puts this request under that container's
        // control.
        activity.disposables.add(d);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        if(loadMore){
            // After a failed next page, the page number is stepped back by one so a retry asks for
            // the same page. After a failed refresh it is reset to 1.
            SettingBlackListActivity.decrementPageNumOf(activity);
            activity.mRefresh.finishLoadMore();
        }else{
            SettingBlackListActivity.setPageNumOf(activity,1);
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(UserInfoListBean bean) {
        super.onSuccess(bean);
        if(loadMore){
            SettingBlackListActivity.adapterOf(activity).addData(bean.getList());
            activity.mRefresh.finishLoadMore();
        }else{
            // Only a fresh load can show the empty view. On a fresh load, a null or empty list
            // leaves the adapter's previous rows in place.
            if(bean.getList() == null || bean.getList().size() == 0){
                activity.mEmptyView.setVisibility(View.VISIBLE);
            }else{
                activity.mEmptyView.setVisibility(View.INVISIBLE);
                SettingBlackListActivity.adapterOf(activity).setData2(bean.getList());
            }
            activity.mRefresh.finishRefresh();
        }

        // A page with fewer than 20 rows, or none at all, ends paging. For example, 12 rows turns
        // load-more off, while exactly 20 leaves it on.
        if(bean.getList() == null || bean.getList().size() < 20){
            activity.mRefresh.setNoMoreData(true);
        }
    }
}
