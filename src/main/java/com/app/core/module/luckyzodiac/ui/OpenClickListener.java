package com.app.core.module.luckyzodiac.ui;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacDialog;
import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mLayoutOpen view to onViewClick; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class OpenClickListener extends DebouncingOnClickListener {

    public final LuckyZodiacDialog_ViewBinding binding;
    public final LuckyZodiacDialog dialog;

    public OpenClickListener(LuckyZodiacDialog_ViewBinding binding, LuckyZodiacDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClick(view);
    }
}
