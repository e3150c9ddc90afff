package app.common.core.module.room.accompany.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

/**
 * Keeps the accompany gift's message on one line: line breaks typed or pasted into it are removed,
 * since the message is sent and shown as a single line.
 */
public class ContentTextWatcher implements TextWatcher {

    public final AccompanyGiftDialog dialog;

    public ContentTextWatcher(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = s.length() - 1; i >= 0; i = Math.min(i, s.length()) - 1) {
            char c = s.charAt(i);
            if (c == '\n' || c == '\r') {
                // Editing the Editable runs this watcher again, which may remove further line breaks.
                s.delete(i, i + 1);
            }
        }
    }
}
