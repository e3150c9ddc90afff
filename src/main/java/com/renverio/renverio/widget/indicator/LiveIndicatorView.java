package com.renverio.renverio.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The live sign next to a family's room in the chat bar: the same moving bars.
 */
public class LiveIndicatorView extends IndicatorView {

    public LiveIndicatorView(Context context) {
        super(context);
    }

    public LiveIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
