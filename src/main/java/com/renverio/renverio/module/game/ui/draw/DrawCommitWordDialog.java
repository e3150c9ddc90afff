/*
 * Abstract dialog base holding word and word-tip text fields; its view binding assigns them and
 * wires the ok and cancel views.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.view.View;
import android.widget.EditText;

import com.renverio.renverio.base.BaseDialog;

public abstract class DrawCommitWordDialog extends BaseDialog {

    public EditText mEtWord;
    public EditText mEtWordTip;

    public void onViewClicked(View view) {
        throw null;
    }

    protected DrawCommitWordDialog() {
        super(null);
    }
}
