/*
 * Passes each non-empty text through EmojiUtils before it is shown, so emoji come out as icons
 * sized to the view's current text size.
 */
package com.renverio.renverio.widget.emoji.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.emoji.EmojiUtils;

/**
 * A text view that draws the emoji of the app's set as their icons, at the text's size.
 */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text and the layout editor's preview skip the emoji step.
        if (text == null || text.length() == 0 || isInEditMode()) {
            super.setText(text, type);
            return;
        }
        // Copied into a SpannableStringBuilder so spans can be added, and set as SPANNABLE to keep
        // them.
        SpannableStringBuilder styled = new SpannableStringBuilder(text);
        float size = getTextSize();
        EmojiUtils.getInstance().applyEmoji(getContext(), styled, size, size);
        super.setText(styled, BufferType.SPANNABLE);
    }
}
