/*
 * Fills a SeatSingHeaderView's view fields from an inflated layout, and fills its two wave colours
 * and a pixel offset from resources. unbind later clears those view references. The constructor
 * does every lookup at once. unbind may run at most once per binding; afterwards the target's view
 * fields are null, but its colour and offset values stay as they were.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

/**
 * Implements Unbinder directly instead of extending SeatView_ViewBinding, so the wave colour
 * assignments in SeatView_ViewBinding do not run from here; the target gets only the colours set
 * in this constructor.
 */
public class SeatSingHeaderView_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared through it; it is null afterwards, which is
     * how a second unbind is detected.
     */
    public SeatSingHeaderView target;

    public SeatSingHeaderView_ViewBinding(SeatSingHeaderView target, View source) {
        this.target = target;

        // Each lookup searches source by id. It throws with the quoted field name in its message
        // if the id is absent or the view is of another class, so the layout must contain every id
        // below with a matching type.
        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_seat_speaker, "field 'mWvSpeaker'", WaveView.class);
        target.mIvSingSofa = Utils.findRequiredViewAsType(source, R.id.iv_sing_sofa, "field 'mIvSingSofa'", ImageView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sing_avatar, "field 'mIvSingAvatar'", VipHeadView.class);
        target.mIvSingMuted = Utils.findRequiredViewAsType(source, R.id.iv_sing_muted, "field 'mIvSingMuted'", ImageView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mIvSingBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_sing_big_emoji, "field 'mIvSingBigEmoji'", ImageView.class);
        target.mSingLiaoView = Utils.findRequiredViewAsType(source, R.id.fl_sing_liao_view, "field 'mSingLiaoView'", RoomSeatLiaoView.class);
        target.mTvSingNickName = Utils.findRequiredViewAsType(source, R.id.tv_sing_nick_name, "field 'mTvSingNickName'", VipTextView.class);
        target.mTvSingGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_sing_gift_value, "field 'mTvSingGiftValue'", TextView.class);
        target.mTvSingGiftValueMask = Utils.findRequiredViewAsType(source, R.id.tv_sing_gift_value_mask, "field 'mTvSingGiftValueMask'", TextView.class);
        target.mIvMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'mIvMask'", SVGAImageView.class);
        // These two use the untyped lookup, so the fields receive a plain View with no class
        // check.
        target.mLayoutMask = Utils.findRequiredView(source, R.id.layout_mask, "field 'mLayoutMask'");
        target.mLayoutNormal = Utils.findRequiredView(source, R.id.layout_normal, "field 'mLayoutNormal'");
        target.mIvSingSofaMask = Utils.findRequiredViewAsType(source, R.id.iv_sing_sofa_mask, "field 'mIvSingSofaMask'", ImageView.class);
        target.mIvSeatLockedMask = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked_mask, "field 'mIvSeatLockedMask'", ImageView.class);
        target.mWvSpeakerMask = Utils.findRequiredViewAsType(source, R.id.wv_seat_speaker_mask, "field 'mWvSpeakerMask'", WaveView.class);
        target.mLayoutMaskInfo = Utils.findRequiredViewAsType(source, R.id.layout_mask_info, "field 'mLayoutMaskInfo'", LinearLayout.class);

        // Colours and the dimension are resolved once, at bind time, against the source view's own
        // context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorWave = ContextCompat.getColor(context, R.color.color_wave_color);
        target.mColorWaveDark = ContextCompat.getColor(context, R.color.color_wave_dark);
        // getDimensionPixelSize converts the dimension for the current screen density and rounds
        // it to whole pixels, so mMarkOffset is already a pixel value; the id comes from another
        // module's R class.
        target.mMarkOffset = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first while the local is still used to
        // clear the views.
        SeatSingHeaderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes any later unbind throw above. Only the view fields are
        // cleared; the int colours and the offset keep their values.
        this.target = null;
        target.mWvSpeaker = null;
        target.mIvSingSofa = null;
        target.mIvSeatLocked = null;
        target.mIvSingAvatar = null;
        target.mIvSingMuted = null;
        target.mIvSeatMicControl = null;
        target.mIvSingBigEmoji = null;
        target.mSingLiaoView = null;
        target.mTvSingNickName = null;
        target.mTvSingGiftValue = null;
        target.mTvSingGiftValueMask = null;
        target.mIvMask = null;
        target.mLayoutMask = null;
        target.mLayoutNormal = null;
        target.mIvSingSofaMask = null;
        target.mIvSeatLockedMask = null;
        target.mWvSpeakerMask = null;
        target.mLayoutMaskInfo = null;
    }
}
