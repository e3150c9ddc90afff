/*
 * Sends a click on a voice home screen view to the activity's onClick, with ButterKnife's
 * debouncing in front so that a second click arriving before the first has been handled is
 * dropped.
 */
package com.app.main.module.voice.ui;

import app.module.voice.callback.VoiceHomeClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceHomeActivity;
import com.renverio.renverio.module.voice.ui.VoiceHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Behaves exactly like VoiceHomeClickListener: debounced, and every click goes to onClick.
 */
public class VoiceHomeCreateClickListener extends DebouncingOnClickListener {
    public final VoiceHomeActivity_ViewBinding viewBinding;
    public final VoiceHomeActivity activity;

    /**
     * Both references are kept for the listener's whole life; only activity is called when a click
     * passes the debounce.
     */
    public VoiceHomeCreateClickListener(VoiceHomeActivity_ViewBinding viewBinding, VoiceHomeActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view through unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
