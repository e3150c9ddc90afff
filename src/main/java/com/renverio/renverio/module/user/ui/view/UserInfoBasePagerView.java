/*
 * Base for profile pager pages. The constructor stores the user data and ownership flag, inflates
 * the subclass layout into itself, binds its views, creates a disposable container and then calls
 * initData. release disposes that container.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import app.ui.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

public abstract class UserInfoBasePagerView extends FrameLayout implements UserInfoMainFragment.Listener {

    public Context mContext;
    public boolean mIsMine;
    public OtherUserInfo mUserInfo;
    public CompositeDisposable mDisposables;

    public UserInfoBasePagerView(Context context, OtherUserInfo bean, boolean isMine) {
        super(context);
        mContext = context;
        mUserInfo = bean;
        mIsMine = isMine;
        // getLayoutId and initData run from this constructor, before a subclass's own field
        // initializers and constructor body, so they must not rely on subclass fields.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        // Binding comes after inflation so the views exist when fields are filled.
        ButterKnife.bind(this);
        // Created before initData so that subscriptions added there can be collected and later
        // disposed by release.
        mDisposables = new CompositeDisposable();

        initData();
    }

    public void showToast(int tipRes) {
        ToastUtils.showResource(tipRes);
    }

    public void showError(Throwable throwable) {
        ToastUtils.showErrorMessage(throwable);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initViews();

    public void release() {
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    public void setUserInfo(OtherUserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    public void onShow() {

    }
}
