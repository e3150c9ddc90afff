/*
 * Looks up the menu dialog's six views by id and stores them in its fields. It attaches a click
 * listener to each of the three action texts, tv_view, tv_share and tv_collect, and reads the 8dp
 * size into mDp8. The three clickable views are also kept in this binding's own fields. That lets
 * unbind detach their listeners after it has already nulled the dialog's view fields.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import com.app.common.module.voice.ui.dialog.VoiceMenuCollectClickListener;
import com.app.common.module.voice.ui.dialog.VoiceMenuShareClickListener;
import com.app.common.module.voice.ui.dialog.VoiceMenuViewClickListener;
import com.renverio.renverio.R;

public class VoiceMenuDialog_ViewBinding implements Unbinder {
    public VoiceMenuDialog target;

    public View tvViewClickTarget;
    public View tvShareClickTarget;
    public View tvCollectClickTarget;

    public VoiceMenuDialog_ViewBinding(VoiceMenuDialog target, View source) {
        this.target = target;

        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", YTTextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", YTTextView.class);
        // Each view is fetched once as a plain View. The same reference becomes the typed dialog
        // field, the listener host and the view saved for unbind.
        View tvViewClick = Utils.findRequiredView(source, R.id.tv_view, "field 'mTvView' and method 'onViewClicked'");
        target.mTvView = Utils.castView(tvViewClick, R.id.tv_view, "field 'mTvView'", YTTextView.class);
        tvViewClickTarget = tvViewClick;
        // Each listener is built with both this binding and the dialog.
        tvViewClick.setOnClickListener(new VoiceMenuViewClickListener(this, target));
        View tvShareClick = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = Utils.castView(tvShareClick, R.id.tv_share, "field 'mTvShare'", YTTextView.class);
        tvShareClickTarget = tvShareClick;
        tvShareClick.setOnClickListener(new VoiceMenuShareClickListener(this, target));
        View tvCollectClick = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(tvCollectClick, R.id.tv_collect, "field 'mTvCollect'", YTTextView.class);
        tvCollectClickTarget = tvCollectClick;
        tvCollectClick.setOnClickListener(new VoiceMenuCollectClickListener(this, target));
        // getDimensionPixelSize returns a whole number of pixels.
        target.mDp8 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dp_8);
    }

    @Override
    public void unbind() {
        VoiceMenuDialog target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvView = null;
        target.mTvShare = null;
        target.mTvCollect = null;

        // Each listener is removed before the saved reference is dropped; once the field is null
        // the view could no longer be reached to detach it.
        tvViewClickTarget.setOnClickListener(null);
        tvViewClickTarget = null;

        tvShareClickTarget.setOnClickListener(null);
        tvShareClickTarget = null;

        tvCollectClickTarget.setOnClickListener(null);
        tvCollectClickTarget = null;
    }
}
