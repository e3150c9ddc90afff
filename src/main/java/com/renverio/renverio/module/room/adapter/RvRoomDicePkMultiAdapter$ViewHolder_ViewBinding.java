/*
 * Binds the eleven views of a multi-player dice result row to the adapter's ViewHolder and
 * releases them. The constructor resolves each id inside the row and casts it to the field's type,
 * failing with an IllegalStateException if one is missing. unbind clears target first and then
 * nulls every field, so a second unbind throws.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvRoomDicePkMultiAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomDicePkMultiAdapter.ViewHolder target;

    /**
     * The view argument is the row root, and the holder passed in is the object whose fields get
     * filled.
     */
    public RvRoomDicePkMultiAdapter$ViewHolder_ViewBinding(RvRoomDicePkMultiAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // mIvWin carries the win mark through its selected state, which the adapter sets per row.
        viewHolder.mIvWin = Utils.findRequiredViewAsType(view, R.id.iv_rv_room_dice_pk_result_multi_win, "field 'mIvWin'", ImageView.class);
        viewHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.vip_head_rv_room_dice_pk_result_multi_avatar, "field 'mIvAvatar'", VipHeadView.class);
        viewHolder.mTvName = Utils.findRequiredViewAsType(view, R.id.vip_text_rv_room_dice_pk_result_multi_name, "field 'mTvName'", VipTextView.class);
        viewHolder.mTvPos = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_pk_result_multi_pos, "field 'mTvPos'", TextView.class);
        // mIvBushow is the flag the adapter shows when a result's isShow() is false.
        viewHolder.mIvBushow = Utils.findRequiredViewAsType(view, R.id.iv_rv_room_dice_pk_result_multi_bushow_flag, "field 'mIvBushow'", ImageView.class);
        viewHolder.mTvLastFightType = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_pk_result_multi_last_fight, "field 'mTvLastFightType'", TextView.class);
        // The call count and call point icon form one pair; mTvDiceCount and mIvDicePoint are a
        // second, separate count and point pair.
        viewHolder.mTvDiceCallCount = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_pk_result_multi_call_count, "field 'mTvDiceCallCount'", TextView.class);
        viewHolder.mIvDiceCallPoint = Utils.findRequiredViewAsType(view, R.id.iv_rv_room_dice_pk_result_multi_call_point, "field 'mIvDiceCallPoint'", ImageView.class);
        viewHolder.mTvPunish = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_pk_result_multi_punishment, "field 'mTvPunish'", TextView.class);
        viewHolder.mTvDiceCount = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_pk_result_multi_count, "field 'mTvDiceCount'", TextView.class);
        viewHolder.mIvDicePoint = Utils.findRequiredViewAsType(view, R.id.iv_rv_room_dice_pk_result_multi_point, "field 'mIvDicePoint'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvRoomDicePkMultiAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields drops the holder's references to the row's views once the binding is
        // released.
        this.target = null;
        viewHolder.mIvWin = null;
        viewHolder.mIvAvatar = null;
        viewHolder.mTvName = null;
        viewHolder.mTvPos = null;
        viewHolder.mIvBushow = null;
        viewHolder.mTvLastFightType = null;
        viewHolder.mTvDiceCallCount = null;
        viewHolder.mIvDiceCallPoint = null;
        viewHolder.mTvPunish = null;
        viewHolder.mTvDiceCount = null;
        viewHolder.mIvDicePoint = null;
    }
}
