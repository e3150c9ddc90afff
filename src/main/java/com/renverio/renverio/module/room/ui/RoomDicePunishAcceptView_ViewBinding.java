/*
 * Links the views of the inflated punishment layout to RoomDicePunishAcceptView's public fields
 * and attaches separate click handlers to the accept and transfer buttons. The buttons themselves
 * get no fields on the target; they are kept here only so unbind can detach their handlers.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.room.listener.DicePunishAcceptClickListener;
import app.room.listener.DicePunishAcceptTapListener;

public class RoomDicePunishAcceptView_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. A null value makes any further unbind throw.
     */
    public RoomDicePunishAcceptView target;

    /**
     * The accept button, kept so its handler can be removed on unbind.
     */
    public View giftView;
    /**
     * The transfer button, kept for the same reason.
     */
    public View userView;

    @UiThread
    public RoomDicePunishAcceptView_ViewBinding(RoomDicePunishAcceptView target, View source) {
        this.target = target;

        // Each typed lookup throws if its id is missing from source or the view's class differs.
        target.mTvDiceType = Utils.findRequiredViewAsType(source, R.id.tv_dice_type, "field 'mTvDiceType'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_1, "field 'mIvAvatar1'", VipHeadView.class);
        target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'mIvAvatar2'", VipHeadView.class);
        target.mIvWin1 = Utils.findRequiredViewAsType(source, R.id.iv_win_1, "field 'mIvWin1'", ImageView.class);
        target.mIvWin2 = Utils.findRequiredViewAsType(source, R.id.iv_win_2, "field 'mIvWin2'", ImageView.class);
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mTvName1'", VipTextView.class);
        target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mTvName2'", VipTextView.class);
        target.mIvPunishIcon = Utils.findRequiredViewAsType(source, R.id.iv_punish_icon, "field 'mIvPunishIcon'", ImageView.class);
        target.mTvPunishName = Utils.findRequiredViewAsType(source, R.id.tv_punish_name, "field 'mTvPunishName'", TextView.class);
        target.mTvPunishCoin = Utils.findRequiredViewAsType(source, R.id.tv_punish_coin, "field 'mTvPunishCoin'", TextView.class);
        // Only located, never cast, because the target has no field for this button.
        View view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onViewClicked'");
        giftView = view;
        // The accept button gets its own handler class, built with this binding and the target.
        view.setOnClickListener(new DicePunishAcceptClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_transfer, "method 'onViewClicked'");
        userView = view;
        // The transfer button uses a different handler class, also built with this binding and the
        // target.
        view.setOnClickListener(new DicePunishAcceptTapListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        RoomDicePunishAcceptView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call stops at the check above.
        this.target = null;

        target.mTvDiceType = null;
        target.mTvScore = null;
        target.mIvAvatar1 = null;
        target.mIvAvatar2 = null;
        target.mIvWin1 = null;
        target.mIvWin2 = null;
        target.mTvName1 = null;
        target.mTvName2 = null;
        target.mIvPunishIcon = null;
        target.mTvPunishName = null;
        target.mTvPunishCoin = null;

        // Both handlers are detached and both button references dropped, so the buttons no longer
        // hold the handlers built with the binding and target.
        giftView.setOnClickListener(null);
        giftView = null;
        userView.setOnClickListener(null);
        userView = null;
    }
}
