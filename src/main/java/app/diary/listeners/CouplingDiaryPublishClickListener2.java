/*
 * Passes a click from the diary publish screen, with rapid repeat taps already filtered out by the
 * base class, to CouplingDiaryPublishActivity.onClick, which handles each control of that screen.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CouplingDiaryPublishClickListener2 extends DebouncingOnClickListener {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    /**
     * Set once in the constructor; doClick reads only this field.
     */
    public final CouplingDiaryPublishActivity activity;

    public CouplingDiaryPublishClickListener2(
                                       CouplingDiaryPublishActivity_ViewBinding binding,
                                       CouplingDiaryPublishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity picks the action from the view argument it receives here.
        activity.onClick(view);
    }
}
