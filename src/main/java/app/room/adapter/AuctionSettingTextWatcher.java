/*
 * Mirrors an auction setting input into its FlaggedLabel as the user types. The label always holds
 * the field's current text, with no separate save step.
 */
package app.room.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.room.adapter.RvRoomAuctionSettingAdapter;

import app.room.config.FlaggedLabel;

public class AuctionSettingTextWatcher implements TextWatcher {
    public final RvRoomAuctionSettingAdapter adapter;
    public final FlaggedLabel label;

    public AuctionSettingTextWatcher(RvRoomAuctionSettingAdapter adapter, FlaggedLabel label) {
        this.adapter = adapter;
        this.label = label;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole text is copied on every change, not only the inserted part, so the label never
        // holds a partial edit.
        label.setLabel(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
}
