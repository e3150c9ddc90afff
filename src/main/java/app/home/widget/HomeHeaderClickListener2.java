/*
 * Forwards debounced clicks on HomeHeader views to the header's onViewClicked along with the
 * clicked view, which lets the header work out which control fired.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader;
import com.renverio.renverio.module.home.ui.view.HomeHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeaderClickListener2 extends DebouncingOnClickListener {
    public final HomeHeader_ViewBinding binding;
    public final HomeHeader target;

    public HomeHeaderClickListener2(HomeHeader_ViewBinding binding, HomeHeader target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called by the ButterKnife base class only after it has filtered out rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
