/*
 * Connects a RoomIyatoEffectView to its inflated children: the constructor finds each child by id,
 * casts it where the field has a specific type, stores it on the target and gives five of them
 * click listeners, and unbind clears all of this once. The listener-bearing views are also kept in
 * fields of their own so their listeners can be removed. Every lookup throws when the id is absent
 * or the view has the wrong type, so a layout lacking any of these ids fails at bind time.
 */
package com.renverio.renverio.module.room.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;
import app.room.effect.IyatoClickListener1;
import app.room.effect.IyatoClickListener2;
import app.room.effect.IyatoClickListener3;
import app.room.effect.IyatoClickListener4;
import app.room.effect.IyatoClickListener5;

public class RoomIyatoEffectView_ViewBinding implements Unbinder {
    public RoomIyatoEffectView target;

    /**
     * Five clickable views, each kept only so unbind can remove its listener.
     */
    public View successCloseView;
    public View successSaveView;
    public View confessionCloseView;
    public View confessionSaveView;
    public View failedView;

    public RoomIyatoEffectView_ViewBinding(final RoomIyatoEffectView target, View source) {
        this.target = target;

        // Stored as a plain View, so this lookup checks only that the id exists, not the view's
        // type.
        target.mLayoutIyatoSuccess = Utils.findRequiredView(source, R.id.layout_iyato_success, "field 'mLayoutIyatoSuccess'");
        target.mSvgaIyatoSuccess = Utils.findRequiredViewAsType(source, R.id.svga_iyato_success, "field 'mSvgaIyatoSuccess'", SVGAImageView.class);
        target.mLayoutIyatoSuccessCountDown = Utils.findRequiredView(source, R.id.layout_iyato_success_count_down, "field 'mLayoutIyatoSuccessCountDown'");
        target.mTvIyatoSuccessCountDown = Utils.findRequiredViewAsType(source, R.id.tv_iyato_success_count_down, "field 'mTvIyatoSuccessCountDown'", TextView.class);
        target.mLayoutIyatoSuccessInfo = Utils.findRequiredView(source, R.id.layout_iyato_success_info, "field 'mLayoutIyatoSuccessInfo'");
        // The description names onIyatoViewClick as the method for this close button; its listener
        // receives this binding and the target.
        View view = Utils.findRequiredView(source, R.id.iv_iyato_success_close, "field 'mIvIyatoSuccessClose' and method 'onIyatoViewClick'");
        target.mIvIyatoSuccessClose = Utils.castView(view, R.id.iv_iyato_success_close, "field 'mIvIyatoSuccessClose'", ImageView.class);
        successCloseView = view;
        // Each of the five clickable views gets its own listener class, IyatoClickListener1 to
        // IyatoClickListener5, in the order success close, success save, confession close,
        // confession save, failed.
        view.setOnClickListener(new IyatoClickListener1(this, target));

        // The success layout's master and guess seats need the VipHeadView and VipTextView types,
        // since showSuccess calls setHeadInfo and setVipInfo on them.
        target.mIvAvatarIyatoMaster = Utils.findRequiredViewAsType(source, R.id.iv_avatar_iyato_master, "field 'mIvAvatarIyatoMaster'", VipHeadView.class);
        target.mTvNameIyatoMaster = Utils.findRequiredViewAsType(source, R.id.tv_name_iyato_master, "field 'mTvNameIyatoMaster'", VipTextView.class);
        target.mIvAvatarIyatoGuess = Utils.findRequiredViewAsType(source, R.id.iv_avatar_iyato_guess, "field 'mIvAvatarIyatoGuess'", VipHeadView.class);
        target.mTvNameIyatoGuess = Utils.findRequiredViewAsType(source, R.id.tv_name_iyato_guess, "field 'mTvNameIyatoGuess'", VipTextView.class);
        target.mTvIyatoSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_iyato_success_time, "field 'mTvIyatoSuccessTime'", TextView.class);
        // The success save button, described as going to onIyatoViewClick like the close button.
        View view2 = Utils.findRequiredView(source, R.id.iv_iyato_success_save, "field 'mIvIyatoSuccessSave' and method 'onIyatoViewClick'");
        target.mIvIyatoSuccessSave = Utils.castView(view2, R.id.iv_iyato_success_save, "field 'mIvIyatoSuccessSave'", ImageView.class);
        successSaveView = view2;
        view2.setOnClickListener(new IyatoClickListener2(this, target));

        target.mSvgaIyatoConfession = Utils.findRequiredViewAsType(source, R.id.svga_iyato_confession, "field 'mSvgaIyatoConfession'", SVGAImageView.class);
        target.mTvIyatoConfessionCountDown = Utils.findRequiredViewAsType(source, R.id.tv_iyato_confession_count_down, "field 'mTvIyatoConfessionCountDown'", TextView.class);
        target.mLayoutIyatoConfessionCountDown = Utils.findRequiredView(source, R.id.layout_iyato_confession_count_down, "field 'mLayoutIyatoConfessionCountDown'");
        // Confession close button, the third listener-bearing view.
        View view3 = Utils.findRequiredView(source, R.id.iv_iyato_confession_close, "field 'mIvIyatoConfessionClose' and method 'onIyatoViewClick'");
        target.mIvIyatoConfessionClose = Utils.castView(view3, R.id.iv_iyato_confession_close, "field 'mIvIyatoConfessionClose'", ImageView.class);
        confessionCloseView = view3;
        view3.setOnClickListener(new IyatoClickListener3(this, target));

