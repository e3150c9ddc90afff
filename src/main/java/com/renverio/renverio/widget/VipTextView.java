/*
 * Renders a nickname styled by VIP level, in a solid color, in the normal colors, or with a
 * diagonal gradient that sweeps across the text as a shimmer. applyVipInfo picks the mode and sets
 * the shader, the color and the text. While the gradient is on and the owning activity is in
 * front, onDraw shifts the gradient one step per frame and schedules the next redraw.
 */
package com.renverio.renverio.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nim.uikit.R;

import app.session.ActivityTracker;
import app.session.SessionManager;

public class VipTextView extends AppCompatTextView {
    public boolean useSolidColor;
    public boolean showGradient;

    /**
     * Text gradient shader
     */
    public LinearGradient gradient;

    /**
     * Default text color
     */
    public int baseColor = this.getResources().getColor(R.color.color_base_color);

    /**
     * Width of the text shimmer pulse
     */
    public float shimmerWidth;

    /**
     * Width of the gradient
     */
    public float shimmerRange;

    /**
     * Shimmer pulse step width
     */
    public float shimmerStep;

    /**
     * Text gradient colors.
     */
    public int[] gradientColors;

    /**
     * The translation matrix to be applied to the gradient
     */
    public Matrix shaderMatrix;

    /**
     * This value used to translate the gradient during animation
     */
    public float scrollOffset;

    /**
     * Field initializers run in order after the superclass constructor, so baseColor is already
     * set here.
     */
    public int solidColor = baseColor;

    /**
     * Colors to restore when no solid color applies; first captured after XML styling, then
     * refreshed by every setTextColor(int) call.
     */
    public ColorStateList normalColors;


    public VipTextView(Context context) {
        this(context, null);
    }

    public VipTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        shimmerStep = this.getResources().getDimension(R.dimen.dp_4);
        shimmerWidth = this.getResources().getDimension(R.dimen.dimen_dp_20);
        shimmerRange = shimmerWidth;
        // The first and last stops are equal, so clamping outside the band leaves the text in that
        // one color.
        gradientColors = new int[]{0xffe76405, 0xffffce68, 0xffe76405};

        shaderMatrix = new Matrix();
        updateShader();
        normalColors = this.getTextColors();
    }

    public void setVipInfo(String nick, int vip) {
        this.applyVipInfo(nick, vip, true);
    }

    public void applyVipInfo(String nick, int vip, boolean showNickVip) {
        showGradient = false;
        useSolidColor = false;
        // Example: vip 5 gives the solid color; vip 120 gives the gradient only when the user
        // setting for VIP nicknames is on, and the solid color otherwise; an empty nick,
        // showNickVip false or vip 0 keeps the normal colors.
        if (!TextUtils.isEmpty(nick) && showNickVip && vip > 0) {
            if (vip >= 99) {
                if (SessionManager.getInstance().getUserSetting().isShowVipNick()) {
                    showGradient = true;
                } else {
                    useSolidColor = true;
                }
            } else {
                useSolidColor = true;
            }
        }

        updateShader();
        if (useSolidColor) {
            // super is called so that the overridden setTextColor does not overwrite normalColors
            // with the solid color.
            super.setTextColor(solidColor);
        } else {
            super.setTextColor(normalColors);
        }
        this.setText(nick);
    }

    /**
     * Update text gradient according to {@link #shimmerRange} and {@link #gradientColors}.
     */
    public final void updateShader() {
        if (showGradient) {
            // Created once; shimmerRange and gradientColors are set only in the constructor, so
            // the cached shader stays valid.
            if (gradient == null) {
                gradient = new LinearGradient(-shimmerRange, -shimmerRange / 2, 0, 0, gradientColors,
                        new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
            }
            this.getPaint().setShader(gradient);
        } else {
            this.getPaint().setShader(null);
        }
    }

    public final boolean isCurrentPage() {
        Context context = this.getContext();
        boolean running = true;
        // A context that is not an activity counts as current.
        if (context instanceof Activity) {
            String currentName = ActivityTracker.getInstance().getCurrentActivityName();
            String actualName = context.getClass().getName();
            running = TextUtils.equals(currentName, actualName);
        }
        return running;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When the activity is not in front, no redraw is posted, so the shimmer pauses until
        // something else invalidates the view.
        if (showGradient && isCurrentPage() && isShown()) {
            if (shaderMatrix == null) {
                shaderMatrix = new Matrix();
            }

            int length = getWidth();
            int delay = 100;
            scrollOffset += shimmerStep;

            // Example: with a width of 200 px and a range of 60 px, the sweep restarts at −60 once
            // the offset passes 260, with a one-second pause before the next step; otherwise steps
            // come every 100 ms.
            if (scrollOffset > length + shimmerRange) {
                scrollOffset = -shimmerWidth;
                delay = 1000;
            }

            shaderMatrix.setTranslate(scrollOffset, 0);
            gradient.setLocalMatrix(shaderMatrix);
            super.onDraw(canvas);

            postInvalidateDelayed(delay);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        normalColors = this.getTextColors();
    }
}
