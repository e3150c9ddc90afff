/*
 * Debounced click handler for the result fragment. DebouncingOnClickListener drops rapid repeat
 * clicks, and each click it lets through goes with its view to onFakeClicked.
 */
package app.solromex;

import android.view.View;

import com.renverio.renverio.module.soundcolor.SolroMexResultFragment;
import com.renverio.renverio.module.soundcolor.SolroMexResultFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SolroMexResultFakeClickListenerTwo extends DebouncingOnClickListener {
    public final SolroMexResultFragment_ViewBinding binding;
    public final SolroMexResultFragment fragment;

    public SolroMexResultFakeClickListenerTwo(SolroMexResultFragment_ViewBinding binding,
                                                SolroMexResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // Both result listeners call the same onFakeClicked, so the view argument is all that
        // separates their clicks.
        fragment.onFakeClicked(p0);
    }
}
