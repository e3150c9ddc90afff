/*
 * Builds a fixed-size camera control bar in code. It holds a central CaptureButton, cancel and
 * confirm buttons that take its place after a capture, a left control that is either a
 * ReturnButton or a custom icon, an optional right icon, and a tip TextView. Every size comes from
 * screenWidth, which the constructor sets once before it builds the children and hides the
 * post-capture ones. Callers switch states with showConfirmButtons and restoreCaptureState and
 * receive taps through the ClickListener and TypeListener fields. Both state switches read
 * leftIconResId and rightIconResId to pick which side views to toggle.
 */
package com.renverio.renverio.widget.capture.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;

import com.renverio.renverio.widget.CaptureButton;
import com.renverio.renverio.widget.CaptureButton.CaptureListener;
import app.module.common.widget.capture.listener.ClickListener;
import app.module.common.widget.capture.listener.ReturnListener;
import app.module.common.widget.capture.listener.TypeListener;
import app.module.common.widget.capture.util.ScreenUtils;
import app.module.common.widget.capture.view.CaptureButtonListener;
import app.module.common.widget.capture.view.ConfirmAnimatorListener;

public class CaptureLayout extends FrameLayout {

    public ImageView cancelButton;
    public ImageView confirmButton;

    public CaptureButton captureButton;
    public ReturnButton returnButton;

    public ClickListener leftClickListener;
    public ClickListener rightClickListener;

    public int screenWidth;
    public int layoutHeight;
    public int buttonSize;

