/*
 * Forwards debounced clicks on HomeHeader2 game views to the header's onGameClicked, handing over
 * the clicked view so the header can tell which game entry was tapped.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader2;
import com.renverio.renverio.module.home.ui.view.HomeHeader2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeader2GameClickListener2 extends DebouncingOnClickListener {
    public final HomeHeader2_ViewBinding binding;
    public final HomeHeader2 target;

    public HomeHeader2GameClickListener2(HomeHeader2_ViewBinding binding, HomeHeader2 target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The ButterKnife base class filters rapid repeat taps first, so onGameClicked runs once per
     * accepted click.
     */
    @Override
    public void doClick(View view) {
        this.target.onGameClicked(view);
    }
}
