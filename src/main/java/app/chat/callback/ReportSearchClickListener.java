/*
 * Debounced click listener for the search control on the search screen that delegates each click
 * to the activity's onViewClicked.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity;
import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ReportSearchClickListener extends DebouncingOnClickListener {
    public final ChatReportSearchActivity_ViewBinding binding;
    public final ChatReportSearchActivity activity;

    public ReportSearchClickListener(ChatReportSearchActivity_ViewBinding binding, ChatReportSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves the clear control too and branches on the View passed here.
        this.activity.onViewClicked(view);
    }
}
