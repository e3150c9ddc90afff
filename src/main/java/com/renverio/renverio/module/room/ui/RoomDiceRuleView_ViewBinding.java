/*
 * Binding object that ButterKnife creates for RoomDiceRuleView. Its constructor looks up tv_name
 * in the inflated view and assigns it to mTvName, failing if that view is missing or is not a
 * TextView. unbind clears the field and the target, and a second call throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RoomDiceRuleView_ViewBinding implements Unbinder {

    public RoomDiceRuleView target;

    @UiThread
    public RoomDiceRuleView_ViewBinding(RoomDiceRuleView target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomDiceRuleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
    }
}
