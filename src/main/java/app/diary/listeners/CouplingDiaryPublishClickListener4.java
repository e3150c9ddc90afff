/*
 * Forwards a click from the diary publish screen to CouplingDiaryPublishActivity.onClick after the
 * DebouncingOnClickListener base has dropped any repeated taps that came too fast.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CouplingDiaryPublishClickListener4 extends DebouncingOnClickListener {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    /**
     * The only field that doClick reads; it is fixed at construction.
     */
    public final CouplingDiaryPublishActivity activity;

    public CouplingDiaryPublishClickListener4(
                                       CouplingDiaryPublishActivity_ViewBinding binding,
                                       CouplingDiaryPublishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick receives the tapped view and branches on it.
        activity.onClick(view);
    }
}
