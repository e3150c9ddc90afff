package app.solromex;

import android.view.View;

import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mRecordDelete view to onClick; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class IdentifyClickListenerTwo extends DebouncingOnClickListener {

    public final SolroMexIdentifyFragment_ViewBinding binding;
    public final SolroMexIdentifyFragment fragment;

    public IdentifyClickListenerTwo(SolroMexIdentifyFragment_ViewBinding binding, SolroMexIdentifyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        fragment.onClick(view);
    }
}
