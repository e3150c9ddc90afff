/*
 * Base for the app's fragments. It inflates and binds the layout once, keeps the host activity as
 * its context, owns an RxJava disposable bag and a reusable loading toast, and offers toast,
 * dialog and argument helpers. The lifecycle order matters. onAttach stores the activity that
 * getContext, hideKeyboard and showConfirmDialog use. onCreate makes the CompositeDisposable that
 * onDestroy disposes. createView caches rootView so a recreated view reuses the same tree, and
 * onDestroyView detaches that tree from its old parent. onHiddenChanged routes hide and show to
 * the onFragmentHidden and onFragmentShown hooks.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.fragment.app.Fragment;

import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;
import app.ui.toast.ToastView;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;

import permissions.dispatcher.PermissionRequest;

/**
 * Fragment 的基类，自动绑定资源文件
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach; getContext returns this field, so the context is null before attach.
     */
    public Activity activity;

    public Unbinder unbinder;

    /**
     * Created in onCreate and disposed in onDestroy, so subscriptions added here end with the
     * fragment.
     */
    public CompositeDisposable compositeDisposable;

    public View rootView;

    /**
     * Shared by putStringArg and putBooleanArg so that chained calls fill one Bundle, which is set
     * as the arguments after each put.
     */
    public Bundle argumentBundle;

    /**
     * Created by the first showLoading and reused by later calls.
     */
    public ToastView loadingDialog;

    /**
     * Returns the cached rootView when there is one, so inflation, ButterKnife binding and
     * initView run once per rootView. After onDestroy clears rootView, the next call inflates
     * again.
     */
    public View createView(LayoutInflater inflater, ViewGroup container, int layoutRes) {
        if (rootView != null) {
            return rootView;
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutRes, container, false);
        unbinder = ButterKnife.bind(this, view);
        rootView = view;
        // initView runs after binding, so subclasses can use their bound views there.
        initView();

        return view;
    }

    public void initView() {}

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * The default hide hook closes the soft keyboard; an override must call super to keep that.
     */
    public void onFragmentHidden() {
        hideKeyboard();
    }

    public void onFragmentShown() {}

    public void onLazyLoad() {}

    public boolean onKeyDown(KeyEvent keyEvent) {
        return false;
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * 显示提交数据中的loading状态
     */
    public void showSubmitLoading() {
        showLoading("正在提交");
    }

    /**
     * Returns the activity stored in onAttach, not the framework's host context, so it is null
     * before attach.
     */
    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        KLog.e("onDestroy:" + this);
        // Disposes every subscription that this fragment and its subclasses added.
        compositeDisposable.dispose();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clearing rootView makes a later createView inflate and bind afresh.
        rootView = null;

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        // The cached view is detached from its old parent so createView can hand the same view
        // back when the view is recreated. Android refuses to add a view that still has a parent.
        if (rootView != null) {
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        KLog.e("onDetach:" + this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        KLog.e("onHiddenChanged:" + hidden + " :" + this);
        // true means the fragment was just hidden and false means it was just shown.
        if (hidden) {
            onFragmentHidden();
        } else {
            onFragmentShown();
        }
    }

    /**
     * 显示loading状态
     *
     * @param msg 显示的消息
     */
    public void showLoading(String msg) {
        // The first call creates the toast through ToastUtils. Later calls change its text and
        // show it again, so each fragment has at most one loading toast.
        if (loadingDialog == null) {
            loadingDialog = ToastUtils.showLoading(msg);
        } else {
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        }
    }

    public void showToastRes(@StringRes int message) {
        ToastUtils.showResource(message);
    }

    public void showError(Throwable throwable) {
        ToastUtils.showErrorMessage(throwable);
    }

    /**
     * Creates argumentBundle if needed, adds the string and sets the bundle as the arguments, then
     * returns this for chaining. For example, putStringArg(a, x).putBooleanArg(b, true) leaves
     * both keys in one Bundle.
     */
    public BaseFragment putStringArg(String key, String value) {
        if (argumentBundle == null) {
            argumentBundle = new Bundle();
        }
        argumentBundle.putString(key, value);
        setArguments(argumentBundle);
        return this;
    }

    public BaseFragment putArgument(String key, String value) {
        return putStringArg(key, value);
    }

    public BaseFragment putArgument(String key, boolean value) {
        return putBooleanArg(key, value);
    }

    /**
     * putBoolean unboxes the value, so a null value throws NullPointerException.
     */
    public BaseFragment putBooleanArg(String key, Boolean value) {
        if (argumentBundle == null) {
            argumentBundle = new Bundle();
        }
        argumentBundle.putBoolean(key, value);
        setArguments(argumentBundle);
        return this;
    }

    /**
     * Wraps a PermissionsDispatcher request in a two-button dialog. Confirm calls proceed on the
     * request and cancel calls cancel.
     */
    public void showConfirmDialog(String content, PermissionRequest callback) {
        new CustomAlertDialog(activity)
                .setContent(content)
                .setCancelText(ResourceUtils.getString(R.string.text_cancel))
                .setConfirmText(ResourceUtils.getString(R.string.text_confirm))
                .setOnConfirmListener(callback::proceed)
                .setOnCancelListener(callback::cancel)
                .show();
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public void hideKeyboard() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
