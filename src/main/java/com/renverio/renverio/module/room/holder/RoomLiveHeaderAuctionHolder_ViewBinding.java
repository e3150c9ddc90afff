/*
 * Binds the auction header's extra views on top of the base header binding. The base constructor
 * runs first, then this one fills the holder's auction fields and hooks five click targets.
 * Teardown runs in reverse: the auction fields and listeners are cleared before the base unbind
 * runs. Each required lookup throws at once if the inflated layout lacks the id or the view has
 * another type, so the layout and the holder's fields must stay in step.
 */
package com.renverio.renverio.module.room.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import butterknife.internal.Utils;

import app.core.common.module.room.holder.LiveHeaderAuctionActionClick;
import app.core.common.module.room.holder.LiveHeaderAuctionClick;
import app.core.common.module.room.holder.LiveHeaderAuctionEndClick;
import app.core.common.module.room.holder.LiveHeaderAuctionSeatClick;
import app.core.common.module.room.holder.LiveHeaderOvertimeClick;

public class RoomLiveHeaderAuctionHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {
    /**
     * The super call must come first so the base header views are bound before the auction ones.
     * The target stored here is this class's own typed field.
     */
    public RoomLiveHeaderAuctionHolder_ViewBinding(final RoomLiveHeaderAuctionHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mTvMasterSex = Utils.findRequiredViewAsType(source, R.id.tv_master_sex, "field 'mTvMasterSex'", TextView.class);
        target.mTvAuctionMasterNickName = Utils.findRequiredViewAsType(source, R.id.tv_master_nick_name, "field 'mTvAuctionMasterNickName'", VipTextView.class);
        // For a view that is both a field and a click target, the lookup text names both. A
        // missing view then reports which field and which handler it affects.
        View viewEnd = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvAuctionEnd' and method 'onAuctionClicked'");
        target.mTvAuctionEnd = Utils.castView(viewEnd, R.id.tv_end, "field 'mTvAuctionEnd'", TextView.class);
        auctionEndClickView = viewEnd;
        // Each click target gets its own listener class, built from this binding and the holder.
        // In all five cases the quoted text names onAuctionClicked as the handler.
        viewEnd.setOnClickListener(new LiveHeaderAuctionEndClick(this, target));
        target.mTvAuctionNickName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'mTvAuctionNickName'", VipTextView.class);
        target.mIvAuctionTopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_top_avatar, "field 'mIvAuctionTopAvatar'", VipHeadView.class);
        target.mTvAuctionTopUser = Utils.findRequiredViewAsType(source, R.id.tv_top_user, "field 'mTvAuctionTopUser'", VipTextView.class);
        target.mLayoutAuctionTopGift = Utils.findRequiredView(source, R.id.layout_top_gift, "field 'mLayoutAuctionTopGift'");
        target.mIvAuctionTopGift = Utils.findRequiredViewAsType(source, R.id.iv_top_gift, "field 'mIvAuctionTopGift'", ImageView.class);
        target.mTvAuctionTopCount = Utils.findRequiredViewAsType(source, R.id.tv_top_count, "field 'mTvAuctionTopCount'", TextView.class);
        target.mLayoutAuctionLight = Utils.findRequiredViewAsType(source, R.id.layout_light, "field 'mLayoutAuctionLight'", FrameLayout.class);
        target.mTvAuctionContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvAuctionContent'", TextView.class);
        View viewSeat = Utils.findRequiredView(source, R.id.layout_seat, "field 'mLayoutAuctionSeat' and method 'onAuctionClicked'");
        target.mLayoutAuctionSeat = Utils.castView(viewSeat, R.id.layout_seat, "field 'mLayoutAuctionSeat'", FrameLayout.class);
        auctionSeatClickView = viewSeat;
        viewSeat.setOnClickListener(new LiveHeaderAuctionSeatClick(this, target));
        target.mLayoutAuctionCountDown = Utils.findRequiredViewAsType(source, R.id.layout_cd, "field 'mLayoutAuctionCountDown'", FrameLayout.class);
        target.mTvAuctionCountDown = Utils.findRequiredViewAsType(source, R.id.tv_cd, "field 'mTvAuctionCountDown'", TextView.class);
        // mWvAuction and mSVGAAuction are the views used by the holder's initWave, playSvga and
        // stopAuction, so those calls need this constructor to have completed.
        target.mWvAuction = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWvAuction'", WaveView.class);
        target.mIvAuctionAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAuctionAvatar'", VipHeadView.class);
        target.mIvAuctionMuted = Utils.findRequiredViewAsType(source, R.id.iv_muted, "field 'mIvAuctionMuted'", ImageView.class);
        target.mIvAuctionSofa = Utils.findRequiredViewAsType(source, R.id.iv_sofa, "field 'mIvAuctionSofa'", ImageView.class);
        target.mIvAuctionBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvAuctionBigEmoji'", ImageView.class);
        target.mIvAuctionLiaoView = Utils.findRequiredViewAsType(source, R.id.iv_liao_view, "field 'mIvAuctionLiaoView'", RoomSeatLiaoView.class);
        View viewAction = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAuctionAction' and method 'onAuctionClicked'");
        target.mTvAuctionAction = Utils.castView(viewAction, R.id.tv_action, "field 'mTvAuctionAction'", TextView.class);
        auctionActionClickView = viewAction;
        viewAction.setOnClickListener(new LiveHeaderAuctionActionClick(this, target));
        target.mTvAuctionWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'mTvAuctionWait'", TextView.class);
        target.mTvAuctionTopCountDown = Utils.findRequiredViewAsType(source, R.id.tv_cd_top, "field 'mTvAuctionTopCountDown'", TextView.class);
        target.mIvAuctionTopCountDown = Utils.findRequiredViewAsType(source, R.id.iv_cd_top, "field 'mIvAuctionTopCountDown'", ImageView.class);
        target.mSVGAAuction = Utils.findRequiredViewAsType(source, R.id.svga_auction, "field 'mSVGAAuction'", SVGAImageView.class);
        View viewOvertime = Utils.findRequiredView(source, R.id.tv_overtime, "field 'mTvOvertime' and method 'onAuctionClicked'");
        target.mTvOvertime = Utils.castView(viewOvertime, R.id.tv_overtime, "field 'mTvOvertime'", TextView.class);
        overtimeClickView = viewOvertime;
        viewOvertime.setOnClickListener(new LiveHeaderOvertimeClick(this, target));
        // The auction button is a click target only and has no holder field, so this binding's
        // reference is the only handle unbind has on it.
        auctionClickView = Utils.findRequiredView(source, R.id.iv_auction, "method 'onAuctionClicked'");
        auctionClickView.setOnClickListener(new LiveHeaderAuctionClick(this, target));
    }

    @Override
    public void unbind() {
        RoomLiveHeaderAuctionHolder target = this.target;
        // The target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the auction fields are nulled here. The base fields are left to the base unbind at
        // the end.
        target.mTvMasterSex = null;
        target.mTvAuctionMasterNickName = null;
        target.mTvAuctionEnd = null;
        target.mTvAuctionNickName = null;
        target.mIvAuctionTopAvatar = null;
        target.mTvAuctionTopUser = null;
        target.mLayoutAuctionTopGift = null;
        target.mIvAuctionTopGift = null;
        target.mTvAuctionTopCount = null;
        target.mLayoutAuctionLight = null;
        target.mTvAuctionContent = null;
        target.mLayoutAuctionSeat = null;
        target.mLayoutAuctionCountDown = null;
        target.mTvAuctionCountDown = null;
        target.mWvAuction = null;
        target.mIvAuctionAvatar = null;
        target.mIvAuctionMuted = null;
        target.mIvAuctionSofa = null;
        target.mIvAuctionBigEmoji = null;
        target.mIvAuctionLiaoView = null;
        target.mTvAuctionAction = null;
        target.mTvAuctionWait = null;
        target.mTvAuctionTopCountDown = null;
        target.mIvAuctionTopCountDown = null;
        target.mSVGAAuction = null;
        target.mTvOvertime = null;

        // Listeners are removed from all five click views, which drops the listener objects that
        // were built with the holder.
        auctionEndClickView.setOnClickListener(null);
        auctionEndClickView = null;
        auctionSeatClickView.setOnClickListener(null);
        auctionSeatClickView = null;
        auctionActionClickView.setOnClickListener(null);
        auctionActionClickView = null;
        overtimeClickView.setOnClickListener(null);
        overtimeClickView = null;
        auctionClickView.setOnClickListener(null);
        auctionClickView = null;

        // The base unbind is called last, mirroring the order used in the constructor.
        super.unbind();
    }

    /**
     * Non-null between construction and the first unbind.
     */
    public RoomLiveHeaderAuctionHolder target;

    /**
     * Kept only so unbind can detach listeners. Four of these are the same objects as holder
     * fields, while the auction button has no holder field.
     */
    public View auctionEndClickView;
    public View auctionSeatClickView;
    public View auctionActionClickView;
    public View overtimeClickView;
    public View auctionClickView;
}
