/*
 * Sends a debounced click on a diary publish screen view to CouplingDiaryPublishActivity.onClick.
 * The base class swallows taps that repeat too quickly, so the activity sees one call per burst.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CouplingDiaryPublishClickListener5 extends DebouncingOnClickListener {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    /**
     * Set once in the constructor and read on every click.
     */
    public final CouplingDiaryPublishActivity activity;

    public CouplingDiaryPublishClickListener5(
                                       CouplingDiaryPublishActivity_ViewBinding binding,
                                       CouplingDiaryPublishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged so that the activity can identify the control.
        activity.onClick(view);
    }
}
