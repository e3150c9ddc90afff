/*
 * Implements TextWatcher with all three callbacks empty, so a subclass can override just one, such
 * as afterTextChanged, and ignore the other two.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 空实现的 TextWatcher
 */
public class NoOpTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 空实现
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 空实现
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 空实现
    }
}
