/*
 * Forwards a click on one of the add-anniversary screen's views to AddAnniversaryActivity.onClick.
 * The DebouncingOnClickListener base ignores rapid repeat taps before doClick runs.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity;
import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AddAnniversaryClickListener1 extends DebouncingOnClickListener {
    /**
     * The binding is stored with the activity, but only the activity is read when a click arrives.
     */
    public final AddAnniversaryActivity_ViewBinding binding;
    public final AddAnniversaryActivity activity;

    public AddAnniversaryClickListener1(
            AddAnniversaryActivity_ViewBinding binding,
            AddAnniversaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity's onClick tells the
        // buttons apart by that view.
        activity.onClick(view);
    }
}
