/*
 * ButterKnife-style binder for RoomDiceMultiCallPointView. It finds the open and pi views, casts
 * them into the target's TextView fields, and attaches a separate click listener to each. unbind
 * clears the fields and detaches both listeners.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.listener.DiceMultiCallPointClickListener;
import app.room.listener.DiceMultiCallPointTapListener;

public class RoomDiceMultiCallPointView_ViewBinding implements Unbinder {

    public RoomDiceMultiCallPointView target;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    public View openView;
    public View piView;

    public RoomDiceMultiCallPointView_ViewBinding(RoomDiceMultiCallPointView target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing; castView then checks the view is a
        // TextView before it is assigned.
        View view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onViewClicked'");
        target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
        openView = view;
        // The open button and the pi button each get a different listener class, and both are
        // given this binding and the target.
        view.setOnClickListener(new DiceMultiCallPointClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_pi, "field 'mTvPi' and method 'onViewClicked'");
        target.mTvPi = Utils.castView(view, R.id.tv_pi, "field 'mTvPi'", TextView.class);
        piView = view;
        view.setOnClickListener(new DiceMultiCallPointTapListener(this, target));
    }

    @Override
    public void unbind() {
        RoomDiceMultiCallPointView target = this.target;
        // After the first unbind target is null, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOpen = null;
        target.mTvPi = null;

        // Listeners are removed from the kept view references, since the target's fields were
        // nulled just above.
        openView.setOnClickListener(null);
        openView = null;
        piView.setOnClickListener(null);
        piView = null;
    }
}
