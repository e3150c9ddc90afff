package app.identify.ui.listener;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyTestActivity;
import com.renverio.renverio.module.identify.ui.IdentifyTestActivity_ViewBinding;

import e.a.b_2;

public class TestClickListener extends b_2 {
    public final IdentifyTestActivity activity;
    public final IdentifyTestActivity_ViewBinding binding;

    public TestClickListener(IdentifyTestActivity_ViewBinding binding, IdentifyTestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards every click to the activity, whatever the view. Telling the views apart is left to
     * onViewClicked.
     */
    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
