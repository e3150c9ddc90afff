package com.app.main.module.voice.ui;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceHomeActivity;
import com.renverio.renverio.module.voice.ui.VoiceHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onClick; the debouncing drops a click that arrives before the
 * previous one was handled.
 */
public class VoiceHomeCreateClickListener extends DebouncingOnClickListener {

    public final VoiceHomeActivity_ViewBinding binding;
    public final VoiceHomeActivity activity;

    public VoiceHomeCreateClickListener(VoiceHomeActivity_ViewBinding binding, VoiceHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onClick(view);
    }
}
