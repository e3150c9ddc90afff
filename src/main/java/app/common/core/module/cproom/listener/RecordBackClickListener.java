package app.common.core.module.cproom.listener;

import android.view.View;

import com.renverio.renverio.module.cproom.ui.RecordActivity;
import com.renverio.renverio.module.cproom.ui.RecordActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class RecordBackClickListener extends DebouncingOnClickListener {

    public final RecordActivity_ViewBinding binding;
    public final RecordActivity activity;

    public RecordBackClickListener(RecordActivity_ViewBinding binding, RecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
