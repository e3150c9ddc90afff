/*
 * Forwards this image view's background, window and visibility events to DrawableHelper through
 * overridden framework methods. The BackgroundDrawableProvider methods let the background be
 * cleared or read without those notices. The attached field records whether the view is in a
 * window.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.drawable.BackgroundDrawableProvider;
import app.common.ui.widget.memoryrecycle.helper.DrawableHelper;

/**
 * Image view that reports background changes, window attach and detach, and visibility changes to
 * DrawableHelper, each after the framework has applied them.
 */
public class YTImageView extends AppCompatImageView implements BackgroundDrawableProvider {
    public boolean attached;

    /**
     * A view built from a context alone is never passed to DrawableHelper.init; only the two
     * constructors that take attributes make that call.
     */
    public YTImageView(Context context) {
        super(context);
    }

    public YTImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DrawableHelper.init(context, this, attrs);
    }

    public YTImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DrawableHelper.init(context, this, attrs);
    }

    @Override
    public void clearBackground() {
        // Calls the superclass setter directly, so the setBackgroundDrawable override below and
        // its onBackgroundChanged notice are skipped.
        super.setBackgroundDrawable(null);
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
        // Reads the background without the before and after notices that getBackground sends.
        return super.getBackground();
    }

    @Override
    public boolean isBackgroundVisible() {
        // Always reports the background as not visible, whatever drawable is set.
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        // The flag changes before the framework's attach work runs, and in detach before its
        // detach work, so it already holds the new state during those calls.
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
        // The helper gets the resource id rather than a drawable, once the superclass has applied
        // it.
        DrawableHelper.onBackgroundChanged(this, resid);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        DrawableHelper.onVisibilityChanged(this, visibility);
    }
}
