/*
 * Passes a tap on the home screen's iv_change view to the activity's single onViewClicked once the
 * debounce lets it through.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks on iv_change to the activity's onViewClicked.
 */
public class VoiceFriendHomeChangeClickListener extends DebouncingOnClickListener {
    public final VoiceFriendHomeActivity_ViewBinding binding;
    public final VoiceFriendHomeActivity target;

    public VoiceFriendHomeChangeClickListener(VoiceFriendHomeActivity_ViewBinding binding, VoiceFriendHomeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The handler tells this button apart by the view it receives.
        target.onViewClicked(view);
    }
}
