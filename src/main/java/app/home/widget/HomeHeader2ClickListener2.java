/*
 * Passes debounced clicks on HomeHeader2 views to the header's onViewClicked along with the
 * clicked view, which lets the header work out which control fired.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader2;
import com.renverio.renverio.module.home.ui.view.HomeHeader2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeader2ClickListener2 extends DebouncingOnClickListener {
    public final HomeHeader2_ViewBinding binding;
    public final HomeHeader2 target;

    public HomeHeader2ClickListener2(HomeHeader2_ViewBinding binding, HomeHeader2 target) {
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
