/*
 * A row with a selection icon and a description text, inflated from a layout and bound by
 * ButterKnife. setSelect and setContent drive its two views.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.renverio.renverio.R;

public class UserScoreGuideDesView extends FrameLayout {

    public ImageView mIvSelect;
    public TextView mTvDes;

    public UserScoreGuideDesView(Context context) {
        this(context, null);
    }

    public UserScoreGuideDesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserScoreGuideDesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Attaching the layout before bind() lets the lookup find the icon and the text by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_score_guide_des, this, true);
        ButterKnife.bind(this);
    }

    public void setSelect(boolean selected) {
        // The two states move in opposite directions: a selected row disables its text and marks
        // the icon selected, and deselecting enables the text again.
        mTvDes.setEnabled(!selected);
        mIvSelect.setSelected(selected);
    }

    public void setContent(String content) {
        mTvDes.setText(content);
    }

}
