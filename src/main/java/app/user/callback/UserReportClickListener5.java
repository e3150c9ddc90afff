/*
 * Click listener tied to a UserReportActivity and its ViewBinding. Clicks arriving before
 * DebouncingOnClickListener re-enables on the main thread are dropped, and every accepted one is
 * handed to activity.onViewClicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserReportClickListener5 extends DebouncingOnClickListener {

    public final UserReportActivity activity;
    public final UserReportActivity_ViewBinding binding;

    public UserReportClickListener5(UserReportActivity_ViewBinding binding,
                                    UserReportActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
