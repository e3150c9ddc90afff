/*
 * Attaches the cover image, title field and change badge of the create-group layout to
 * VoiceGroupCreateActivity. It also routes clicks on the cover area to the activity through
 * VoiceGroupCreateClickListener. Finally it resolves the dp_12 dimension into mDp12, which the
 * activity passes to ImageLoader.loadRounded.
 */
package com.renverio.renverio.module.voice.ui;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;

import app.module.voice.callback.VoiceGroupCreateClickListener;

public class VoiceGroupCreateActivity_ViewBinding implements Unbinder {
    public View coverChangeView;
    public VoiceGroupCreateActivity target;

    public VoiceGroupCreateActivity_ViewBinding(VoiceGroupCreateActivity voiceGroupCreateActivity, View view) {
        this.target = voiceGroupCreateActivity;
        voiceGroupCreateActivity.mIvCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        voiceGroupCreateActivity.mEtTitle = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'mEtTitle'", YTEditText.class);
        voiceGroupCreateActivity.mIvCoverChange = Utils.findRequiredViewAsType(view, R.id.iv_cover_change, "field 'mIvCoverChange'", YTImageView.class);
        View layoutCover = Utils.findRequiredView(view, R.id.layout_cover, "method 'onClick'");
        // The cover layout is kept here so unbind can remove its click listener; the activity
        // holds no field for it.
        this.coverChangeView = layoutCover;
        layoutCover.setOnClickListener(new VoiceGroupCreateClickListener(this, voiceGroupCreateActivity));
        Resources resources = view.getContext().getResources();
        voiceGroupCreateActivity.mDp12 = resources.getDimensionPixelSize(R.dimen.dp_12);
    }

    @Override
    public void unbind() {
        VoiceGroupCreateActivity voiceGroupCreateActivity = this.target;
        if (voiceGroupCreateActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        voiceGroupCreateActivity.mIvCover = null;
        voiceGroupCreateActivity.mEtTitle = null;
        voiceGroupCreateActivity.mIvCoverChange = null;
        // Clearing the listener drops its reference to the activity along with the view reference.
        this.coverChangeView.setOnClickListener(null);
        this.coverChangeView = null;
    }
}
