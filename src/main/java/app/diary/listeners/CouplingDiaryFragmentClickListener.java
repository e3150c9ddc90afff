/*
 * Sends a debounced click on a view of the coupling-diary list to CouplingDiaryFragment.onClick.
 * The base class drops repeated taps that come too fast.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;
import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CouplingDiaryFragmentClickListener extends DebouncingOnClickListener {
    public final CouplingDiaryFragment_ViewBinding binding;
    /**
     * Set once in the constructor; doClick reads only this field.
     */
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryFragmentClickListener(
                                       CouplingDiaryFragment_ViewBinding binding,
                                       CouplingDiaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onClick gets the tapped view and chooses its action from it.
        fragment.onClick(view);
    }
}
