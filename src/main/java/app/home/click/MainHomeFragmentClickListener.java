/*
 * Routes debounced clicks on views bound for MainHomeFragment to the fragment's onViewClicked,
 * passing the clicked view so the fragment can tell which view fired.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeFragment;
import com.renverio.renverio.module.home.ui.MainHomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainHomeFragmentClickListener extends DebouncingOnClickListener {
    public final MainHomeFragment_ViewBinding binding;
    public final MainHomeFragment target;

    public MainHomeFragmentClickListener(MainHomeFragment_ViewBinding binding, MainHomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * ButterKnife's base class calls this only for clicks it lets through, so rapid repeat taps
     * never reach the fragment.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
