/*
 * Sets the grid span of each item in the miai selection dialog: the first three positions take two
 * spans each, and every later position takes three.
 */
package app.room.dialog.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;

public class RoomMiaiSelectSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RoomMiaiSelectDialog dialog;

    public RoomMiaiSelectSpanSizeLookup(RoomMiaiSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getSpanSize(int position) {
        // Position 2 gets 2 spans and position 3 gets 3; the layout manager's span count decides
        // how these fill rows.
        return position < 3 ? 2 : 3;
    }
}
