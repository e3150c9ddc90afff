/*
 * Sends debounced clicks on HomeHeader views on to the header's onViewClicked, carrying the
 * clicked view so the header can branch on which control fired.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader;
import com.renverio.renverio.module.home.ui.view.HomeHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeaderClickListener3 extends DebouncingOnClickListener {
    public final HomeHeader_ViewBinding binding;
    public final HomeHeader target;

    public HomeHeaderClickListener3(HomeHeader_ViewBinding binding, HomeHeader target) {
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
