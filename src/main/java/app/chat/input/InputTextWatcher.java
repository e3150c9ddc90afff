/*
 * A relay TextWatcher: each of the three callbacks looks up the layout's current watcher and, if
 * one is set, calls the same method with the same arguments. The screen can swap or clear its
 * watcher at any time without re-registering this one on the edit box.
 */
package app.chat.input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the edit box's changes on to the watcher the screen set on the input panel (the @ helper).
 */
public class InputTextWatcher implements TextWatcher {
    public final MsgSendLayout layout;

    public InputTextWatcher(MsgSendLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The watcher is fetched anew for each event, so one that is set or cleared later applies
        // from the next change; while it is null the event is simply dropped.
        if (layout.getTextWatcher() != null) {
            layout.getTextWatcher().beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (layout.getTextWatcher() != null) {
            layout.getTextWatcher().onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (layout.getTextWatcher() != null) {
            layout.getTextWatcher().afterTextChanged(s);
        }
    }
}
