/*
 * Tells the grid in RoomSettingItemDialog how many spans each setting item occupies. It reads the
 * item straight from the dialog's adapter data.
 */
package app.room.dialog.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;

public class SettingItemSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final RoomSettingItemDialog dialog;

    public SettingItemSpanLookup(RoomSettingItemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getSpanSize(int position) {
        // Items with id 0 take five spans, all others one.
        RoomSettingItem binding = dialog.adapter.getData().get(position);
        return binding.getId() == 0 ? 5 : 1;
    }
}
