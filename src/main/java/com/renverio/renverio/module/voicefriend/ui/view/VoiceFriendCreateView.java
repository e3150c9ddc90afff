/*
 * A frame layout that inflates view_voice_friend_crate, binds its children with ButterKnife and
 * switches them between three looks through setMode. The binding fills the view fields and
 * mDrawableChange, so it must run before the drawable gets its bounds. setMode swaps the title
 * image, the action text and icon, the source visibility and the wave image. appendContent grows
 * the content text one line at a time.
 */
package com.renverio.renverio.module.voicefriend.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

/**
 * 语音交友 - 创建布局
 */

public class VoiceFriendCreateView extends YTFrameLayout {

    public final Context mContext;
    public YTImageView mIvTitle;
    public YTTextView mTvAction;
    public YTTextView mTvContent;
    public YTTextView mTvSource;
    public CustomImageView mIvWave;
    public int mode = 0;
    public Drawable mDrawableChange;

    public VoiceFriendCreateView(Context context) {
        this(context, null);
    }

    public VoiceFriendCreateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VoiceFriendCreateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // binding can find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_voice_friend_crate, this);
        // For a view target ButterKnife uses the view itself as the source, which runs
        // VoiceFriendCreateView_ViewBinding and installs the click listener on tv_action.
        ButterKnife.bind(this);
        // mDrawableChange is set by the view binding
        mDrawableChange.setBounds(0, 0, mDrawableChange.getMinimumWidth(), mDrawableChange.getMinimumHeight());
    }


    /**
     * Reached through the listener that the binding puts on tv_action; both branches return
     * without doing anything.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_action:
                break;
            default:
                break;
        }
    }


    /**
     * 按模式切换标题、操作按钮和波形图
     */
    public VoiceFriendCreateView setMode(int mode) {
        // Only 0 and 1 have their own branches; any other value, such as 2 or -1, takes the last
        // branch.
        this.mode = mode;
        // INVISIBLE, not GONE, keeps the source and action views' space, so the layout does not
        // shift between modes.
        if (this.mode == 0) {
            mIvTitle.setImageResource(R.mipmap.ic_voice_friend_create_view_28);
            mTvSource.setVisibility(INVISIBLE);
            mTvAction.setVisibility(INVISIBLE);
            mTvAction.setCompoundDrawables(null, null, null, null);
            mTvAction.setText("编辑文字");
            mIvWave.setImageResource(R.mipmap.ic_voice_friend_create_view_25);
        } else if (this.mode == 1) {
            mIvTitle.setImageResource(R.mipmap.ic_voice_friend_create_view_29);
            mTvSource.setVisibility(VISIBLE);
            mTvAction.setVisibility(VISIBLE);
            // setCompoundDrawables draws with the drawable's own bounds, which is why the
            // constructor sets them from the minimum size; without them the icon would have zero
            // size.
            mTvAction.setCompoundDrawables(mDrawableChange, null, null, null);
            mTvAction.setText("换一个");
            mIvWave.setImageResource(R.mipmap.ic_voice_friend_create_view_26);
        } else {
            mIvTitle.setImageResource(R.mipmap.ic_voice_friend_create_view_30);
            mTvSource.setVisibility(VISIBLE);
            mTvAction.setVisibility(VISIBLE);
            mTvAction.setCompoundDrawables(mDrawableChange, null, null, null);
            mTvAction.setText("换一个");
            mIvWave.setImageResource(R.mipmap.ic_voice_friend_create_view_27);
        }
        // Returns this so a call can be chained right after construction.
        return this;
    }

    /**
     * 追加文本
     */
    public void appendContent(String str) {
        // Each call adds str plus a newline after the current text, e.g. "" then "a" gives "a\n",
        // then "b" gives "a\nb\n".
        String old = mTvContent.getText().toString();
        mTvContent.setText(old + str + "\n");
    }
}
