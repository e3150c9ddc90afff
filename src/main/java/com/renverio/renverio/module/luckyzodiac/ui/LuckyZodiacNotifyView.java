/*
 * Shows a full-width notification strip below the status bar that animates into view as soon as it
 * is built. Tapping its body hides it and opens a LuckyZodiacDialog; tapping the close icon only
 * hides it. Hiding runs ViewUtils.animateHide with a NotifyHideListener made from this view.
 * mListener is set through setListener and can be read through the static getListener.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

import app.callback.ValueCallback;
import app.shared.core.feature.zodiac.view.NotifyHideListener;
import app.util.ResourceUtils;
import app.util.ViewUtils;

/**
 * 抽奖通知视图
 */
public class LuckyZodiacNotifyView extends LinearLayout {

    public ValueCallback<View> mListener;

    public Context mContext;

    public LuckyZodiacNotifyView(Context context) {
        this(context, null);
    }

    public LuckyZodiacNotifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyZodiacNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        int statusHeight = ResourceUtils.getStatusBarHeight(context);
        // 顶部留出状态栏高度
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin equals the status bar height, so the strip sits just below the status
        // bar.
        lp.topMargin = statusHeight;
        setLayoutParams(lp);

        // Inflated with attachToRoot false and then added, so the layout's root becomes this
        // view's child; ButterKnife.bind follows because it needs those children.
        addView(LayoutInflater.from(context)
                .inflate(R.layout.layout_lucky_zodiac_notify, this, false));
        ButterKnife.bind(this);

        // 默认隐藏
        setVisibility(View.INVISIBLE);
        // The view is made invisible just before this call, so the show animation starts from a
        // hidden state.
        ViewUtils.animateShow(this);
    }

    // 读取通知监听
    public static ValueCallback getListener(LuckyZodiacNotifyView view) {
        // Returns the raw callback type, so callers lose the View type argument.
        return view.mListener;
    }

    /**
     * 点击通知打开抽奖弹窗，点击关闭图标收起通知
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The strip is hidden before the dialog opens, using this view's context.
            case R.id.view_dialog:
                dismiss();
                LuckyZodiacDialog dialog = new LuckyZodiacDialog(mContext);
                dialog.show();
                break;
            case R.id.iv_dismiss:
                dismiss();
            default:
                break;
        }
    }

    // 关闭通知
    public void dismiss() {
        // Hides with an animation instead of removing the view directly; the listener gets this
        // view.
        ViewUtils.animateHide(this, new NotifyHideListener(this));
    }

    public LuckyZodiacNotifyView setListener(ValueCallback<View> listener) {
        mListener = listener;
        return this;
    }
}
