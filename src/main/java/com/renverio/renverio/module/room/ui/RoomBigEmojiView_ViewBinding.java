/*
 * ButterKnife-style binder that assigns the emoji image and title views to RoomBigEmojiView and
 * clears them again on unbind.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RoomBigEmojiView_ViewBinding implements Unbinder {
    public RoomBigEmojiView target;

    public RoomBigEmojiView_ViewBinding(RoomBigEmojiView target, View source) {
        this.target = target;

        target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomBigEmojiView target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the references are cleared; the views stay in the layout.
        target.mIvEmoji = null;
        target.mTvName = null;
    }
}
