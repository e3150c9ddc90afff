/*
 * Sends debounced clicks on HomeHeader2 game views on to the header's onGameClicked, carrying the
 * clicked view so the header can branch on which game entry fired.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader2;
import com.renverio.renverio.module.home.ui.view.HomeHeader2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeader2GameClickListener4 extends DebouncingOnClickListener {
    public final HomeHeader2_ViewBinding binding;
    public final HomeHeader2 target;

    public HomeHeader2GameClickListener4(HomeHeader2_ViewBinding binding, HomeHeader2 target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called by the ButterKnife base class only after it has dropped rapid repeat clicks, so
     * onGameClicked gets one call per accepted tap.
     */
    @Override
    public void doClick(View view) {
        this.target.onGameClicked(view);
    }
}
