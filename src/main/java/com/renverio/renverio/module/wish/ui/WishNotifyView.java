/*
 * Shows a wish result as a banner placed below the status bar, with a button that opens the wish
 * dialog. The caller passes a WishResultBean to setWishResult, which colors the winner's nickname
 * and starts a ten-second countdown on the button. The end of the countdown, the close icon and
 * the button all hide the banner through dismissView, and the button also opens a WishMainDialog
 * for the result's number. Countdown subscriptions live in disposables, which detaching from the
 * window disposes and attaching recreates.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTButton;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.util.ResourceUtils;
import app.util.ViewUtils;

import app.callback.ValueCallback;

import app.module.wish.listener.WishNotifyHideListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class WishNotifyView extends LinearLayout {

    public YTTextView mTvWishDes;

    public YTButton mBtnWish;

    public YTImageView mIvCloseWishTips;

    public YTLinearLayout mLayoutWish;

    /**
     * Nickname highlight color; the binding sets it during ButterKnife.bind in the constructor,
     * before setWishResult can read it.
     */
    public int mColorWish;

    /**
     * Stored by setCallback and read back through getCallback.
     */
    public ValueCallback<View> callback;
    public Context context;
    public WishResultBean wishResult;
    public CompositeDisposable disposables;

    public WishNotifyView(Context context) {
        this(context, null);
    }

    public WishNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        disposables = new CompositeDisposable();

        // The top margin equals the status bar height, so the banner starts just below it.
        int offset = ResourceUtils.getStatusBarHeight(context);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = offset;
        setLayoutParams(lp);

        // The layout is inflated with attachToRoot false and then added, so its root becomes the
        // single child of this LinearLayout.
        addView(LayoutInflater.from(context).inflate(R.layout.view_wish_notify, this, false));
        // Binding has to follow inflation, because the binding looks up required views among this
        // view's children and throws if any is missing.
        ButterKnife.bind(this);
        setVisibility(INVISIBLE);
        ViewUtils.showView(this);
    }

    // Static accessor for the callback of the given view.
    public static ValueCallback getCallback(WishNotifyView view) {
        return view.callback;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A disposed CompositeDisposable disposes anything added to it at once, so a view
        // reattached after a detach needs a fresh one for later countdowns.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a running countdown, so a detached banner no longer updates its button
        // or calls dismissView.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Reached through the binding's debounced listeners for btn_wish and iv_close_wish_tips; any
     * other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wish:
                dismissView();
                // wishResult must have been set through setWishResult first. The banner is hidden
                // before the wish dialog opens with the result to fetch.
                new WishMainDialog(context).setPendingWishId(wishResult.getNo()).show();
                break;
            case R.id.iv_close_wish_tips:
                dismissView();
                break;
            default:
                break;
        }
    }

    public void dismissView() {
        ViewUtils.hideWithAnimation(this, new WishNotifyHideListener(WishNotifyView.this));
    }

    public WishNotifyView setCallback(ValueCallback<View> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Must run after binding because it writes to mTvWishDes and mBtnWish. interval emits 0 at
     * once and then one value per second; take(10) keeps 0 through 9, and map turns these into 9
     * down to 0. The button therefore shows 9s first and 0s last before onComplete calls
     * dismissView. If the view is detached when this is called, adding to the disposed composite
     * cancels the countdown at once.
     */
    public WishNotifyView setWishResult(WishResultBean wishResult) {
        this.wishResult = wishResult;
        SpannableString spannableString = new SpannableString(
                String.format("恭喜%s获得心愿礼物", wishResult.getUserData().getNickname()));
        // The span starts after the two-character prefix and ends before the six-character suffix
        // of the format string, so it covers exactly the nickname; a 3-character nickname gives
        // length 11 and a span from 2 to 5.
        spannableString.setSpan(new ForegroundColorSpan(mColorWish),
                2, spannableString.length() - 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvWishDes.setText(spannableString);

        // Ten-second countdown on the button, then the view hides itself.
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(10L)
                .map(aLong -> 9 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mBtnWish.setText(String.format("前往 %ds", aLong)),
                        throwable -> {
                        },
                        this::dismissView));
        return this;
    }
}
