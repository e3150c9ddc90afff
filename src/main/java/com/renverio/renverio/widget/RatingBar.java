package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A five-star score that shows fractions of a star and is not changed by touch.
 */
public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyleIndicator);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumStars(5);
        setStepSize(0.1f);
        setIsIndicator(true);
    }

    /**
     * Shows star stars out of five, e.g. 3.5 fills three and a half.
     */
    public void setStar(float star) {
        setRating(star);
    }
}
