package app.common.base.module.trend.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendReleaseEditView;

/**
 * Marks the text past the editor's maximum length with the over colour, and clears the mark once
 * the text fits again. The cursor stays where it was.
 */
public class EditTextWatcher implements TextWatcher {
    public final TrendReleaseEditView editView;

    public EditTextWatcher(TrendReleaseEditView editView) {
        this.editView = editView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > editView.maxLength) {
            if (s.getSpanStart(editView.overSpan) != editView.maxLength || s.getSpanEnd(editView.overSpan) != s.length()) {
                int selection = editView.getSelectionStart();
                editView.removeTextChangedListener(this);
                TrendReleaseEditView.applyOverText(editView, s);
                editView.setSelection(Math.max(0, Math.min(selection, editView.length())));
                editView.addTextChangedListener(this);
            }
        } else {
            s.removeSpan(editView.overSpan);
        }
    }
}
