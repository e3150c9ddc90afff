/*
 * Abstract dialog base with one onViewClicked entry point, which its view binding wires to four
 * game entries.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import com.renverio.renverio.base.BaseDialog;

public abstract class FamilyGameDialog extends BaseDialog {
    // Every click ends in a NullPointerException
    public void onViewClicked(View view) {
        throw null;
    }

    protected FamilyGameDialog() {
        super(null);
    }
}
