/*
 * Hands debounced clicks on HomeHeader views to the header's onViewClicked, passing the tapped
 * view so the header can decide which action to run.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader;
import com.renverio.renverio.module.home.ui.view.HomeHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeaderClickListener4 extends DebouncingOnClickListener {
    public final HomeHeader_ViewBinding binding;
    public final HomeHeader target;

    public HomeHeaderClickListener4(HomeHeader_ViewBinding binding, HomeHeader target) {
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
