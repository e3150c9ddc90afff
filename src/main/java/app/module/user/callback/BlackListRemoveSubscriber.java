package app.module.user.callback;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import app.ui.toast.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Tells the user that the profile's owner was taken off the black list, or why the request failed. The
 * request is dropped with the page.
 */
public class BlackListRemoveSubscriber implements Observer<ResponseBean> {
    public final UserInfoMainFragment fragment;

    public BlackListRemoveSubscriber(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.compositeDisposable.add(d);
    }

    @Override
    public void onNext(ResponseBean responseBean) {
        ToastUtils.show("已移出黑名单");
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showError(e);
    }

    @Override
    public void onComplete() {
    }
}
