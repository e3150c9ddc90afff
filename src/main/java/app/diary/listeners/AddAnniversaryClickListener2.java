/*
 * Forwards a debounced click from the add-anniversary screen to AddAnniversaryActivity.onClick,
 * which handles every button through that one method.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity;
import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AddAnniversaryClickListener2 extends DebouncingOnClickListener {
    public final AddAnniversaryActivity_ViewBinding binding;
    /**
     * The activity is the only field read in doClick; the binding is kept alongside it.
     */
    public final AddAnniversaryActivity activity;

    public AddAnniversaryClickListener2(
            AddAnniversaryActivity_ViewBinding binding,
            AddAnniversaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view itself lets the activity branch on which control was pressed.
        activity.onClick(view);
    }
}
