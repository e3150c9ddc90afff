/*
 * Shows a level number of up to two digits as digit images over a background; subclasses supply
 * the background and the ten digit images. The constructor inflates the layout, lets ButterKnife
 * fill the two digit views, and hides the view. setLevel then shows it and picks one image for
 * each digit.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import com.renverio.renverio.R;

public abstract class UserLevelBaseView extends FrameLayout {

    public ResizableImageView mIvLevel0;
    public ResizableImageView mIvLevel1;

    public ImageView[] levelViews;

    public int mDp1;

    public UserLevelBaseView(Context context) {
        this(context, null);
    }

    public UserLevelBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getBackgroundRes() is called here, before any subclass field initializer runs, so an
     * override must not depend on subclass fields.
     */
    public UserLevelBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_user_level_base, this);
        ButterKnife.bind(this);
        // Built after bind(), since both fields are null until then; index 0 holds the leading
        // digit.
        levelViews = new ImageView[]{mIvLevel0, mIvLevel1};
        setVisibility(View.GONE);
        setBackgroundResource(getBackgroundRes());
    }

    public void setLevel(int level) {
        if (level != 0) {
            setVisibility(View.VISIBLE);
            // For example, 37 becomes "37", so view 0 shows image 3 and view 1 shows image 7; 5
            // puts image 5 in view 0 and hides view 1. A minus sign would reach Integer.parseInt
            // and throw NumberFormatException.
            level = Math.min(99, level);
            String levelStr = String.valueOf(level);
            // One digit image per view; unused views are hidden
            for (int i = 0; i < levelViews.length; i++) {
                ImageView v = levelViews[i];
                if (i < levelStr.length()) {
                    int l = Integer.parseInt(String.valueOf(levelStr.charAt(i)));
                    v.setVisibility(View.VISIBLE);
                    v.setImageResource(getNumRes()[l]);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
        } else {
            setVisibility(View.GONE);
        }
        // Only two-digit levels shift the leading digit right by mDp1 pixels; every other level, 0
        // included, resets the shift.
        mIvLevel0.setTranslationX(level > 9 ? mDp1 : 0);
    }

    public abstract int getBackgroundRes();

    public abstract int[] getNumRes();

}
