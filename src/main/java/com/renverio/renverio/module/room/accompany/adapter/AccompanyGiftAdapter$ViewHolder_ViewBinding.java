/*
 * Fills the fifteen view fields of an AccompanyGiftAdapter.ViewHolder from one inflated row view,
 * and clears them again. The constructor looks up each id in the row and assigns the typed view
 * straight to the holder's public field. No listeners are set here; AccompanyGiftAdapter attaches
 * its own listeners on each bind. unbind nulls every field it filled and may be called only once.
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

public class AccompanyGiftAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled; it is null once unbind has run, and that state makes a repeated
     * unbind throw.
     */
    public AccompanyGiftAdapter.ViewHolder target;

    /**
     * Each lookup throws if the id is absent from the row or holds a view of another type, so
     * item_accompany_gift_receive must supply all fifteen ids.
     */
    public AccompanyGiftAdapter$ViewHolder_ViewBinding(AccompanyGiftAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mVipHeadView = Utils.findRequiredViewAsType(view, R.id.vip_head_view, "field 'mVipHeadView'", VipHeadView.class);
        viewHolder.mVipTextView = Utils.findRequiredViewAsType(view, R.id.vip_text_view, "field 'mVipTextView'", VipTextView.class);
        viewHolder.mTvUserTitle = Utils.findRequiredViewAsType(view, R.id.tv_user_title, "field 'mTvUserTitle'", UserTitleView.class);
        viewHolder.mViewRoomTag = Utils.findRequiredViewAsType(view, R.id.view_room_tag, "field 'mViewRoomTag'", RoomUserTagView.class);
        viewHolder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // Looked up without a type check because mViewDivider is declared as a plain View.
        viewHolder.mViewDivider = Utils.findRequiredView(view, R.id.view_divider, "field 'mViewDivider'");
        viewHolder.mTvTip1 = Utils.findRequiredViewAsType(view, R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
        viewHolder.mIvGiftIcon = Utils.findRequiredViewAsType(view, R.id.iv_gift_icon, "field 'mIvGiftIcon'", ImageView.class);
        viewHolder.mTvTip2 = Utils.findRequiredViewAsType(view, R.id.tv_tip_2, "field 'mTvTip2'", TextView.class);
        viewHolder.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        viewHolder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        viewHolder.mTvNeedAccompanyTime = Utils.findRequiredViewAsType(view, R.id.tv_need_accompany_time, "field 'mTvNeedAccompanyTime'", TextView.class);
        viewHolder.mTvTip3 = Utils.findRequiredViewAsType(view, R.id.tv_tip_3, "field 'mTvTip3'", TextView.class);
        viewHolder.mTvMyAccompanyTime = Utils.findRequiredViewAsType(view, R.id.tv_my_accompany_time, "field 'mTvMyAccompanyTime'", TextView.class);
        viewHolder.mIvGet = Utils.findRequiredViewAsType(view, R.id.iv_get, "field 'mIvGet'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is copied to a local and the field cleared first, so the null check also
        // guards against a second call.
        AccompanyGiftAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            // Nulls each field set in the constructor; a field added to the holder must be added
            // both here and above.
            viewHolder.mVipHeadView = null;
            viewHolder.mVipTextView = null;
            viewHolder.mTvUserTitle = null;
            viewHolder.mViewRoomTag = null;
            viewHolder.mTvTime = null;
            viewHolder.mViewDivider = null;
            viewHolder.mTvTip1 = null;
            viewHolder.mIvGiftIcon = null;
            viewHolder.mTvTip2 = null;
            viewHolder.mTvContent = null;
            viewHolder.mIvIcon = null;
            viewHolder.mTvNeedAccompanyTime = null;
            viewHolder.mTvTip3 = null;
            viewHolder.mTvMyAccompanyTime = null;
            viewHolder.mIvGet = null;
            return;
        }
        // Only reached when target is already null, meaning the bindings were cleared earlier.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
