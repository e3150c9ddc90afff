/*
 * A dialog that cannot be cancelled and asks for a one-word guess. It clears the input and raises
 * the keyboard when shown, rejects blank input with a toast, and otherwise passes the trimmed word
 * to the result listener and closes.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.renverio.renverio.base.BaseDialog;

import app.callback.ItemCallback;

import app.util.view.keyboard.KeyboardUtils;
import com.renverio.renverio.R;

public class SpyGuessDialog extends BaseDialog {

    public EditText mEtWord;

    public ItemCallback<String> resultListener;

    public SpyGuessDialog(Context context, ItemCallback<String> resultListener) {
        super(context);
        this.resultListener = resultListener;
        // With cancelling disabled, the dialog closes only after a non-blank guess or an external
        // dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_spy_guess;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        mEtWord.setText("");
        // The keyboard is requested straight away here rather than posted.
        KeyboardUtils.showKeyboard(mEtWord);
    }

    public void onViewClicked() {
        // Trimming means input made only of spaces counts as empty.
        String word = mEtWord.getText().toString().trim();
        if (TextUtils.isEmpty(word)) {
            showToastRes(R.string.str_spy_guess_dialog);
            return;
        }
        if (resultListener != null) {
            resultListener.onItem(word);
        }
        dismiss();
    }
}
