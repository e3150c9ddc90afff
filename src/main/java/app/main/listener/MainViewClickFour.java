/*
 * Sends each debounced click to MainActivity.onViewClicked along with the clicked view. The
 * sibling MainViewClick classes have the same body, so only the source view varies between their
 * calls.
 */
package app.main.listener;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.main.ui.MainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainViewClickFour extends DebouncingOnClickListener {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainViewClickFour(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
