package app.room.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.module.room.adapter.RvRoomDicePunishSettingAdapter;

public class PunishItemNameWatcher implements TextWatcher {
    public final RvRoomDicePunishSettingAdapter adapter;
    public final RoomDicePunishSetting.Item item;

    public PunishItemNameWatcher(RvRoomDicePunishSettingAdapter adapter, RoomDicePunishSetting.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    /**
     * Writes each keystroke straight into the item captured at construction, so the name stays
     * current without any confirm step.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        item.setName(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
}
