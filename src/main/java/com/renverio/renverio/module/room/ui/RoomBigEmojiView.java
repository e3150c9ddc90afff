/*
 * A square FrameLayout that shows one big emoji image with its title. On construction it inflates
 * its layout, adds the root as a child and binds the image and text fields. Click and long-click
 * listeners are forwarded to that inner root.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.BigEmojiBean;

import com.renverio.renverio.GlideApp;
import com.renverio.renverio.R;

public class RoomBigEmojiView extends FrameLayout {

    public ImageView mIvEmoji;
    public TextView mTvName;

    public View rootView;

    public RoomBigEmojiView(Context context) {
        this(context, null);
    }

    public RoomBigEmojiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBigEmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // attachToRoot is false, so the inflated root is returned and added by hand on the next
        // line, which also keeps a reference to it in rootView.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_room_big_emoji, this, false);
        addView(rootView);
        // Binding runs after addView, so the lookups can find the inflated children.
        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure the height with the width spec to keep the view square
        int width = widthMeasureSpec;
        // Example: an exact width of 200 px is also used as the height spec, so the view measures
        // 200 by 200.
        super.onMeasure(widthMeasureSpec, width);
    }

    public void setEmoji(BigEmojiBean user) {
        // The resource id is boxed to Integer so Glide loads it as a drawable resource. user must
        // not be null.
        GlideApp.with(getContext()).asDrawable().load(Integer.valueOf(user.getResId())).into(mIvEmoji);
        mTvName.setText(user.getTitle());
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Registered on the inner root, which fills this view, rather than on the FrameLayout
        // itself; rootView is set during construction, before any caller can reach here.
        rootView.setOnClickListener(listener);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        rootView.setOnLongClickListener(listener);
    }
}
