/*
 * Gives the grid layout in RoomDicePunishSettingView a column span for each adapter position.
 */
package app.room.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.ui.RoomDicePunishSettingView;

public class DicePunishSettingSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final RoomDicePunishSettingView view;

    public DicePunishSettingSpanLookup(RoomDicePunishSettingView view) {
        this.view = view;
    }

    @Override
    public int getSpanSize(int position) {
        if (position == 0) return 6;
        if (position < 5) return 3;
        return 4;
    }
}
