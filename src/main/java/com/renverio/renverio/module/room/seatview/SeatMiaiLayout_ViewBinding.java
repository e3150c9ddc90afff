/*
 * A ButterKnife view binding for `SeatMiaiLayout`. Its constructor looks up each view by id under
 * `source`, stores it in the target's public fields, and attaches click listeners to the overtime
 * and next-step buttons. `unbind` reverses this: it nulls every field and removes both listeners.
 * It can run only once per binding.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

import core.common.app.module.room.seatview.NextStepClickListener;
import core.common.app.module.room.seatview.OvertimeClickListener;

public class SeatMiaiLayout_ViewBinding implements Unbinder {
    /**
     * Holds the bound layout until `unbind`. Null means the bindings were already cleared.
     */
    public SeatMiaiLayout target;

    /**
     * Both buttons are kept here because `unbind` clears the target's fields before it removes
     * their click listeners.
     */
    public View overtimeView;
    public View nextStepView;

    /**
     * `source` is the root searched for ids. The layout binds itself, so `source` is the same view
     * as `target`.
     */
    public SeatMiaiLayout_ViewBinding(SeatMiaiLayout target, View source) {
        this.target = target;

        // ButterKnife's required lookup fails with an error when the id is absent or the view has
        // another type. The quoted text names the field in that error.
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mIvMiaiStep1 = Utils.findRequiredViewAsType(source, R.id.iv_miai_step1, "field 'mIvMiaiStep1'", ImageView.class);
        target.mIvMiaiStep2 = Utils.findRequiredViewAsType(source, R.id.iv_miai_step2, "field 'mIvMiaiStep2'", ImageView.class);
        target.mIvMiaiStep3 = Utils.findRequiredViewAsType(source, R.id.iv_miai_step3, "field 'mIvMiaiStep3'", ImageView.class);
        target.mIvMiaiStep4 = Utils.findRequiredViewAsType(source, R.id.iv_miai_step4, "field 'mIvMiaiStep4'", ImageView.class);
        // The view is first found untyped and then cast, because the same reference also receives
        // a click listener. The description names both the field and the method it is wired to.
        View view = Utils.findRequiredView(source, R.id.tv_overtime, "field 'mTvOvertime' and method 'onViewClicked'");
        target.mTvOvertime = Utils.castView(view, R.id.tv_overtime, "field 'mTvOvertime'", TextView.class);
        overtimeView = view;
        // The listener is given both this binding and the target. It is removed again in `unbind`
        // through `overtimeView`.
        view.setOnClickListener(new OvertimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onViewClicked'");
        target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
        nextStepView = view;
        // The next-step button is wired the same way as the overtime button and shares the
        // `onViewClicked` description.
        view.setOnClickListener(new NextStepClickListener(this, target));
        target.mIvMiaiHeart = Utils.findRequiredViewAsType(source, R.id.iv_miai_heart, "field 'mIvMiaiHeart'", ImageView.class);
        target.mIvCountDown = Utils.findRequiredViewAsType(source, R.id.iv_count_down, "field 'mIvCountDown'", ImageView.class);
        // These six grid slots become `miaiSeatLayouts` in the layout's constructor, in this
        // order, so slot n holds seat position n.
        target.mLayoutSeatMiai1 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_1, "field 'mLayoutSeatMiai1'", FrameLayout.class);
        target.mLayoutSeatMiai2 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_2, "field 'mLayoutSeatMiai2'", FrameLayout.class);
        target.mLayoutSeatMiai3 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_3, "field 'mLayoutSeatMiai3'", FrameLayout.class);
        target.mLayoutSeatMiai4 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_4, "field 'mLayoutSeatMiai4'", FrameLayout.class);
        target.mLayoutSeatMiai5 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_5, "field 'mLayoutSeatMiai5'", FrameLayout.class);
        target.mLayoutSeatMiai6 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_6, "field 'mLayoutSeatMiai6'", FrameLayout.class);
        target.mLayoutSeatSmall = Utils.findRequiredViewAsType(source, R.id.layout_seat_small, "field 'mLayoutSeatSmall'", LinearLayout.class);
        target.mLayoutSeat = Utils.findRequiredViewAsType(source, R.id.layout_seat, "field 'mLayoutSeat'", ConstraintLayout.class);
        // Typed only as `ViewGroup`. The layout's gravity code casts the card params to
        // `FrameLayout` params, so the real parent type comes from the XML.
        target.mLayoutMatch = Utils.findRequiredViewAsType(source, R.id.layout_match, "field 'mLayoutMatch'", ViewGroup.class);
        target.mTvSeatMatch1 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_1, "field 'mTvSeatMatch1'", TextView.class);
        target.mLayoutSeatMatch11 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_1_1, "field 'mLayoutSeatMatch11'", FrameLayout.class);
        target.mLayoutSeatMatch12 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_1_2, "field 'mLayoutSeatMatch12'", FrameLayout.class);
        // The card containers are bound as `ViewGroup` and gathered into `matchLayouts`. The slots
        // `_1_1` and `_1_2` are the A and B sides of card 1.
        target.mLayoutSeatMatch1 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_1, "field 'mLayoutSeatMatch1'", ViewGroup.class);
        target.mTvSeatMatch2 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_2, "field 'mTvSeatMatch2'", TextView.class);
        target.mLayoutSeatMatch21 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_2_1, "field 'mLayoutSeatMatch21'", FrameLayout.class);
        target.mLayoutSeatMatch22 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_2_2, "field 'mLayoutSeatMatch22'", FrameLayout.class);
        target.mLayoutSeatMatch2 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_2, "field 'mLayoutSeatMatch2'", ViewGroup.class);
        target.mTvSeatMatch3 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_3, "field 'mTvSeatMatch3'", TextView.class);
        target.mLayoutSeatMatch31 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_3_1, "field 'mLayoutSeatMatch31'", FrameLayout.class);
        target.mLayoutSeatMatch32 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_3_2, "field 'mLayoutSeatMatch32'", FrameLayout.class);
        target.mLayoutSeatMatch3 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_3, "field 'mLayoutSeatMatch3'", ViewGroup.class);
        // The light images become the targets of the rotation animators. Those are built after
        // binding, so these fields must be set first.
        target.mIvSeatMatchLight1 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_light_1, "field 'mIvSeatMatchLight1'", ImageView.class);
        target.mIvSeatMatch1 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_1, "field 'mIvSeatMatch1'", ImageView.class);
        target.mTvSeatMatchFinal1 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_final_1, "field 'mTvSeatMatchFinal1'", TextView.class);
        target.mIvSeatMatchLight2 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_light_2, "field 'mIvSeatMatchLight2'", ImageView.class);
        target.mIvSeatMatch2 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_2, "field 'mIvSeatMatch2'", ImageView.class);
        target.mTvSeatMatchFinal2 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_final_2, "field 'mTvSeatMatchFinal2'", TextView.class);
        target.mIvSeatMatchLight3 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_light_3, "field 'mIvSeatMatchLight3'", ImageView.class);
        target.mIvSeatMatch3 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_3, "field 'mIvSeatMatch3'", ImageView.class);
        target.mTvSeatMatchFinal3 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_final_3, "field 'mTvSeatMatchFinal3'", TextView.class);
        // The value rows are shown only in the announce stage.
        target.mLayoutSeatMatchValue1 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_value_1, "field 'mLayoutSeatMatchValue1'", LinearLayout.class);
        target.mLayoutSeatMatchValue2 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_value_2, "field 'mLayoutSeatMatchValue2'", LinearLayout.class);
        target.mLayoutSeatMatchValue3 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_value_3, "field 'mLayoutSeatMatchValue3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SeatMiaiLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field is nulled so the layout holds no view references after unbinding.
        target.mTvState = null;
        target.mIvMiaiStep1 = null;
        target.mIvMiaiStep2 = null;
        target.mIvMiaiStep3 = null;
        target.mIvMiaiStep4 = null;
        target.mTvOvertime = null;
        target.mTvNextStep = null;
        target.mIvMiaiHeart = null;
        target.mIvCountDown = null;
        target.mLayoutSeatMiai1 = null;
        target.mLayoutSeatMiai2 = null;
        target.mLayoutSeatMiai3 = null;
        target.mLayoutSeatMiai4 = null;
        target.mLayoutSeatMiai5 = null;
        target.mLayoutSeatMiai6 = null;
        target.mLayoutSeatSmall = null;
        target.mLayoutSeat = null;
        target.mLayoutMatch = null;
        target.mTvSeatMatch1 = null;
        target.mLayoutSeatMatch11 = null;
        target.mLayoutSeatMatch12 = null;
        target.mLayoutSeatMatch1 = null;
        target.mTvSeatMatch2 = null;
        target.mLayoutSeatMatch21 = null;
        target.mLayoutSeatMatch22 = null;
        target.mLayoutSeatMatch2 = null;
        target.mTvSeatMatch3 = null;
        target.mLayoutSeatMatch31 = null;
        target.mLayoutSeatMatch32 = null;
        target.mLayoutSeatMatch3 = null;
        target.mIvSeatMatchLight1 = null;
        target.mIvSeatMatch1 = null;
        target.mTvSeatMatchFinal1 = null;
        target.mIvSeatMatchLight2 = null;
        target.mIvSeatMatch2 = null;
        target.mTvSeatMatchFinal2 = null;
        target.mIvSeatMatchLight3 = null;
        target.mIvSeatMatch3 = null;
        target.mTvSeatMatchFinal3 = null;
        target.mLayoutSeatMatchValue1 = null;
        target.mLayoutSeatMatchValue2 = null;
        target.mLayoutSeatMatchValue3 = null;

        // The saved button references are still needed here, because the target's fields are
        // already null.
        overtimeView.setOnClickListener(null);
        overtimeView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
