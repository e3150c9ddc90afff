/*
 * Debounced click listener for the mine screen: each click that passes the ButterKnife debounce is
 * handed, with its view, to MainMineFragment.onViewClicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainMineClickListener10 extends DebouncingOnClickListener {
    public final MainMineFragment fragment;
    public final MainMineFragment_ViewBinding binding;

    public MainMineClickListener10(MainMineFragment_ViewBinding binding,
                                   MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed unchanged, so one fragment method can serve every view bound
        // to this listener and pick its action by that view.
        fragment.onViewClicked(view);
    }
}
