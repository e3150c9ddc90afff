/*
 * Base for the app's dialogs: onCreate sets up a title-less, transparent window from getLayoutId,
 * binds the views and calls the subclass hooks in the order applyWindow, initViews,
 * applyLayoutParams. Each showing subscribes to an activity-destroy event, which dismisses the
 * dialog when its data names the class of the context the dialog was built with. Each dismissal
 * runs the dismiss callback and disposes the set holding that subscription and any runAsync or
 * runDelayed work. cancel and dismiss first hide the soft keyboard from the window.
 */
package com.renverio.renverio.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.callback.VoidCallback;
import app.ui.toast.ToastUtils;
import app.util.EventBus;
import app.util.ViewUtils;
import app.util.view.keyboard.KeyboardUtils;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import com.renverio.renverio.R;

public abstract class BaseDialog extends Dialog {
    public Context context;
    public CompositeDisposable disposables;
    public VoidCallback dismissCallback;
    public VoidCallback showCallback;
    public Window window;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void cancel() {
        // window is only assigned in onCreate, so the keyboard is hidden only once the dialog has been created.
        if (window != null) {
            KeyboardUtils.hideKeyboard(window.getDecorView());
        }
        super.cancel();
    }

    public void runDismissCallback() {
        if (dismissCallback != null) {
            dismissCallback.execute();
        }
    }

    @Override
    public void dismiss() {
        if (window != null) {
            KeyboardUtils.hideKeyboard(window.getDecorView());
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so runAsync and runDelayed work from initViews on; before onCreate they
        // fail on null.
        disposables = new CompositeDisposable();

        // Must come before the content view is set, because a window feature cannot be requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = getWindow();
        // The default animation is set first and applyWindow runs after it, so a subclass can
        // replace it.
        window.setWindowAnimations(R.style.StyleBaseDialog);
        applyWindow(window);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(getLayoutId());
        ViewUtils.prepareView(window.getDecorView());

        ButterKnife.bind(this);
        initViews();

        // The hook edits the window's attribute object after initViews, as the last setup step.
        applyLayoutParams(window.getAttributes());

        setOnShowListener(dialog -> {
            if (showCallback != null) {
                showCallback.execute();
            }

            // A fresh set once the dismiss listener has disposed the previous one; the first showing
            // keeps the set from onCreate. Work added by runAsync or runDelayed while shown ends on dismiss.
            if (disposables == null || disposables.isDisposed()) {
                disposables = new CompositeDisposable();
            }
            // A dialog built with an activity of class X is dismissed when an activity-destroy
            // event carries X's full class name; a dialog built from another kind of context
            // compares against that type's name.
            disposables.add(EventBus.getInstance().toObservable(Event.class)
                    .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_ACTIVITY_DESTROY"))
                    .filter((Predicate<Event>) event -> TextUtils.equals((String) event.getData(), context.getClass().getName()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> dismiss()));

            onDialogShown();
        });

        setOnDismissListener(dialog -> {
            runDismissCallback();
            if (disposables != null) {
                disposables.dispose();
            }
        });
    }

    public void applyWindow(Window window) {

    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void applyLayoutParams(WindowManager.LayoutParams params);

    public abstract void onDialogShown();

    public void showToast(final String text) {
        ToastUtils.show(text);
    }

    public void showToastRes(final int textResId) {
        ToastUtils.showResource(textResId);
    }

    public void logError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    /**
     * Runs the task on the main thread in a later message, even when called there; it is dropped
     * if the dialog is dismissed first.
     */
    public void runAsync(Runnable runnable) {
        disposables.add(Observable.just(runnable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run));
    }

    /**
     * Waits delay ms on RxJava's computation scheduler, then runs the task on the main thread;
     * dismissal cancels a pending run.
     */
    public void runDelayed(Runnable runnable, long delay) {
        disposables.add(Observable.just(runnable)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run));
    }

    public void setShowCallback(VoidCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void setDismissCallback(VoidCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
