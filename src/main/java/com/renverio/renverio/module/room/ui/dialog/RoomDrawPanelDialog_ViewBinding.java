/*
 * Looks up the draw panel view by id for RoomDrawPanelDialog at bind time and clears it again in
 * unbind. unbind throws IllegalStateException if called a second time.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.panel.InputDrawPanelView;

import butterknife.internal.Utils;

public class RoomDrawPanelDialog_ViewBinding implements Unbinder {
    public RoomDrawPanelDialog target;

    public RoomDrawPanelDialog_ViewBinding(RoomDrawPanelDialog roomDrawPanelDialog, View view) {
        this.target = roomDrawPanelDialog;
        roomDrawPanelDialog.mPanelView = Utils.findRequiredViewAsType(view, R.id.panel_view, "field 'mPanelView'", InputDrawPanelView.class);
    }

    @Override
    public void unbind() {
        RoomDrawPanelDialog roomDrawPanelDialog = this.target;
        if (roomDrawPanelDialog != null) {
            this.target = null;
            // Only the view field is cleared; the callback set on the dialog stays in place.
            roomDrawPanelDialog.mPanelView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
