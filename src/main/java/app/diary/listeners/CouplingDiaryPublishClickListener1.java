/*
 * Forwards a debounced click from the diary publish screen to
 * CouplingDiaryPublishActivity.onClick. The base class ignores rapid repeat taps, which keeps a
 * double tap from running the action twice in a row.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CouplingDiaryPublishClickListener1 extends DebouncingOnClickListener {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    /**
     * The activity is the only field read when a click arrives.
     */
    public final CouplingDiaryPublishActivity activity;

    public CouplingDiaryPublishClickListener1(
                                       CouplingDiaryPublishActivity_ViewBinding binding,
                                       CouplingDiaryPublishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view passes through unchanged so the activity's onClick can tell the controls apart.
        activity.onClick(view);
    }
}
