package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

import e.a.b_2;

/**
 * One of ten MainMineFragment handlers that all send their bound view to the same fragment method.
 */
public class MainMineClickHandler2 extends b_2 {
    public final MainMineFragment fragment;
    public final MainMineFragment_ViewBinding binding;

    public MainMineClickHandler2(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public void a(View view) {
        // The clicked view is passed on unchanged, so onViewClicked receives which one was hit.
        this.fragment.onViewClicked(view);
    }
}