    /**
     * The initializer runs after super() and uses the full screen width. The three-argument
     * constructor then overwrites it with 24% of screenWidth, which is halved in landscape.
     */
    public int sideMargin = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.24F);
    /**
     * Stays true until the tip has faded once. hideTipWithAnimation clears it and no method here
     * sets it back, so that fade runs at most once per layout.
     */
    public boolean tipAnimationPending = true;
    /**
     * Zero means no custom icon: the left side then shows returnButton and the right side shows
     * nothing.
     */
    public int leftIconResId = 0;
    public int rightIconResId = 0;

    public TextView tipView;
    public ImageView leftIcon;
    public ImageView rightIcon;

    public CaptureListener captureListener;
    public TypeListener typeListener;
    public ReturnListener returnListener;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    /**
     * Static accessor that returns the given layout's cancelButton; the two below do the same for
     * confirmButton and captureListener.
     */
    public static ImageView accessCancelButton(CaptureLayout layout) {
        return layout.cancelButton;
    }

    public static ImageView accessConfirmButton(CaptureLayout layout) {
        return layout.confirmButton;
    }

    public static CaptureListener accessCaptureListener(CaptureLayout layout) {
        return layout.captureListener;
    }

    /**
     * The views already exist, because the constructor builds them. A nonzero left id swaps
     * returnButton out for leftIcon, and zero swaps it back. Both ids are kept so the later state
     * switches toggle the matching side views.
     */
    public void setIconResources(int leftResId, int rightResId) {
        this.leftIconResId = leftResId;
        this.rightIconResId = rightResId;

        if (this.leftIconResId != 0) {
            this.leftIcon.setImageResource(leftResId);
            this.leftIcon.setVisibility(View.VISIBLE);
            this.returnButton.setVisibility(View.GONE);
        } else {
            this.leftIcon.setVisibility(View.GONE);
            this.returnButton.setVisibility(VISIBLE);
        }

        if (this.rightIconResId != 0) {
            this.rightIcon.setImageResource(rightResId);
            this.rightIcon.setVisibility(View.VISIBLE);
        } else {
            this.rightIcon.setVisibility(View.GONE);
        }
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In landscape screenWidth is taken as half the pixel width, so every size derived below
        // shrinks with it.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = metrics.widthPixels;
        } else {
            screenWidth = metrics.widthPixels / 2;
        }
        // Example in portrait at 1080 px wide: buttonSize = (int)(1080 / 4.5) = 240, layoutHeight
        // = 240 + 48 * 2 + 100 = 436, and sideMargin = (int)(1080 * 0.24) = 259. In landscape at
        // 1920 px, screenWidth is 960 and buttonSize is 213.
        buttonSize = (int) (screenWidth / 4.5f);
        layoutHeight = buttonSize + (buttonSize / 5) * 2 + 100;
        sideMargin = (int) (screenWidth * 0.24F);
        // initViews reads buttonSize, screenWidth and sideMargin, so it must run after they are
        // set. hideButtons then starts the bar in the capture state, with cancel, confirm and
        // rightIcon gone.
        initViews();
        hideButtons();
    }

    public final void initViews() {
        // Clears the will-not-draw flag that ViewGroups set by default, so this layout's own
        // onDraw runs.
        setWillNotDraw(false);

        // The capture button fills the whole bar and is centered. Its events go to a
        // CaptureButtonListener built on this layout.
        captureButton = new CaptureButton(getContext(), buttonSize);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        captureButton.setLayoutParams(layoutParams);
        captureButton.setCaptureListener(new CaptureButtonListener(this));

        cancelButton = new ImageView(getContext());
        cancelButton.setScaleType(ImageView.ScaleType.CENTER);
        cancelButton.setImageResource(R.mipmap.capture_cancel);
        cancelButton.setBackgroundResource(R.drawable.capture_button_secondary);
        LayoutParams layoutParams2 = new LayoutParams(buttonSize, buttonSize);
        layoutParams2.gravity = Gravity.CENTER_VERTICAL;
        layoutParams2.setMargins(sideMargin, 0, 0, 0);
        cancelButton.setLayoutParams(layoutParams2);
        // Cancel and confirm each report to typeListener when one is set and then fade the tip. A
        // null typeListener still lets the fade run.
        cancelButton.setOnClickListener($ -> {
            if (typeListener != null) {
                typeListener.cancel();
            }
            hideTipWithAnimation();
        });

        confirmButton = new ImageView(getContext());
        confirmButton.setScaleType(ImageView.ScaleType.CENTER);
        confirmButton.setImageResource(R.mipmap.capture_confirm);
        confirmButton.setBackgroundResource(R.drawable.capture_button_confirm);
        LayoutParams layoutParams3 = new LayoutParams(buttonSize, buttonSize);
        layoutParams3.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        layoutParams3.setMargins(0, 0, sideMargin, 0);

        confirmButton.setLayoutParams(layoutParams3);
        confirmButton.setOnClickListener($ -> {
            if (typeListener != null) {
                typeListener.confirm();
            }
            hideTipWithAnimation();
        });

        // The return button's side is buttonSize / 2.5, e.g. 96 px for a 240 px button. It shares
        // leftIcon's left margin of screenWidth / 6 (180 px at 1080), so either view can fill the
        // left slot.
        returnButton = new ReturnButton(getContext(), (int) (buttonSize / 2.5f));
        LayoutParams layoutParams4 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams4.gravity = Gravity.CENTER_VERTICAL;
        layoutParams4.setMargins(screenWidth / 6, 0, 0, 0);
        returnButton.setLayoutParams(layoutParams4);
        // returnButton and leftIcon both forward to leftClickListener, so the caller gets the same
        // callback whichever one setIconResources shows.
        returnButton.setOnClickListener($ -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });

        leftIcon = new ImageView(getContext());
        LayoutParams layoutParams5 = new LayoutParams((int) (buttonSize / 2.5f), (int) (buttonSize / 2.5f));
        layoutParams5.gravity = Gravity.CENTER_VERTICAL;
        layoutParams5.setMargins(screenWidth / 6, 0, 0, 0);
        leftIcon.setLayoutParams(layoutParams5);
        leftIcon.setOnClickListener($ -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });

        rightIcon = new ImageView(getContext());
        LayoutParams layoutParams6 = new LayoutParams((int) (buttonSize / 2.5f), (int) (buttonSize / 2.5f));
        layoutParams6.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        layoutParams6.setMargins(0, 0, screenWidth / 6, 0);
        rightIcon.setLayoutParams(layoutParams6);
        rightIcon.setOnClickListener($ -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        });

        tipView = new TextView(getContext());
        LayoutParams layoutParams7 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams7.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams7.setMargins(0, 0, 0, 0);
        // Default tip text; setTip and setTextWithAnimation replace it.
        tipView.setText("轻触拍照，长按摄像");
        tipView.setTextColor(0xFFFFFFFF);
        tipView.setTextSize(14f);
        tipView.setGravity(Gravity.CENTER);
        tipView.setLayoutParams(layoutParams7);

        // FrameLayout draws children in this order, so tipView ends up above the full-size
        // captureButton.
        this.addView(captureButton);
        this.addView(cancelButton);
        this.addView(confirmButton);
        this.addView(returnButton);
        this.addView(leftIcon);
        this.addView(rightIcon);
        this.addView(tipView);
    }

    /**
     * Fades the tip from opaque to clear over 500 ms, on the first call only.
     */
    public void hideTipWithAnimation() {
        if (this.tipAnimationPending) {
            ObjectAnimator hideTipAlpha = ObjectAnimator.ofFloat(tipView, "alpha", 1f, 0f);
            hideTipAlpha.setDuration(500);
            hideTipAlpha.start();
            this.tipAnimationPending = false;
        }
    }

    public void setTextWithAnimation(String text) {
        tipView.setText(text);

        // Four evenly spaced keyframes over 2500 ms give three segments of about 833 ms each: fade
        // in, hold fully visible, fade out. This method leaves tipAnimationPending untouched.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(tipView, "alpha", 0f, 1f, 1f, 0f);
        animator1.setDuration(2500);
        animator1.start();
    }

    public void setDuration(int duration) {
        captureButton.setDuration(duration);
    }

    /**
     * Reverses showConfirmButtons. Only the left view chosen by leftIconResId is made visible; the
     * other keeps whatever visibility setIconResources gave it. rightIcon is shown only when a
     * right id was given.
     */
    public void restoreCaptureState() {
        this.captureButton.resetState();
        this.cancelButton.setVisibility(View.GONE);
        this.confirmButton.setVisibility(View.GONE);
        this.captureButton.setVisibility(View.VISIBLE);

        if (this.leftIconResId != 0) {
            this.leftIcon.setVisibility(View.VISIBLE);
        } else {
            this.returnButton.setVisibility(View.VISIBLE);
        }

        if (this.rightIconResId != 0) {
            this.rightIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the review state: the side controls and the capture button are hidden, and
     * cancel and confirm appear.
     */
    public void showConfirmButtons() {
        if (this.leftIconResId != 0) {
            this.leftIcon.setVisibility(View.GONE);
        } else {
            this.returnButton.setVisibility(View.GONE);
        }

        if (this.rightIconResId != 0) {
            this.rightIcon.setVisibility(View.GONE);
        }

        this.captureButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.confirmButton.setVisibility(View.VISIBLE);
        // Both buttons ignore taps while the slide-in runs. The ConfirmAnimatorListener added
        // below is given this layout and gets the animation's callbacks.
        this.cancelButton.setClickable(false);
        this.confirmButton.setClickable(false);

        // Cancel starts screenWidth / 6 right of its slot and confirm the same distance left of
        // its slot, 180 px at 1080 wide. Both then slide outward to their margins over 200 ms.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(this.cancelButton, "translationX", (float) screenWidth / 6f, 0);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(this.confirmButton, "translationX", (float) -screenWidth / 6f, 0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(firstAnimator, secondAnimator);
        animatorSet.addListener(new ConfirmAnimatorListener(this));
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * Hides only the post-capture buttons and rightIcon; leftIcon and returnButton keep their
     * current visibility.
     */
    public void hideButtons() {
        this.rightIcon.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.confirmButton.setVisibility(View.GONE);
    }

    public void setTip(String text) {
        tipView.setText(text);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure still measures the children, then the result is replaced. The bar is
        // always screenWidth by layoutHeight, whatever the parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(screenWidth, layoutHeight);
    }

    /**
     * 设置按钮功能
     */
    public void setButtonFeatures(int state) {
        // Passes the state straight to captureButton; this layout keeps no copy.
        captureButton.setButtonFeatures(state);
    }

    /**
     * 设置拍照时回调
     */
    public void setCaptureListener(CaptureListener captureListener) {
        // Only stored here; the static accessCaptureListener returns it.
        this.captureListener = captureListener;
    }

    /**
     * 左右按钮点击
     */
    public void setLeftClickListener(ClickListener clickListener) {
        this.leftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        this.rightClickListener = clickListener;
    }

    /**
     * 设置回调监听
     */
    public void setReturnLisenter(ReturnListener returnLisenter) {
        this.returnListener = returnLisenter;
    }

    /**
     * 确认/取消按钮回调
     */
    public void setTypeListener(TypeListener typeListener) {
        this.typeListener = typeListener;
    }

}
