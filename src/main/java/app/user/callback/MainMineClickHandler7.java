/*
 * Sends each click that gets past the debouncing base listener to the mine fragment's
 * onViewClicked. The clicked view travels with it, so the fragment's single handler can tell the
 * buttons apart.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainMineClickHandler7 extends DebouncingOnClickListener {
    public final MainMineFragment fragment;
    public final MainMineFragment_ViewBinding binding;

    public MainMineClickHandler7(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
