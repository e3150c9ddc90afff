/*
 * Routes a debounced click on a view of the diary publish screen to
 * CouplingDiaryPublishActivity.onClick, so all the click logic stays in the activity and this
 * class only relays.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CouplingDiaryPublishClickListener3 extends DebouncingOnClickListener {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    /**
     * Target of every forwarded click; the binding is stored beside it.
     */
    public final CouplingDiaryPublishActivity activity;

    public CouplingDiaryPublishClickListener3(
                                       CouplingDiaryPublishActivity_ViewBinding binding,
                                       CouplingDiaryPublishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The original view is handed on so the activity knows which control was pressed.
        activity.onClick(view);
    }
}