        target.mIvAvatarIyatoConfessionMaster = Utils.findRequiredViewAsType(source, R.id.iv_avatar_iyato_confession_master, "field 'mIvAvatarIyatoConfessionMaster'", VipHeadView.class);
        target.mTvNameIyatoConfessionMaster = Utils.findRequiredViewAsType(source, R.id.tv_name_iyato_confession_master, "field 'mTvNameIyatoConfessionMaster'", VipTextView.class);
        target.mIvAvatarIyatoConfessionGuess = Utils.findRequiredViewAsType(source, R.id.iv_avatar_iyato_confession_guess, "field 'mIvAvatarIyatoConfessionGuess'", VipHeadView.class);
        target.mTvNameIyatoConfessionGuess = Utils.findRequiredViewAsType(source, R.id.tv_name_iyato_confession_guess, "field 'mTvNameIyatoConfessionGuess'", VipTextView.class);
        target.mTvIyatoConfessionTime = Utils.findRequiredViewAsType(source, R.id.tv_iyato_confession_time, "field 'mTvIyatoConfessionTime'", TextView.class);
        // Confession save button, the fourth listener-bearing view.
        View view4 = Utils.findRequiredView(source, R.id.iv_iyato_confession_save, "field 'mIvIyatoConfessionSave' and method 'onIyatoViewClick'");
        target.mIvIyatoConfessionSave = Utils.castView(view4, R.id.iv_iyato_confession_save, "field 'mIvIyatoConfessionSave'", ImageView.class);
        confessionSaveView = view4;
        view4.setOnClickListener(new IyatoClickListener4(this, target));

        // Unlike their success counterparts, the confession info and confession layout are typed,
        // as LinearLayout and FrameLayout.
        target.mLayoutIyatoConfessionInfo = Utils.findRequiredViewAsType(source, R.id.layout_iyato_confession_info, "field 'mLayoutIyatoConfessionInfo'", LinearLayout.class);
        target.mLayoutIyatoConfession = Utils.findRequiredViewAsType(source, R.id.layout_iyato_confession, "field 'mLayoutIyatoConfession'", FrameLayout.class);
        // The failed image is the fifth; its id has a case in onIyatoViewClick that hides it.
        View view5 = Utils.findRequiredView(source, R.id.iv_iyato_failed, "field 'mIvIyatoFailed' and method 'onIyatoViewClick'");
        target.mIvIyatoFailed = Utils.castView(view5, R.id.iv_iyato_failed, "field 'mIvIyatoFailed'", ImageView.class);
        failedView = view5;
        view5.setOnClickListener(new IyatoClickListener5(this, target));
    }

    @Override
    public void unbind() {
        RoomIyatoEffectView target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all 25 view fields; mContext and mDisposables on the target are left as they are.
        target.mLayoutIyatoSuccess = null;
        target.mSvgaIyatoSuccess = null;
        target.mLayoutIyatoSuccessCountDown = null;
        target.mTvIyatoSuccessCountDown = null;
        target.mLayoutIyatoSuccessInfo = null;
        target.mIvIyatoSuccessClose = null;
        target.mIvAvatarIyatoMaster = null;
        target.mTvNameIyatoMaster = null;
        target.mIvAvatarIyatoGuess = null;
        target.mTvNameIyatoGuess = null;
        target.mTvIyatoSuccessTime = null;
        target.mIvIyatoSuccessSave = null;
        target.mSvgaIyatoConfession = null;
        target.mTvIyatoConfessionCountDown = null;
        target.mLayoutIyatoConfessionCountDown = null;
        target.mIvIyatoConfessionClose = null;
        target.mIvAvatarIyatoConfessionMaster = null;
        target.mTvNameIyatoConfessionMaster = null;
        target.mIvAvatarIyatoConfessionGuess = null;
        target.mTvNameIyatoConfessionGuess = null;
        target.mTvIyatoConfessionTime = null;
        target.mIvIyatoConfessionSave = null;
        target.mLayoutIyatoConfessionInfo = null;
        target.mLayoutIyatoConfession = null;
        target.mIvIyatoFailed = null;

        // The kept views are this binding's own references, so clearing the target's fields first
        // does not stop their listeners from being removed here.
        successCloseView.setOnClickListener(null);
        successCloseView = null;
        successSaveView.setOnClickListener(null);
        successSaveView = null;
        confessionCloseView.setOnClickListener(null);
        confessionCloseView = null;
        confessionSaveView.setOnClickListener(null);
        confessionSaveView = null;
        failedView.setOnClickListener(null);
        failedView = null;
    }
}
