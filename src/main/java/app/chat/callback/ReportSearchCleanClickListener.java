/*
 * Click listener for the clear control on the search screen, which forwards debounced clicks to
 * the activity's onViewClicked handler.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity;
import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ReportSearchCleanClickListener extends DebouncingOnClickListener {
    public final ChatReportSearchActivity_ViewBinding binding;
    public final ChatReportSearchActivity activity;

    public ReportSearchCleanClickListener(ChatReportSearchActivity_ViewBinding binding, ChatReportSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's handler receives the View and uses it to tell the clear control apart
        // from the search control.
        this.activity.onViewClicked(view);
    }
}
