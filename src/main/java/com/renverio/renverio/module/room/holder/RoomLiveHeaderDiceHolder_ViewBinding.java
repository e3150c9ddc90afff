/*
 * Binds the dice header's extra views onto a RoomLiveHeaderDiceHolder, on top of the base header
 * bindings. It also attaches click listeners to the punish image and the two action texts. The
 * base constructor runs first, so every base field is filled before these. unbind reverses the
 * work: it clears the dice fields and listeners, then hands off to the base unbind.
 */
package com.renverio.renverio.module.room.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.room.liveheader.click.LiveHeaderDiceClickT;
import app.room.liveheader.click.LiveHeaderDiceClickU;
import app.room.liveheader.click.LiveHeaderDiceClickV;

public class RoomLiveHeaderDiceHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {

    /**
     * Hides the base class field of the same name; both refer to the same holder, but this one is
     * cleared separately here.
     */
    public RoomLiveHeaderDiceHolder holder;

    public View mDicePunishView;
    public View mDiceFirstActionView;
    public View mDiceSecondActionView;

    public RoomLiveHeaderDiceHolder_ViewBinding(RoomLiveHeaderDiceHolder holder, View source) {
        super(holder, source);

        this.holder = holder;

        holder.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        holder.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        // The punish view is kept as a plain View so its listener can later be detached, and is
        // also cast into the holder's ImageView field.
        mDicePunishView = Utils.findRequiredView(source, R.id.iv_dice_punish, "field 'mIvDicePunish' and method 'onClick'");
        holder.mIvDicePunish = Utils.castView(mDicePunishView, R.id.iv_dice_punish, "field 'mIvDicePunish'", ImageView.class);
        mDicePunishView.setOnClickListener(new LiveHeaderDiceClickT(this, holder));

        // The action texts get no holder field, only a click listener, so they are reachable only
        // through these binding fields.
        mDiceFirstActionView = Utils.findRequiredView(source, R.id.tv_dice_first_action, "method 'onClick'");
        mDiceFirstActionView.setOnClickListener(new LiveHeaderDiceClickU(this, holder));
        mDiceSecondActionView = Utils.findRequiredView(source, R.id.tv_dice_second_action, "method 'onClick'");
        mDiceSecondActionView.setOnClickListener(new LiveHeaderDiceClickV(this, holder));


    }

    @Override
    public void unbind() {
        RoomLiveHeaderDiceHolder holder = this.holder;
        // A second unbind throws, because the first one already cleared this reference.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mTvCountDown = null;
        holder.mTvState = null;
        holder.mIvDicePunish = null;
        mDicePunishView.setOnClickListener(null);
        mDicePunishView = null;

        mDiceFirstActionView.setOnClickListener(null);
        mDiceFirstActionView = null;
        mDiceSecondActionView.setOnClickListener(null);
        mDiceSecondActionView = null;

        // Runs last; the base unbind checks its own hidden holder field, which is still set at
        // this point.
        super.unbind();


    }
}
