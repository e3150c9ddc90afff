/*
 * Binds RoomExitDialog's fields to the inflated layout and attaches a click listener to each of
 * its seven clickable views. Each clickable view is also kept in its own field here so unbind can
 * detach it. Every listener is built with both this binding and the dialog. unbind clears all
 * bound fields, removes the seven listeners and throws IllegalStateException on a second call.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.common.core.module.room.dialog.listener.CancelClickListener;
import app.common.core.module.room.dialog.listener.CloseClickListener;
import app.room.dialog.listener.ExitClickListener;
import app.room.dialog.listener.ExitDialogClickListener;
import app.room.dialog.listener.ExitTapListener;
import app.common.core.module.room.dialog.listener.QualitySettingClickListener;
import app.common.core.module.room.dialog.listener.RankClickListener;

public class RoomExitDialog_ViewBinding implements Unbinder {
    public RoomExitDialog target;
    /**
     * There is one field per view that gets a click listener, kept only so unbind can remove that
     * listener and drop the reference.
     */
    public View viewQualitySetting;
    public View viewMute;
    public View viewCancel;
    public View viewShare;
    public View viewRank;
    public View viewClose;
    public View viewForceExit;

    public RoomExitDialog_ViewBinding(RoomExitDialog roomExitDialog, View view) {
        this.target = roomExitDialog;
        // findRequiredView fails at bind time when an id is missing, and castView then checks the
        // type, so every dialog field set below is non-null after construction.
        View child = Utils.findRequiredView(view, R.id.layout_share, "field 'mLayoutShare' and method 'onViewClicked'");
        roomExitDialog.mLayoutShare = Utils.castView(child, R.id.layout_share, "field 'mLayoutShare'", LinearLayout.class);
        this.viewShare = child;
        // Each clickable id gets its own listener instance. The seven ids match the cases that
        // RoomExitDialog.onViewClicked switches on.
        child.setOnClickListener(new ExitClickListener(this, roomExitDialog));
        child = Utils.findRequiredView(view, R.id.layout_mute, "field 'mLayoutMute' and method 'onViewClicked'");
        roomExitDialog.mLayoutMute = Utils.castView(child, R.id.layout_mute, "field 'mLayoutMute'", LinearLayout.class);
        this.viewMute = child;
        child.setOnClickListener(new ExitTapListener(this, roomExitDialog));
        // The mute icon is bound as a plain field with no listener; clicks on the mute row arrive
        // through layout_mute.
        roomExitDialog.mImageView = Utils.findRequiredViewAsType(view, R.id.iv_mute, "field 'mImageView'", ImageView.class);
        child = Utils.findRequiredView(view, R.id.tv_force_exit, "field 'mTvForceExit' and method 'onViewClicked'");
        roomExitDialog.mTvForceExit = Utils.castView(child, R.id.tv_force_exit, "field 'mTvForceExit'", TextView.class);
        this.viewForceExit = child;
        child.setOnClickListener(new ExitDialogClickListener(this, roomExitDialog));
        child = Utils.findRequiredView(view, R.id.tv_quality_setting, "field 'mTvQualitySetting' and method 'onViewClicked'");
        roomExitDialog.mTvQualitySetting = Utils.castView(child, R.id.tv_quality_setting, "field 'mTvQualitySetting'", TextView.class);
        this.viewQualitySetting = child;
        child.setOnClickListener(new QualitySettingClickListener(this, roomExitDialog));
        // Rank avatars and frames are bound without listeners. initViews copies them into its rank
        // arrays, so binding has to happen before initViews or the arrays hold nulls.
        roomExitDialog.mIvRankOne = Utils.findRequiredViewAsType(view, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
        roomExitDialog.mLayoutRankOne = Utils.findRequiredViewAsType(view, R.id.layout_rank_one, "field 'mLayoutRankOne'", FrameLayout.class);
        roomExitDialog.mIvRankTwo = Utils.findRequiredViewAsType(view, R.id.iv_rank_two, "field 'mIvRankTwo'", ImageView.class);
        roomExitDialog.mLayoutRankTwo = Utils.findRequiredViewAsType(view, R.id.layout_rank_two, "field 'mLayoutRankTwo'", FrameLayout.class);
        roomExitDialog.mIvRankThree = Utils.findRequiredViewAsType(view, R.id.iv_rank_three, "field 'mIvRankThree'", ImageView.class);
        roomExitDialog.mLayoutRankThree = Utils.findRequiredViewAsType(view, R.id.layout_rank_three, "field 'mLayoutRankThree'", FrameLayout.class);
        child = Utils.findRequiredView(view, R.id.layout_rank, "field 'mLayoutRank' and method 'onViewClicked'");
        roomExitDialog.mLayoutRank = Utils.castView(child, R.id.layout_rank, "field 'mLayoutRank'", LinearLayout.class);
        this.viewRank = child;
        child.setOnClickListener(new RankClickListener(this, roomExitDialog));
        // Close and cancel are bound only for clicks, so the dialog has no field for either.
        child = Utils.findRequiredView(view, R.id.tv_close, "method 'onViewClicked'");
        this.viewClose = child;
        child.setOnClickListener(new CloseClickListener(this, roomExitDialog));
        child = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClicked'");
        this.viewCancel = child;
        child.setOnClickListener(new CancelClickListener(this, roomExitDialog));
    }

    @Override
    public void unbind() {
        RoomExitDialog roomExitDialog = this.target;
        if (roomExitDialog != null) {
            this.target = null;
            // The dialog's view fields are nulled first. Each listener is then detached through
            // the binding's own view reference, which stays valid after the dialog fields are
            // cleared.
            roomExitDialog.mLayoutShare = null;
            roomExitDialog.mLayoutMute = null;
            roomExitDialog.mImageView = null;
            roomExitDialog.mTvForceExit = null;
            roomExitDialog.mTvQualitySetting = null;
            roomExitDialog.mIvRankOne = null;
            roomExitDialog.mLayoutRankOne = null;
            roomExitDialog.mIvRankTwo = null;
            roomExitDialog.mLayoutRankTwo = null;
            roomExitDialog.mIvRankThree = null;
            roomExitDialog.mLayoutRankThree = null;
            roomExitDialog.mLayoutRank = null;
            this.viewShare.setOnClickListener(null);
            this.viewShare = null;
            this.viewMute.setOnClickListener(null);
            this.viewMute = null;
            this.viewForceExit.setOnClickListener(null);
            this.viewForceExit = null;
            this.viewQualitySetting.setOnClickListener(null);
            this.viewQualitySetting = null;
            this.viewRank.setOnClickListener(null);
            this.viewRank = null;
            this.viewClose.setOnClickListener(null);
            this.viewClose = null;
            this.viewCancel.setOnClickListener(null);
            this.viewCancel = null;
            return;
        }
        // A second unbind lands here, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
