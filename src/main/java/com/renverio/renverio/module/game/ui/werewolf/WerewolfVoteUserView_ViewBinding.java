/*
 * Connects a WerewolfVoteUserView to its avatar, seat number, give-up label and police label,
 * following ButterKnife's Unbinder contract. The constructor stores each typed view in the tile.
 * unbind() nulls all four fields and the target, and a second unbind() throws. The tile's setData
 * depends on these fields being bound before it is called.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

public class WerewolfVoteUserView_ViewBinding implements Unbinder {
    public WerewolfVoteUserView target;

    public WerewolfVoteUserView_ViewBinding(WerewolfVoteUserView werewolfVoteUserView, View view) {
        this.target = werewolfVoteUserView;
        // The avatar field is bound from iv_avatar, the same id name WerewolfUserView uses. The
        // lookup stays within this tile's root, so the two views do not collide.
        werewolfVoteUserView.mVipHeadView = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mVipHeadView'", VipHeadView.class);
        werewolfVoteUserView.mTextViewPosition = Utils.findRequiredViewAsType(view, R.id.text_view_position, "field 'mTextViewPosition'", TextView.class);
        werewolfVoteUserView.mTextViewGiveUp = Utils.findRequiredViewAsType(view, R.id.text_view_give_up, "field 'mTextViewGiveUp'", TextView.class);
        // All four lookups are required, so a layout missing any of these ids fails at
        // construction instead of at setData.
        werewolfVoteUserView.mTextViewPolice = Utils.findRequiredViewAsType(view, R.id.text_view_police, "field 'mTextViewPolice'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WerewolfVoteUserView werewolfVoteUserView = this.target;
        if (werewolfVoteUserView != null) {
            this.target = null;
            werewolfVoteUserView.mVipHeadView = null;
            werewolfVoteUserView.mTextViewPosition = null;
            werewolfVoteUserView.mTextViewGiveUp = null;
            werewolfVoteUserView.mTextViewPolice = null;
            return;
        }
        // This is reached only when unbind() is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
