/*
 * Passes debounced clicks on HomeHeader2 game views to the header's onGameClicked along with the
 * clicked view, which lets the header pick the matching game entry.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader2;
import com.renverio.renverio.module.home.ui.view.HomeHeader2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeader2GameClickListener3 extends DebouncingOnClickListener {
    public final HomeHeader2_ViewBinding binding;
    public final HomeHeader2 target;

    public HomeHeader2GameClickListener3(HomeHeader2_ViewBinding binding, HomeHeader2 target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Reached only for clicks the ButterKnife base class lets through, so a quick double tap
     * triggers onGameClicked once.
     */
    @Override
    public void doClick(View view) {
        this.target.onGameClicked(view);
    }
}
