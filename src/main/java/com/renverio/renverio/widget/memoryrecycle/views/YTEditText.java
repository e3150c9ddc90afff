/*
 * Wraps an AppCompat edit text that adds DrawableHelper hooks like the other views here and also
 * applies emoji to its text. At construction initMetrics takes the line height from the paint's
 * font metrics and runs emoji on the initial text. After that, onTextChanged repeats the emoji
 * pass with a freshly measured text height. Outside emoji, the helper is told about attributes,
 * attach and detach, background reads and changes, and visibility.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.emoji.EmojiUtils;
import app.ui.drawable.BackgroundDrawableProvider;
import app.common.ui.widget.memoryrecycle.helper.DrawableHelper;

public class YTEditText extends AppCompatEditText implements BackgroundDrawableProvider {

    /**
     * True while attached to a window; written only by the attach and detach callbacks.
     */
    public boolean attached;

    /**
     * Descent minus ascent of the paint at construction; ascent is negative, so ascent -30 and
     * descent 8 give 38. It stays 0 until initMetrics runs.
     */
    public float lineHeight;

    public YTEditText(Context context) {
        super(context);
        // The helper is skipped here because there are no attributes, but emoji setup still runs.
        initMetrics();
    }

    public YTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        DrawableHelper.init(context, this, attrs);
        initMetrics();
    }

    public YTEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DrawableHelper.init(context, this, attrs);
        initMetrics();
    }

    @Override
    public void clearBackground() {
        super.setBackgroundDrawable(null);
    }

    /**
     * Final, so a subclass override cannot run while the constructors call it.
     */
    public final void initMetrics() {
        // Emoji setup is skipped in the layout editor's edit mode.
        if (!isInEditMode()) {
            EmojiUtils.getInstance().init();
        }
        TextPaint paint = getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        lineHeight = fontMetrics.descent - fontMetrics.ascent;
        if (!isInEditMode()) {
            // At construction the stored line height and the current text height are the same, so
            // it is passed for both sizes.
            EmojiUtils.getInstance().applyEmoji(getContext(), getText(), lineHeight, lineHeight);
        }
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

    @Override
    public boolean isBackgroundVisible() {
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
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // lineHeight is still 0 if the superclass calls this before initMetrics has run during
        // construction, so no emoji pass happens that early.
        if (lineHeight == 0 || isInEditMode()) {
            return;
        }
        TextPaint paint = getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Measured again on each change because the paint may differ from when lineHeight was
        // stored.
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // The whole text is processed, not just the changed range given by start and the lengths.
        EmojiUtils.getInstance().applyEmoji(getContext(), getText(), lineHeight, textHeight);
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
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        DrawableHelper.onVisibilityChanged(this, visibility);
    }

}
