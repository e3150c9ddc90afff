/*
 * Sends each click that ButterKnife's debouncing base lets through to MainActivity.onViewClicked,
 * together with its view. The other MainViewClick classes share this body, so only the source view
 * tells their calls apart.
 */
package app.main.listener;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.main.ui.MainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainViewClickTwo extends DebouncingOnClickListener {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainViewClickTwo(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
