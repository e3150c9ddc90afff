package com.renverio.renverio.module.voice.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import com.app.common.module.voice.ui.dialog.VoiceMenuCollectClickListener;
import com.app.common.module.voice.ui.dialog.VoiceMenuShareClickListener;
import com.app.common.module.voice.ui.dialog.VoiceMenuViewClickListener;

/**
 * Binds the menu views and routes taps on the view, share and collect labels to onViewClicked.
 */
public class VoiceMenuDialog_ViewBinding implements Unbinder {
    public VoiceMenuDialog target;

    public View tvViewClickTarget;
    public View tvShareClickTarget;
    public View tvCollectClickTarget;

    public VoiceMenuDialog_ViewBinding(VoiceMenuDialog target, View source) {
        this.target = target;

        target.mIvCover = Utils.findRequiredViewAsType(source, 2131297137, "field 'mIvCover'", YTImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, 2131299656, "field 'mTvTitle'", YTTextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, 2131299114, "field 'mTvDesc'", YTTextView.class);
        // Each clickable view is also kept in a field so unbind can remove its click listener
        // later.
        View tvViewClick = Utils.findRequiredView(source, 2131299725, "field 'mTvView' and method 'onViewClicked'");
        target.mTvView = Utils.castView(tvViewClick, 2131299725, "field 'mTvView'", YTTextView.class);
        tvViewClickTarget = tvViewClick;
        // The listener holds both this binding and the dialog, which is why unbind must clear it.
        tvViewClick.setOnClickListener(new VoiceMenuViewClickListener(this, target));
        View tvShareClick = Utils.findRequiredView(source, 2131299548, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = Utils.castView(tvShareClick, 2131299548, "field 'mTvShare'", YTTextView.class);
        tvShareClickTarget = tvShareClick;
        tvShareClick.setOnClickListener(new VoiceMenuShareClickListener(this, target));
        View tvCollectClick = Utils.findRequiredView(source, 2131299049, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(tvCollectClick, 2131299049, "field 'mTvCollect'", YTTextView.class);
        tvCollectClickTarget = tvCollectClick;
        tvCollectClick.setOnClickListener(new VoiceMenuCollectClickListener(this, target));
        // Pixel size passed to loadRoundImage when the cover is drawn.
        target.mDp8 = source.getContext().getResources().getDimensionPixelSize(2131165714);
    }

    @Override
    public void unbind() {
        VoiceMenuDialog target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvView = null;
        target.mTvShare = null;
        target.mTvCollect = null;

        // Removing the listeners drops their references to the dialog, so the views no longer
        // reach it after unbind.
        tvViewClickTarget.setOnClickListener(null);
        tvViewClickTarget = null;

        tvShareClickTarget.setOnClickListener(null);
        tvShareClickTarget = null;

        tvCollectClickTarget.setOnClickListener(null);
        tvCollectClickTarget = null;
    }
}
