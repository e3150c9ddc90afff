/*
 * Fills the eight view fields of an AccompanyGiftGetAdapter.ViewHolder from one inflated row view,
 * and clears them again. The constructor looks up each id and assigns the typed view to the
 * holder's public field, without setting any listeners. unbind nulls the same eight fields and
 * throws if it is called a second time.
 */
package com.renverio.renverio.module.room.accompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class AccompanyGiftGetAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled; unbind sets it to null, which marks the bindings as cleared.
     */
    public AccompanyGiftGetAdapter.ViewHolder target;

    /**
     * Each lookup throws if its id is missing from item_accompany_gift_get or holds a view of the
     * wrong type.
     */
    public AccompanyGiftGetAdapter$ViewHolder_ViewBinding(AccompanyGiftGetAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mVipHeadView = Utils.findRequiredViewAsType(view, R.id.vip_head_view, "field 'mVipHeadView'", VipHeadView.class);
        viewHolder.mVipTextView = Utils.findRequiredViewAsType(view, R.id.vip_text_view, "field 'mVipTextView'", VipTextView.class);
        viewHolder.mTvUserTitle = Utils.findRequiredViewAsType(view, R.id.tv_user_title, "field 'mTvUserTitle'", UserTitleView.class);
        viewHolder.mViewRoomTag = Utils.findRequiredViewAsType(view, R.id.view_room_tag, "field 'mViewRoomTag'", RoomUserTagView.class);
        viewHolder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // Fetched untyped because mViewDivider is declared as a plain View.
        viewHolder.mViewDivider = Utils.findRequiredView(view, R.id.view_divider, "field 'mViewDivider'");
        viewHolder.mTvTip1 = Utils.findRequiredViewAsType(view, R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
        viewHolder.mIvGiftIcon = Utils.findRequiredViewAsType(view, R.id.iv_gift_icon, "field 'mIvGiftIcon'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AccompanyGiftGetAdapter.ViewHolder viewHolder = this.target;
        // The target field is cleared before the holder's fields, so a repeated call falls through
        // to the exception.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mVipHeadView = null;
            viewHolder.mVipTextView = null;
            viewHolder.mTvUserTitle = null;
            viewHolder.mViewRoomTag = null;
            viewHolder.mTvTime = null;
            viewHolder.mViewDivider = null;
            viewHolder.mTvTip1 = null;
            viewHolder.mIvGiftIcon = null;
            return;
        }
        // Thrown when unbind runs after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
