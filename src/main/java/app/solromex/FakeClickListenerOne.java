package app.solromex;

import android.view.View;

import com.renverio.renverio.module.soundcolor.SolroMexResultFragment_ViewBinding;
import com.renverio.renverio.module.soundcolor.SolroMexResultFragment;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mBtnFakeApply view to onFakeClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class FakeClickListenerOne extends DebouncingOnClickListener {

    public final SolroMexResultFragment_ViewBinding binding;
    public final SolroMexResultFragment fragment;

    public FakeClickListenerOne(SolroMexResultFragment_ViewBinding binding, SolroMexResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        fragment.onFakeClicked(view);
    }
}
