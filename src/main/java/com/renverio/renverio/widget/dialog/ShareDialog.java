/*
 * Abstract BaseDialog subclass exposing onViewClicked, the handler named in its binding's view
 * descriptions.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;

import com.renverio.renverio.base.BaseDialog;

public abstract class ShareDialog extends BaseDialog {

    protected ShareDialog() {
        super(null);
    }

    public void onViewClicked(View view) {
        throw null;
    }
}
