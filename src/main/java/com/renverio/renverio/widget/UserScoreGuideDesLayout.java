/*
 * Holds a title and an optional description inflated from a layout. ButterKnife.bind fills the
 * view fields, and the setters write text into them.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.callback.ValueCallback;
import com.renverio.renverio.R;

public class UserScoreGuideDesLayout extends FrameLayout {

    public LinearLayout mLayoutDes;
    public TextView mTvTitle;
    public TextView mTvDes;

    public ValueCallback<Boolean> selectListener;

    public UserScoreGuideDesLayout(Context context) {
        this(context, null);
    }

    public UserScoreGuideDesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserScoreGuideDesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // The layout is attached to this view before binding, so bind() can find its children by
        // id.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_score_guide_des, this, true);
        ButterKnife.bind(this);
    }

    public void setOnSelectListener(ValueCallback<Boolean> listener) {
        // Keeps a single listener; a new call replaces the earlier one.
        this.selectListener = listener;
    }

    public void setTextDes(String des) {
        // Null or empty text hides the description instead of leaving an empty gap; any later
        // non-empty text makes it visible again, so the view can be reused.
        if (TextUtils.isEmpty(des)) {
            mTvDes.setVisibility(GONE);
        } else {
            mTvDes.setText(des);
            mTvDes.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
