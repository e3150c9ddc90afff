/*
 * Binds RoomDiceSettingFastView to its layout. The constructor stores two title and tip text pairs
 * and the two preset layouts in the target's fields, and gives each layout a click listener built
 * with this binding and the target. unbind() nulls those fields, then removes both click listeners
 * through the view references kept here; it throws if called a second time.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.core.main.module.room.listener.ClassicsClickListener;
import app.core.main.module.room.listener.TallyDownClickListener;

/**
 * 房间 骰子 快速 设置
 */
public class RoomDiceSettingFastView_ViewBinding implements Unbinder {
    public RoomDiceSettingFastView target;

    public View viewLayoutClassics;

    public View viewLayoutTallyDown;

    /**
     * A missing id or a view of the wrong class makes the lookup throw with the quoted description
     * in its message.
     */
    public RoomDiceSettingFastView_ViewBinding(RoomDiceSettingFastView target, View source) {
        this.target = target;
        View view;

        target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'mTvTips1'", TextView.class);
        target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'mTvTitle1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_classics, "field 'mLayoutClassics' and method 'onViewClicked'");
        target.mLayoutClassics = Utils.castView(view, R.id.layout_classics, "field 'mLayoutClassics'", ConstraintLayout.class);
        // Kept so unbind() can clear the listener after target.mLayoutClassics has been nulled.
        viewLayoutClassics = view;
        view.setOnClickListener(new ClassicsClickListener(this, target));
        target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'mTvTips2'", TextView.class);
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'mTvTitle2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_tally_down, "field 'mLayoutTallyDown' and method 'onViewClicked'");
        target.mLayoutTallyDown = Utils.castView(view, R.id.layout_tally_down, "field 'mLayoutTallyDown'", ConstraintLayout.class);
        viewLayoutTallyDown = view;
        view.setOnClickListener(new TallyDownClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomDiceSettingFastView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail at the null check above.
        this.target = null;

        target.mTvTips1 = null;
        target.mTvTitle1 = null;
        target.mLayoutClassics = null;
        target.mTvTips2 = null;
        target.mTvTitle2 = null;
        target.mLayoutTallyDown = null;

        viewLayoutClassics.setOnClickListener(null);
        viewLayoutClassics = null;
        viewLayoutTallyDown.setOnClickListener(null);
        viewLayoutTallyDown = null;
    }
}
