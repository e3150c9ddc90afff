/*
 * Handles one page of users for UserRelationSelectActivity. When isRefresh is true the page is
 * appended to the adapter; otherwise it replaces the adapter's data and the empty view is updated.
 * Success and API error both close the refresh and load-more indicators.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.user.ui.UserRelationSelectActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class UserRelationSelectDataCallback extends ResponseObserver<UserInfoListBean> {
  public final UserRelationSelectActivity activity;
  public final boolean isRefresh;

  public UserRelationSelectDataCallback(UserRelationSelectActivity activity, boolean isRefresh) {
    this.activity = activity;
    this.isRefresh = isRefresh;
  }

  @Override
  public void onStart(Disposable disposable) {
    super.onStart(disposable);
    // Added to the activity's disposables so the request can be cancelled along with the
    // activity's other subscriptions.
    activity.disposables.add(disposable);
  }

  @Override
  public void onSuccess(UserInfoListBean userInfoListBean) {
    super.onSuccess(userInfoListBean);
    if (isRefresh) UserRelationSelectActivity.getAdapter(activity).addData(userInfoListBean.getList());
     else {
      // A null or empty list shows the empty view, and any items hide it. INVISIBLE still keeps
      // the empty view's layout space.
      if (userInfoListBean.getList() == null || userInfoListBean.getList().size() == 0) activity.mEmptyView.setVisibility(View.VISIBLE);
      else activity.mEmptyView.setVisibility(View.INVISIBLE);
      UserRelationSelectActivity.getAdapter(activity).setData2(userInfoListBean.getList());
    }
    activity.mRefresh.finishLoadMore();
    activity.mRefresh.finishRefresh();
    // A page of fewer than 30 items, for example 12, is treated as the last one and turns off
    // load-more. A page of exactly 30 leaves it on.
    if (userInfoListBean.getList() == null || userInfoListBean.getList().size() < 30) activity.mRefresh.setNoMoreData(true);
  }

  @Override
  public void handleApiError(ApiException exception) {
    super.handleApiError(exception);
    // decrementPageIndex is called only in the appending case, so a failed replacing load leaves
    // the page index as it was.
    if (isRefresh) UserRelationSelectActivity.decrementPageIndex(activity);
    activity.mRefresh.finishLoadMore();
    activity.mRefresh.finishRefresh();
  }
}
