/*
 * Debounced click handler for the identify fragment. DebouncingOnClickListener drops rapid repeat
 * clicks, and each click it lets through reaches doClick with its view.
 */
package app.solromex;

import android.view.View;

import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SolroMexIdentifyClickListenerTwo extends DebouncingOnClickListener {
    public final SolroMexIdentifyFragment_ViewBinding binding;
    public final SolroMexIdentifyFragment fragment;

    public SolroMexIdentifyClickListenerTwo(SolroMexIdentifyFragment_ViewBinding binding,
                                              SolroMexIdentifyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // Every identify listener calls this same onClick, so any choice between buttons has to be
        // made from the view passed in.
        fragment.onClick(p0);
    }
}
