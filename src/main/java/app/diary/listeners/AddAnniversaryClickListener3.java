/*
 * Routes a click on a view of the add-anniversary screen, after the base class has filtered out
 * repeated taps, to AddAnniversaryActivity.onClick.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity;
import com.renverio.renverio.module.diary.ui.AddAnniversaryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AddAnniversaryClickListener3 extends DebouncingOnClickListener {
    public final AddAnniversaryActivity_ViewBinding binding;
    /**
     * Target of every forwarded click; it is set once in the constructor and never replaced.
     */
    public final AddAnniversaryActivity activity;

    public AddAnniversaryClickListener3(
            AddAnniversaryActivity_ViewBinding binding,
            AddAnniversaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity identifies the pressed control from the view argument.
        activity.onClick(view);
    }
}
