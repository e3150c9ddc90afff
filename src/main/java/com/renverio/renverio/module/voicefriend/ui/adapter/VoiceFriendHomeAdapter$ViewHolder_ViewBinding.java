/*
 * Binds the seven view fields of the voice-friend home row holder to views found by id in the row
 * layout, and clears them again on unbind. The constructor looks up each view under source and
 * casts it to the field's type. The quoted field name is used in the error that ButterKnife's
 * Utils raises when a view is missing or has the wrong type. A binding can be unbound once.
 */
package com.renverio.renverio.module.voicefriend.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class VoiceFriendHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public VoiceFriendHomeAdapter.ViewHolder target;

    public VoiceFriendHomeAdapter$ViewHolder_ViewBinding(VoiceFriendHomeAdapter.ViewHolder target, View source) {
        // Kept so unbind can null the same holder's fields later; nulling it afterwards marks the
        // binding as spent.
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", YTTextView.class);
        target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", YTImageView.class);
        target.mIvReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'mIvReport'", YTImageView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", YTImageView.class);
    }

    @Override
    public void unbind() {
        VoiceFriendHomeAdapter.ViewHolder target = this.target;
        // A second unbind lands here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mLayoutTag = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mIvPlayState = null;
        target.mIvReport = null;
        target.mIvShare = null;
    }
}
