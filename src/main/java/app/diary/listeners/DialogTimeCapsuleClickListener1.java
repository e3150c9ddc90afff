/*
 * Forwards a debounced click from the time-capsule dialog to DialogTimeCapsule.onClick. The base
 * class ignores repeated taps that arrive too fast.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.DialogTimeCapsule;
import com.renverio.renverio.module.diary.ui.DialogTimeCapsule_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DialogTimeCapsuleClickListener1 extends DebouncingOnClickListener {
    public final DialogTimeCapsule_ViewBinding binding;
    /**
     * Only the dialog is read when a click arrives; the binding is stored next to it.
     */
    public final DialogTimeCapsule capsule;

    public DialogTimeCapsuleClickListener1(
            DialogTimeCapsule_ViewBinding binding,
            DialogTimeCapsule capsule) {
        this.binding = binding;
        this.capsule = capsule;
    }

    @Override
    public void doClick(View view) {
        // The dialog tells its buttons apart by the view it receives.
        capsule.onClick(view);
    }
}
