/*
 * Extends the explorer binding for checkbox rows. super binds tvName first, then this constructor
 * binds cbSelect into the same holder.
 */
package com.renverio.renverio.module.music.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvMusicExplorerAdapter$MusicHolder_ViewBinding extends RvMusicExplorerAdapter$ExplorerHolder_ViewBinding {
    /**
     * This field hides the parent's target, so each level keeps, checks and clears its own
     * reference.
     */
    public RvMusicExplorerAdapter.MusicHolder target;

    public RvMusicExplorerAdapter$MusicHolder_ViewBinding(RvMusicExplorerAdapter.MusicHolder target, View source) {
        super(target, source);
        this.target = target;

        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RvMusicExplorerAdapter.MusicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target =  null;

        target.cbSelect =  null;

        // The subclass field is cleared first, then the parent's check runs and tvName is
        // released.
        super.unbind();
    }
}
