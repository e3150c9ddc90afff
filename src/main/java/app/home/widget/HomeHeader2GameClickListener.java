/*
 * Routes debounced clicks on HomeHeader2's game views to the header's onGameClicked, passing the
 * clicked view so the header can tell which game entry fired.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader2;
import com.renverio.renverio.module.home.ui.view.HomeHeader2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeader2GameClickListener extends DebouncingOnClickListener {
    public final HomeHeader2_ViewBinding binding;
    public final HomeHeader2 target;

    public HomeHeader2GameClickListener(HomeHeader2_ViewBinding binding, HomeHeader2 target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called by the ButterKnife base class only for accepted clicks, so rapid repeats never reach
     * onGameClicked.
     */
    @Override
    public void doClick(View view) {
        this.target.onGameClicked(view);
    }
}
