/*
 * Passes a click that ButterKnife's debouncing base lets through to MainActivity.onViewClicked,
 * together with the clicked view. The six MainViewClick listeners share this body, so the only
 * difference between them is which view the activity receives.
 */
package app.main.listener;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.main.ui.MainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainViewClickFive extends DebouncingOnClickListener {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainViewClickFive(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
