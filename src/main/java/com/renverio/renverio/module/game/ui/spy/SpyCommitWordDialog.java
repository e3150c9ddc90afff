/*
 * Abstract dialog base with two text inputs, one for a word and one for its hint, which
 * SpyCommitWordDialog_ViewBinding fills from the layout.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.view.View;
import android.widget.EditText;

import com.renverio.renverio.base.BaseDialog;

public abstract class SpyCommitWordDialog extends BaseDialog {

    public EditText mEtWord;
    public EditText mEtWordTip;

    protected SpyCommitWordDialog() {
        super(null);
    }

    public void onViewClicked(View view) {
        throw null;
    }
}
