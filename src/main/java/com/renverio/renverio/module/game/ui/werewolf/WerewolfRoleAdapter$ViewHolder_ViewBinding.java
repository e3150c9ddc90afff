/*
 * Connects a WerewolfRoleAdapter.ViewHolder to the icon and label in its item layout, following
 * ButterKnife's Unbinder contract. The constructor stores the typed views in the holder. unbind()
 * nulls them and the target, so a repeated unbind fails.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class WerewolfRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public WerewolfRoleAdapter.ViewHolder target;

    public WerewolfRoleAdapter$ViewHolder_ViewBinding(WerewolfRoleAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The lookup is scoped to the given item view, so each holder gets the views of its own
        // row rather than those of another row.
        viewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'imageView'", ImageView.class);
        viewHolder.textView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'textView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WerewolfRoleAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.imageView = null;
            viewHolder.textView = null;
            return;
        }
        // This is reached only when unbind() runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
