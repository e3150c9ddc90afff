/*
 * Sends a click on a view of the time-capsule dialog, after the base class has filtered out repeat
 * taps, to DialogTimeCapsule.onClick.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.DialogTimeCapsule;
import com.renverio.renverio.module.diary.ui.DialogTimeCapsule_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DialogTimeCapsuleClickListener2 extends DebouncingOnClickListener {
    public final DialogTimeCapsule_ViewBinding binding;
    /**
     * Set once in the constructor; doClick reads only this field.
     */
    public final DialogTimeCapsule capsule;

    public DialogTimeCapsuleClickListener2(
            DialogTimeCapsule_ViewBinding binding,
            DialogTimeCapsule capsule) {
        this.binding = binding;
        this.capsule = capsule;
    }

    @Override
    public void doClick(View view) {
        // The clicked view passes through unchanged for the dialog to branch on.
        capsule.onClick(view);
    }
}
