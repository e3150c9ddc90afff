/*
 * Sends debounced clicks on HomeHeader2 views on to the header's onViewClicked, carrying the
 * clicked view so the header can branch on which control fired.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader2;
import com.renverio.renverio.module.home.ui.view.HomeHeader2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeader2ClickListener3 extends DebouncingOnClickListener {
    public final HomeHeader2_ViewBinding binding;
    public final HomeHeader2 target;

    public HomeHeader2ClickListener3(HomeHeader2_ViewBinding binding, HomeHeader2 target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called only for clicks the ButterKnife base class accepts, so double taps reach the header
     * once.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
