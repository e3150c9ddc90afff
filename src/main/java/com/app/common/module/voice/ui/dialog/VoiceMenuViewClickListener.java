package com.app.common.module.voice.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.voice.ui.dialog.VoiceMenuDialog;
import com.renverio.renverio.module.voice.ui.dialog.VoiceMenuDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvView view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class VoiceMenuViewClickListener extends DebouncingOnClickListener {

    public final VoiceMenuDialog_ViewBinding binding;
    public final VoiceMenuDialog dialog;

    public VoiceMenuViewClickListener(VoiceMenuDialog_ViewBinding binding, VoiceMenuDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
