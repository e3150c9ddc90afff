/*
 * Hands debounced clicks on HomeHeader2 views to the header's onViewClicked, passing the tapped
 * view so the header can decide which action to run.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader2;
import com.renverio.renverio.module.home.ui.view.HomeHeader2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeader2ClickListener4 extends DebouncingOnClickListener {
    public final HomeHeader2_ViewBinding binding;
    public final HomeHeader2 target;

    public HomeHeader2ClickListener4(HomeHeader2_ViewBinding binding, HomeHeader2 target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The ButterKnife base class drops rapid repeat clicks before this runs, so the header gets
     * one call per accepted tap.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
