/*
 * Gives a ScrollView the DrawableHelper wiring shared by the other views here. The helper hears
 * about attach and detach, background reads and changes, and visibility. Only the Context
 * constructor exists, so DrawableHelper.init is never run for this class.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ScrollView;

import app.ui.drawable.BackgroundDrawableProvider;
import app.common.ui.widget.memoryrecycle.helper.DrawableHelper;

public class YTScrollView extends ScrollView implements BackgroundDrawableProvider {

    /**
     * True between the start of onAttachedToWindow and the start of onDetachedFromWindow.
     */
    public boolean attached;

    public YTScrollView(Context context) {
        super(context);
    }

    @Override
    public void clearBackground() {
        // super.setBackgroundDrawable does not go through the setBackground override here, so the
        // helper is not told.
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
        // Reads without the helper hooks.
        return super.getBackground();
    }

    @Override
    public boolean isBackgroundVisible() {
        // Constant false.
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
        // Helper called after the framework detach work.
        DrawableHelper.onDetached(this);
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        // The superclass stores the drawable before the helper learns of it.
        DrawableHelper.onBackgroundChanged(this, background);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // The helper receives the resource id, not a Drawable.
        DrawableHelper.onBackgroundChanged(this, resid);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        DrawableHelper.onVisibilityChanged(this, visibility);
    }
}
