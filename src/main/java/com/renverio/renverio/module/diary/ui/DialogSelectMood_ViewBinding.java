/*
 * Connects DialogSelectMood's mood list field to the RecyclerView in the inflated view, and unbind
 * clears that link again; a second unbind throws.
 */
package com.renverio.renverio.module.diary.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

/**
 * Binds the mood list of DialogSelectMood.
 */
public class DialogSelectMood_ViewBinding implements Unbinder {
    private DialogSelectMood target;

    public DialogSelectMood_ViewBinding(DialogSelectMood target, View source) {
        this.target = target;
        // Butter Knife's required lookup throws when rv_mood is absent or is not a RecyclerView,
        // so the dialog's layout must contain it.
        target.mRvMood = Utils.findRequiredViewAsType(source, R.id.rv_mood, "field 'mRvMood'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DialogSelectMood target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRvMood = null;
    }
}
