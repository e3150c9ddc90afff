/*
 * Forwards a debounced click to the fragment's shared onClick, passing the view so it can be told
 * apart from other result listeners' clicks.
 */
package app.solromex;

import android.view.View;

import com.renverio.renverio.module.soundcolor.SolroMexResultFragment;
import com.renverio.renverio.module.soundcolor.SolroMexResultFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ResultClickListenerSix extends DebouncingOnClickListener {
    public final SolroMexResultFragment_ViewBinding binding;
    public final SolroMexResultFragment fragment;

    public ResultClickListenerSix(SolroMexResultFragment_ViewBinding binding,
                                            SolroMexResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the superclass onClick only for a click that was not dropped.
     */
    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
