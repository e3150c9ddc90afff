/*
 * Forwards a debounced click from the coupling-diary host screen to CouplingDiaryActivity.onClick.
 * The base class ignores repeated taps that arrive too quickly.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CouplingDiaryActivityClickListener extends DebouncingOnClickListener {
    public final CouplingDiaryActivity_ViewBinding binding;
    /**
     * The activity is the only field read on a click; the binding is stored next to it.
     */
    public final CouplingDiaryActivity activity;

    public CouplingDiaryActivityClickListener(
                                       CouplingDiaryActivity_ViewBinding binding,
                                       CouplingDiaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is handed on unchanged so that the activity can tell which control was tapped.
        activity.onClick(view);
    }
}
