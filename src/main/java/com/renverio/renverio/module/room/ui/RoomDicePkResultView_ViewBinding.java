/*
 * Links the views of the inflated single-result layout to the public fields of
 * RoomDicePkResultView and attaches a click handler to the save button. unbind nulls the same
 * fields and detaches the handler. Lookups happen once, in the constructor, against the source
 * view, and unbind may run only once afterwards.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.room.listener.DicePkResultClickListener;

public class RoomDicePkResultView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the binding has already
     * been released.
     */
    public RoomDicePkResultView target;

    /**
     * Kept separately so the save button's handler can still be removed after mBtnSave is nulled.
     */
    public View saveView;

    @UiThread
    public RoomDicePkResultView_ViewBinding(RoomDicePkResultView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has a different class,
        // so the layout must contain every id listed here.
        target.mIvDiceArrow = Utils.findRequiredViewAsType(source, R.id.iv_dice_arrow, "field 'mIvDiceArrow'", ImageView.class);
        target.mTvDiceType = Utils.findRequiredViewAsType(source, R.id.tv_dice_type, "field 'mTvDiceType'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LinearLayout.class);
        // The _1 and _2 ids feed slot 1 and slot 2, which setData fills with the sponsor and the
        // other player.
        target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_1, "field 'mIvAvatar1'", VipHeadView.class);
        target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'mIvAvatar2'", VipHeadView.class);
        target.mIvWin1 = Utils.findRequiredViewAsType(source, R.id.iv_win_1, "field 'mIvWin1'", ImageView.class);
        target.mIvWin2 = Utils.findRequiredViewAsType(source, R.id.iv_win_2, "field 'mIvWin2'", ImageView.class);
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mTvName1'", VipTextView.class);
        target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mTvName2'", VipTextView.class);
        target.mTvDiceCallCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_call_count, "field 'mTvDiceCallCount'", TextView.class);
        target.mIvDiceCallPoint = Utils.findRequiredViewAsType(source, R.id.iv_dice_call_point, "field 'mIvDiceCallPoint'", ImageView.class);
        target.mTvDiceCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_count, "field 'mTvDiceCount'", TextView.class);
        target.mIvDicePoint = Utils.findRequiredViewAsType(source, R.id.iv_dice_point, "field 'mIvDicePoint'", ImageView.class);
        target.mTvPunish = Utils.findRequiredViewAsType(source, R.id.tv_punish, "field 'mTvPunish'", TextView.class);
        // In this layout the content view must be a ConstraintLayout, matching the field's type,
        // or the typed lookup fails.
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ConstraintLayout.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        // Found untyped so one lookup serves both the cast into mBtnSave and saveView.
        View view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        saveView = view;
        // The click handler is built with this binding and the target view.
        view.setOnClickListener(new DicePkResultClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        RoomDicePkResultView target = this.target;
        if (target == null) {
            // A second unbind on the same binding ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the check above catches any repeat call.
        this.target = null;

        target.mIvDiceArrow = null;
        target.mTvDiceType = null;
        target.mTvScore = null;
        target.mLayoutTip = null;
        target.mIvAvatar1 = null;
        target.mIvAvatar2 = null;
        target.mIvWin1 = null;
        target.mIvWin2 = null;
        target.mTvName1 = null;
        target.mTvName2 = null;
        target.mTvDiceCallCount = null;
        target.mIvDiceCallPoint = null;
        target.mTvDiceCount = null;
        target.mIvDicePoint = null;
        target.mTvPunish = null;
        target.mLayoutContent = null;
        target.mIvIcon = null;
        target.mBtnSave = null;

        // Removes the handler that holds the binding and target passed at construction.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
