/*
 * Shows a score and its guide text beside one arrow in a horizontal LinearLayout, set from XML
 * attributes or later from code. The three-argument constructor reads the direction flag and both
 * strings from the styled attributes. initView then inflates the child layout, binds its views and
 * pushes those values into them. The public setters can be called again afterwards to change the
 * arrow side or the texts.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

public class UserScoreGuideView extends LinearLayout {
    public ImageView mIvArrowLeft;
    public TextView mTvScore;
    public TextView mTvScoreGuide;
    public ImageView mIvArrowRight;
    public LinearLayout mLayoutContent;

    public boolean direction;
    public String score;
    public String scoreGuide;

    public UserScoreGuideView(Context context) {
        this(context, null);
    }

    public UserScoreGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserScoreGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(
                attrs, R.styleable.UserScoreGuideView);
        // Indexes are positions in the R.styleable.UserScoreGuideView array; the fields must be
        // filled before initView runs, because initView applies them.
        direction = ta.getBoolean(1, false);
        score = ta.getString(2);
        scoreGuide = ta.getString(0);
        ta.recycle();
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_score_guide, this, true);
        ButterKnife.bind(this);
        setDirection(direction);
        setScoreTexts(score, scoreGuide);
    }

    /**
     * true shows the left arrow and hides the right one with GONE, false does the reverse, so
     * exactly one arrow takes layout space.
     */
    public void setDirection(boolean direction) {
        if (direction) {
            mIvArrowLeft.setVisibility(VISIBLE);
            mIvArrowRight.setVisibility(GONE);
        } else {
            mIvArrowLeft.setVisibility(GONE);
            mIvArrowRight.setVisibility(VISIBLE);
        }
    }

    public void setScoreTexts(String score, String scoreGuide) {
        // A string attribute missing from XML arrives as null, which TextView shows as empty text.
        mTvScore.setText(score);
        mTvScoreGuide.setText(scoreGuide);
    }

}
