/*
 * Sends a tap on the record-ok view of the create screen to the activity's single onViewClicked
 * handler.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks on iv_record_ok to the activity's onViewClicked.
 */
public class VoiceFriendCreateOkClickListener extends DebouncingOnClickListener {
    public final VoiceFriendCreateActivity_ViewBinding binding;
    /**
     * This activity's onViewClicked gets the tap, and the base class has already dropped rapid
     * repeats by the time doClick runs.
     */
    public final VoiceFriendCreateActivity target;

    public VoiceFriendCreateOkClickListener(VoiceFriendCreateActivity_ViewBinding binding, VoiceFriendCreateActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
