/*
 * Binds the seats list, identity-count text and step view of GameWerewolfActivity.WereLayoutHolder
 * from its layout. It also attaches a WereLayoutClickListener to the view_click_holder view.
 * unbind clears those fields and removes the click listener, and it throws if called a second
 * time.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.client.core.module.game.ui.werewolf.WereLayoutClickListener;

public class GameWerewolfActivity$WereLayoutHolder_ViewBinding implements Unbinder {
    public GameWerewolfActivity.WereLayoutHolder target;

    /**
     * Kept so unbind can remove the listener set here, because the holder has no field for this
     * view.
     */
    public View clickView;

    public GameWerewolfActivity$WereLayoutHolder_ViewBinding(final GameWerewolfActivity.WereLayoutHolder target, View source) {
        this.target = target;

        View view;
        target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
        target.mTvIdentityCount = Utils.findRequiredViewAsType(source, R.id.tv_identity_count, "field 'mTvIdentityCount'", TextView.class);
        target.mWerewolfStepView = Utils.findRequiredViewAsType(source, R.id.werewolf_step_view, "field 'mWerewolfStepView'", WerewolfStepView.class);
        view = Utils.findRequiredView(source, R.id.view_click_holder, "method 'onViewClicked'");
        clickView = view;
        // The listener receives both this binding and the holder.
        view.setOnClickListener(new WereLayoutClickListener(this, target));
    }

    @Override
    public void unbind() {
        GameWerewolfActivity.WereLayoutHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSeats = null;
        target.mTvIdentityCount = null;
        target.mWerewolfStepView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
