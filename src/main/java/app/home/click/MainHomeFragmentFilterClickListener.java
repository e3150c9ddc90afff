/*
 * Debounced click handler for the home fragment: ButterKnife's DebouncingOnClickListener lets
 * through only the first of several clicks in quick succession and calls doClick for it. The
 * binding and the fragment are fixed at construction as final fields.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeFragment;
import com.renverio.renverio.module.home.ui.MainHomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as MainHomeFragmentClickListener: any click reaches the fragment's onViewClicked
 * with the clicked view unchanged.
 */
public class MainHomeFragmentFilterClickListener extends DebouncingOnClickListener {
    public final MainHomeFragment_ViewBinding binding;
    public final MainHomeFragment target;

    public MainHomeFragmentFilterClickListener(MainHomeFragment_ViewBinding binding, MainHomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
