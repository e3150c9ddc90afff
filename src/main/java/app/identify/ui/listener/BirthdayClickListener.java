/*
 * Routes clicks on the views bound for IdentifyBirthdayActivity to its onClick. ButterKnife's
 * DebouncingOnClickListener suppresses repeated clicks before doClick runs.
 */
package app.identify.ui.listener;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyBirthdayActivity;
import com.renverio.renverio.module.identify.ui.IdentifyBirthdayActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BirthdayClickListener extends DebouncingOnClickListener {
    public final IdentifyBirthdayActivity activity;
    /**
     * The binding is stored, but only the activity is used when a click arrives.
     */
    public final IdentifyBirthdayActivity_ViewBinding binding;

    public BirthdayClickListener(IdentifyBirthdayActivity_ViewBinding binding, IdentifyBirthdayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
