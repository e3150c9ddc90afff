/*
 * Passes a debounced click from the add-anniversary screen on to AddAnniversaryActivity.onClick,
 * so that the click handling itself lives in the activity.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity;
import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AddAnniversaryClickListener4 extends DebouncingOnClickListener {
    public final AddAnniversaryActivity_ViewBinding binding;
    /**
     * Set once in the constructor; doClick reads only this field.
     */
    public final AddAnniversaryActivity activity;

    public AddAnniversaryClickListener4(
            AddAnniversaryActivity_ViewBinding binding,
            AddAnniversaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The original view goes through unchanged so the activity's onClick can decide what the
        // tap means.
        activity.onClick(view);
    }
}
