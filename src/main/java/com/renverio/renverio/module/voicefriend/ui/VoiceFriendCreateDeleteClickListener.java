/*
 * Passes a tap on the create screen's record-delete view to the activity's shared click handler
 * once the debouncing base class lets it through.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks on iv_record_delete to the activity's onViewClicked.
 */
public class VoiceFriendCreateDeleteClickListener extends DebouncingOnClickListener {
    public final VoiceFriendCreateActivity_ViewBinding binding;
    public final VoiceFriendCreateActivity target;

    public VoiceFriendCreateDeleteClickListener(VoiceFriendCreateActivity_ViewBinding binding, VoiceFriendCreateActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is handed on as is, because this handler also serves the other record buttons.
        target.onViewClicked(view);
    }
}
