/*
 * Shows a live character count for the room name in the tip label as "n/10", updated on every
 * edit.
 */
package app.setting.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingRoomActivity;

import java.util.Locale;

public class SettingRoomNameTextWatcher implements TextWatcher {

    public final SettingRoomActivity activity;

    public SettingRoomNameTextWatcher(SettingRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count is the sequence's UTF-16 length, so 7 letters show "7/10", while one emoji may
        // count as 2.
        activity.mTvMsgTip.setText(String.format(Locale.CHINA, "%d/10", s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
