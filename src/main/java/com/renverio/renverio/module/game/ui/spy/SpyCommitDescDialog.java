/*
 * A dialog that cannot be cancelled, where the player types a description of the word set by
 * setWord. It refuses empty text and text that contains the word; accepted text goes to the result
 * listener and the dialog closes. setWord must be called before showing so that the label and the
 * check use that word. updateSendCountdown relabels the send button only while the dialog is
 * visible.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ItemCallback;

import app.util.ResourceUtils;
import app.util.view.keyboard.KeyboardUtils;

public class SpyCommitDescDialog extends BaseDialog {

    public TextView mTvWord;
    public EditText mEtDesc;
    public Button mBtnOk;

    /**
     * Starts empty, so the containment check is skipped until setWord is called.
     */
    public String word = "";

    public ItemCallback<String> resultListener;

    public SpyCommitDescDialog(Context context, ItemCallback<String> resultListener) {
        super(context);
        this.resultListener = resultListener;
        // Neither outside touches nor back close it, so it closes only through an accepted
        // submission or an external dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_spy_commit_desc;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        // The input is cleared on every show so text from an earlier show is not sent again.
        mEtDesc.setText("");
        mTvWord.setText(String.format("%s：%s", ResourceUtils.getString(R.string.str_spy_commit_desc_dialog), word));
        // The keyboard request is posted to the view's message queue, so it runs after the dialog
        // has been displayed.
        mEtDesc.post(() -> KeyboardUtils.showKeyboard(mEtDesc));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_ok) {
            String desc = mEtDesc.getText().toString().trim();
            if (TextUtils.isEmpty(desc)) {
                showToastRes(R.string.str_spy_commit_desc_dialog_2);
                return;
            }
            // Every string contains the empty string, so the isEmpty check stops an unset word
            // from rejecting all input. With the word "apple", the text "red apple" is refused.
            if (!TextUtils.isEmpty(word) && desc.contains(word)) {
                showToastRes(R.string.str_spy_commit_desc_dialog_3);
                return;
            }
            if (resultListener != null) {
                resultListener.onItem(desc);
            }
            dismiss();
        }
    }

    public SpyCommitDescDialog setWord(String word) {
        this.word = word;
        return this;
    }

    public void updateSendCountdown(int leftSeconds) {
        if (isShowing()) {
            // Example: with 7 seconds left the button reads the send label followed by "(7)".
            mBtnOk.setText(String.format("%s(%d)", ResourceUtils.getString(R.string.send), leftSeconds));
        }
    }
}
