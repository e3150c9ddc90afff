/*
 * Wires a SeatDiceView to the views of its inflated layout. The constructor first looks up every
 * required view by id and stores it in the target's fields, and only then attaches listeners to
 * views reached through those fields. The multi-open box gets a change listener, and six tap
 * targets share one debounced click listener. unbind removes those listeners, clears the same
 * fields and can run only once per binding.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds a dice seat's views after the base binding's wave colours; ButterKnife finds this class by the seat's name.
 * The multi-open box reports its changes to onCheckChanged, the call, jump, open, pi and reshake taps go to
 * onViewClicked.
 */
public class SeatDiceView_ViewBinding extends SeatView_ViewBinding {
    /**
     * The seat being bound. It is set to null in unbind, so a non-null value means the bindings
     * are still live.
     */
    public SeatDiceView target;
    /**
     * The six views that get the shared click listener, kept so that unbind clears exactly the
     * views the constructor set.
     */
    public View[] clickViews;

    /**
     * The base binding takes only a Context, so it is handed the source view's context. The view
     * lookups below must come before the listener setup, because the listeners are attached
     * through the fields they fill.
     */
    public SeatDiceView_ViewBinding(final SeatDiceView target, View source) {
        super(target, source.getContext());
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type. The quoted text names the field in that error, so a layout missing wv_speaker
        // fails here rather than later with a NullPointerException.
        target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
        target.mLayoutSeat = Utils.findRequiredViewAsType(source, R.id.layout_seat, "field 'mLayoutSeat'", FrameLayout.class);
        target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
        target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
        target.mIvSeatMicControl = Utils.findRequiredViewAsType(source, R.id.iv_seat_mic_control, "field 'mIvSeatMicControl'", ImageView.class);
        target.mIvSeatReady = Utils.findRequiredViewAsType(source, R.id.iv_seat_ready, "field 'mIvSeatReady'", ImageView.class);
        target.mIvSeatSuperLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_super_locked, "field 'mIvSeatSuperLocked'", ImageView.class);
        target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
        target.mTvSeatPos = Utils.findRequiredViewAsType(source, R.id.tv_seat_pos, "field 'mTvSeatPos'", TextView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
        target.mTvUpUser = Utils.findRequiredViewAsType(source, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
        target.mDsvPoints = Utils.findRequiredViewAsType(source, R.id.dsv_points, "field 'mDsvPoints'", DiceSmallView.class);
        target.mLayoutCall = Utils.findRequiredViewAsType(source, R.id.layout_call, "field 'mLayoutCall'", LinearLayout.class);
        target.mLayoutCallPoint = Utils.findRequiredViewAsType(source, R.id.layout_call_point, "field 'mLayoutCallPoint'", LinearLayout.class);
        target.mTvCallPoint = Utils.findRequiredViewAsType(source, R.id.tv_call_point, "field 'mTvCallPoint'", TextView.class);
        target.mTvCallPointPure = Utils.findRequiredViewAsType(source, R.id.tv_call_point_pure, "field 'mTvCallPointPure'", TextView.class);
        target.mTvCallPointReverse = Utils.findRequiredViewAsType(source, R.id.tv_call_point_reverse, "field 'mTvCallPointReverse'", TextView.class);
        target.mTvCallPointJump = Utils.findRequiredViewAsType(source, R.id.tv_call_point_jump, "field 'mTvCallPointJump'", TextView.class);
        target.mIvPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mIvPoint'", ImageView.class);
        target.mLayoutCallPointGroup = Utils.findRequiredViewAsType(source, R.id.layout_call_point_group, "field 'mLayoutCallPointGroup'", LinearLayout.class);
        target.mLayoutFight = Utils.findRequiredViewAsType(source, R.id.layout_fight, "field 'mLayoutFight'", LinearLayout.class);
        target.mTvPi = Utils.findRequiredViewAsType(source, R.id.tv_pi, "field 'mTvPi'", TextView.class);
        target.mTvKai = Utils.findRequiredViewAsType(source, R.id.tv_kai, "field 'mTvKai'", TextView.class);
        target.mTvDiceJump = Utils.findRequiredViewAsType(source, R.id.tv_dice_jump, "field 'mTvDiceJump'", TextView.class);
        target.mTvCalling = Utils.findRequiredViewAsType(source, R.id.tv_calling, "field 'mTvCalling'", TextView.class);
        target.mProgressCd = Utils.findRequiredViewAsType(source, R.id.progress_cd, "field 'mProgressCd'", CircleProgressView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        target.mCbMultiOpen = Utils.findRequiredViewAsType(source, R.id.cb_multi_open, "field 'mCbMultiOpen'", CheckBox.class);
        target.mIvDiceType = Utils.findRequiredViewAsType(source, R.id.iv_dice_type, "field 'mIvDiceType'", ImageView.class);
        target.mTvReshake = Utils.findRequiredViewAsType(source, R.id.tv_reshake, "field 'mTvReshake'", TextView.class);
        target.mLayoutFightGroup = Utils.findRequiredViewAsType(source, R.id.layout_fight_group, "field 'mLayoutFightGroup'", LinearLayout.class);
        target.mIvDiceAxe = Utils.findRequiredViewAsType(source, R.id.iv_dice_axe, "field 'mIvDiceAxe'", ImageView.class);
        target.mIvDiceBox = Utils.findRequiredViewAsType(source, R.id.iv_dice_box, "field 'mIvDiceBox'", ImageView.class);
        target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
        // This lookup is untyped, so the field is held as a plain View and any caller needing a
        // layout type must cast it.
        target.mLayoutDices = Utils.findRequiredView(source, R.id.layout_dices, "field 'mLayoutDices'");

        // Only the button is forwarded and the checked flag is dropped, so onCheckChanged has to
        // read the state from the button itself.
        target.mCbMultiOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onCheckChanged(button);
            }
        });
        // One instance serves all six views. The debouncing drops a second tap that lands while an
        // earlier one is still being delivered, so a double tap on call or open reaches
        // onViewClicked once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        };
        // onViewClicked receives only the tapped view, so it must tell these six apart itself. A
        // view added here also needs handling there.
        clickViews = new View[]{target.mLayoutCall, target.mTvCalling, target.mTvDiceJump, target.mTvKai, target.mTvPi, target.mTvReshake};
        for (View view : clickViews) {
            view.setOnClickListener(click);
        }
    }

    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared, because the lines below still need
        // the target after this.target becomes null.
        SeatDiceView target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the view fields are cleared, because they are reached
        // through those fields and would be unreachable once the fields are null.
        target.mCbMultiOpen.setOnCheckedChangeListener(null);
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Dropping the array lets the six views be collected together with the target's fields.
        clickViews = null;
        // From here on every view field of the target is null, so any code in the seat that runs
        // after unbind must handle null views.
        target.mWvSpeaker = null;
        target.mLayoutSeat = null;
        target.mIvSeatUser = null;
        target.mIvSeatWait = null;
        target.mIvSeatLocked = null;
        target.mIvSeatMuted = null;
        target.mIvSeatMicControl = null;
        target.mIvSeatReady = null;
        target.mIvSeatSuperLocked = null;
        target.mSeatLiaoView = null;
        target.mTvSeatPos = null;
        target.mLayoutContent = null;
        target.mTvUpUser = null;
        target.mDsvPoints = null;
        target.mLayoutCall = null;
        target.mLayoutCallPoint = null;
        target.mTvCallPoint = null;
        target.mTvCallPointPure = null;
        target.mTvCallPointReverse = null;
        target.mTvCallPointJump = null;
        target.mIvPoint = null;
        target.mLayoutCallPointGroup = null;
        target.mLayoutFight = null;
        target.mTvPi = null;
        target.mTvKai = null;
        target.mTvDiceJump = null;
        target.mTvCalling = null;
        target.mProgressCd = null;
        target.mTvCountDown = null;
        target.mCbMultiOpen = null;
        target.mIvDiceType = null;
        target.mTvReshake = null;
        target.mLayoutFightGroup = null;
        target.mIvDiceAxe = null;
        target.mIvDiceBox = null;
        target.mIvBigEmoji = null;
        target.mLayoutDices = null;
    }
}
