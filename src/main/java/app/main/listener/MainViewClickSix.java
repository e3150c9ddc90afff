/*
 * Forwards a click that ButterKnife's debouncing base allows through to
 * MainActivity.onViewClicked, passing the view. The six MainViewClick variants share this body, so
 * only the clicked view differs between them.
 */
package app.main.listener;

import android.view.View;

import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.main.ui.MainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainViewClickSix extends DebouncingOnClickListener {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainViewClickSix(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
