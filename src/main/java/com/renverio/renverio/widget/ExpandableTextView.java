package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows a few lines until tapped, then all of it; another tap folds it again. In a
 * list the unfolded state is kept per position, so a recycled row shows each text as the user
 * left it.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 5;

    private static final SparseBooleanArray expanded = new SparseBooleanArray();
    private int position;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            expanded.put(position, !expanded.get(position));
            applyLines();
        });
    }

    /** Shows the text of the given list position, folded or not as it was last left. */
    public void setContent(CharSequence content, int position) {
        this.position = position;
        setText(content);
        applyLines();
    }

    private void applyLines() {
        setMaxLines(expanded.get(position) ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
