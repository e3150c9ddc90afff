/*
 * Wraps an AppCompat image button whose background and its image drawable both pass through
 * DrawableHelper. Reads of either are bracketed by before and after hooks, and setting either by
 * drawable or by resource id notifies the helper after the superclass stores it. Attach, detach,
 * visibility and inflation attributes are also reported. The clear and Inner methods call the
 * superclass directly and skip the helper.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import app.ui.drawable.ImageDrawableProvider;
import app.common.ui.widget.memoryrecycle.helper.DrawableHelper;

public class YTImageButton extends AppCompatImageButton implements ImageDrawableProvider {
    /**
     * True while attached; flipped before the superclass attach and detach callbacks run.
     */
    public boolean attached;

    public YTImageButton(Context context) {
        // No attributes means the helper is not initialised here.
        super(context);
    }

    public YTImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        DrawableHelper.init(context, this, attrs);
    }

    public YTImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DrawableHelper.init(context, this, attrs);
    }

    @Override
    public void clearBackground() {
        // Skips this class's setBackgroundDrawable override by calling super, so the helper hears
        // nothing.
        super.setBackgroundDrawable(null);
    }

    @Override
    public void clearImageDrawable() {
        // Likewise bypasses the setImageDrawable override, so onImageChanged is not called.
        super.setImageDrawable(null);
    }

    // The helper is notified before and after the background is read
    @Override
    public Drawable getBackground() {
        DrawableHelper.beforeGetBackground(this);
        Drawable drawable = super.getBackground();
        DrawableHelper.afterGetBackground(this);
        return drawable;
    }

    @Override
    public Drawable getBackgroundInner() {
        return super.getBackground();
    }

    // The helper is notified before and after the image drawable is read
    @Override
    public Drawable getDrawable() {
        DrawableHelper.beforeGetDrawable(this);
        Drawable drawable = super.getDrawable();
        DrawableHelper.afterGetDrawable(this);
        // Returns exactly the object read between the hooks.
        return drawable;
    }

    @Override
    public Drawable getImageDrawableInner() {
        // Image read with no helper hooks, unlike getDrawable.
        return super.getDrawable();
    }

    @Override
    public boolean isBackgroundVisible() {
        // Always false.
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        attached = true;
        super.onAttachedToWindow();
        DrawableHelper.onAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
        DrawableHelper.onDetached(this);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        DrawableHelper.onBackgroundChanged(this, background);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        DrawableHelper.onBackgroundChanged(this, resid);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The helper sees the new image after the superclass has stored it.
        DrawableHelper.onImageChanged(this, drawable);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The resource id is passed on instead of a Drawable.
        DrawableHelper.onImageChanged(this, resId);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        DrawableHelper.onVisibilityChanged(this, visibility);
    }
}
