/*
 * Binds the thirteen views of RvDrawSeatAdapter.ViewHolder from an inflated seat row. It also
 * loads three wave settings into the holder: a color from color_wave_color and two pixel sizes
 * from dimen_gift_size and dimen_dp_20. mIvBigEmoji is fetched as a plain View because the holder
 * declares it as View. unbind clears the thirteen view fields and drops the target, while the
 * three int fields keep their values.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import butterknife.internal.Utils;

public class RvDrawSeatAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvDrawSeatAdapter.ViewHolder target;

    public RvDrawSeatAdapter$ViewHolder_ViewBinding(RvDrawSeatAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails if its id is missing from source or, for the typed lookups,
        // if the view has another class.
        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        target.mTvSeatScore = Utils.findRequiredViewAsType(source, R.id.tv_seat_score, "field 'mTvSeatScore'", TextView.class);
        target.mTvSeatUser = Utils.findRequiredViewAsType(source, R.id.tv_seat_user, "field 'mTvSeatUser'", VipTextView.class);
        target.mIvSeatReady = Utils.findRequiredViewAsType(source, R.id.iv_seat_ready, "field 'mIvSeatReady'", ImageView.class);
        target.mIvSeatVoting = Utils.findRequiredViewAsType(source, R.id.iv_seat_voting, "field 'mIvSeatVoting'", ImageView.class);
        target.mTvSeatState = Utils.findRequiredViewAsType(source, R.id.tv_seat_state, "field 'mTvSeatState'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mIvBigEmoji = Utils.findRequiredView(source, R.id.iv_big_emoji, "");
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);

        // The resources come from the row's own context, so the color and sizes follow that
        // context's theme and configuration.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mWaveColor = ContextCompat.getColor(context, R.color.color_wave_color);
        // getDimensionPixelSize converts the dimension to whole pixels. initWave reads these two
        // values as the maximum and initial radius.
        target.mWaveMaxRadius = resources.getDimensionPixelSize(R.dimen.dimen_gift_size);
        target.mWaveInitialRadius = resources.getDimensionPixelSize(R.dimen.dimen_dp_20);
    }

    @Override
    public void unbind() {
        RvDrawSeatAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvSpeaker = null;
        target.mIvSeatWait = null;
        target.mIvSeatLocked = null;
        target.mIvSeatMuted = null;
        target.mIvSeatUser = null;
        target.mTvSeatScore = null;
        target.mTvSeatUser = null;
        target.mIvSeatReady = null;
        target.mIvSeatVoting = null;
        target.mTvSeatState = null;
        target.mTvState = null;
        target.mIvBigEmoji = null;
        target.mSeatLiaoView = null;
    }
}
