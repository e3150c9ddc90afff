package app.identify.ui.listener;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyBirthdayActivity;
import com.renverio.renverio.module.identify.ui.IdentifyBirthdayActivity_ViewBinding;

import e.a.b_2;

public class BirthdayClickListener extends b_2 {
    public final IdentifyBirthdayActivity activity;
    public final IdentifyBirthdayActivity_ViewBinding binding;

    public BirthdayClickListener(IdentifyBirthdayActivity_ViewBinding binding, IdentifyBirthdayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards every click to the activity, whatever the view. Telling the views apart is left to
     * its onClick.
     */
    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
