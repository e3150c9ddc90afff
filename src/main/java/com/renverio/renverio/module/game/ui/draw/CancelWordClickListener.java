package com.renverio.renverio.module.game.ui.draw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to DrawCommitWordDialog.onViewClicked; the debouncing drops a click
 * that arrives before the previous one was handled.
 */
public class CancelWordClickListener extends DebouncingOnClickListener {

    public final DrawCommitWordDialog_ViewBinding binding;
    public final DrawCommitWordDialog dialog;

    public CancelWordClickListener(DrawCommitWordDialog_ViewBinding binding, DrawCommitWordDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
