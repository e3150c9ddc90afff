/*
 * Observes the user-info request for UserInfoMineFragment. The subscription is registered with the
 * fragment's disposables when it starts. On success it records the refresh time, applies the
 * returned UserInfoBean and closes the pull-to-refresh indicator.
 */
package app.user.callback;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class UserInfoMineDataCallback extends ResponseObserver<UserInfoBean> {
  public final UserInfoMineFragment fragment;

  public UserInfoMineDataCallback(UserInfoMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStart(Disposable disposable) {
    super.onStart(disposable);
    // Registering the Disposable lets the fragment cancel the request together with its other
    // subscriptions.
    UserInfoMineFragment.getDisposables(fragment).add(disposable);
  }

  @Override
  public void onSuccess(UserInfoBean userInfoBean) {
    super.onSuccess(userInfoBean);
    // The time is set only on success, so a failed request leaves the previous refresh time in
    // place.
    UserInfoMineFragment.setLastRefreshTime(fragment, System.currentTimeMillis());
    UserInfoMineFragment.applyUserInfo(fragment, userInfoBean);
    fragment.mRefresh.finishRefresh();
  }

  @Override
  public void handleApiError(ApiException exception) {
    super.handleApiError(exception);
    // mRefresh.finishRefresh runs on both success and error.
    fragment.mRefresh.finishRefresh();
  }
}
