/*
 * Routes debounced clicks on HomeHeader views to the header's onViewClicked, passing the clicked
 * view so the header can tell which control fired.
 */
package app.home.widget;

import android.view.View;

import com.renverio.renverio.module.home.ui.view.HomeHeader;
import com.renverio.renverio.module.home.ui.view.HomeHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeHeaderClickListener extends DebouncingOnClickListener {
    public final HomeHeader_ViewBinding binding;
    public final HomeHeader target;

    public HomeHeaderClickListener(HomeHeader_ViewBinding binding, HomeHeader target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The ButterKnife base class calls this only for clicks it lets through, so rapid repeats are
     * dropped.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
