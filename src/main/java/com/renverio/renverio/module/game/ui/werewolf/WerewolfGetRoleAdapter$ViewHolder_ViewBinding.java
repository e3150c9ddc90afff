/*
 * Binds the image, name text and robbed label of a WerewolfGetRoleAdapter row, and clears them on
 * unbind.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class WerewolfGetRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public WerewolfGetRoleAdapter.ViewHolder target;

    public WerewolfGetRoleAdapter$ViewHolder_ViewBinding(WerewolfGetRoleAdapter.ViewHolder target, View source) {
        this.target = target;

        // Lookups throw when an id is absent from the row layout or has an unexpected view type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'textViewName'", TextView.class);
        target.textViewRobbed = Utils.findRequiredViewAsType(source, R.id.textView_robbed, "field 'textViewRobbed'", TextView.class);
    }

    @Override
    public void unbind() {
        WerewolfGetRoleAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textViewName = null;
        target.textViewRobbed = null;
    }
}
