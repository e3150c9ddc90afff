/*
 * After each edit of one gift-exchange row, the trimmed field text is parsed as an int and handed
 * to the listener that the row's ViewHolder holds.
 */
package app.user.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.user.adapter.RvUserGiftExchangeAdapter;

import app.callback.ValueCallback;

/**
 * Hands each new exchange count typed or stepped into a gift row to the row's change listener. An
 * empty field counts as 0.
 */
public class GiftExchangeCountWatcher implements TextWatcher {
    public final RvUserGiftExchangeAdapter.ViewHolder holder;

    public GiftExchangeCountWatcher(RvUserGiftExchangeAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is looked up on every change, so one set on the holder later is still used;
        // with none, nothing is parsed.
        ValueCallback listener = RvUserGiftExchangeAdapter.ViewHolder.getChangeListener(holder);
        if (listener == null) {
            return;
        }
        String text = TextUtils.isEmpty(s) ? "" : s.toString().trim();
        int value;
        try {
            // Text that is not an int, such as "12a" or a number beyond int range, returns here,
            // so the listener gets no call for that edit; "-3" parses and is passed on.
            value = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        listener.onValue(value);
    }
}
