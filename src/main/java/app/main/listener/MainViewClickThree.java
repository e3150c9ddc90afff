/*
 * Routes debounced clicks to MainActivity.onViewClicked with the clicked view as its argument. All
 * six MainViewClick listeners behave the same way, so their calls differ only in the view they
 * pass.
 */
package app.main.listener;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.main.ui.MainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainViewClickThree extends DebouncingOnClickListener {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainViewClickThree(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
