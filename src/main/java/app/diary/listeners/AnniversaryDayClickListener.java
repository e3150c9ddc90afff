/*
 * Sends a debounced click on a view of the anniversary-day list screen to
 * AnniversaryDayFragment.onClick. The base class drops repeated taps that come too fast.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;
import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AnniversaryDayClickListener extends DebouncingOnClickListener {
    public final AnniversaryDayFragment_ViewBinding binding;
    /**
     * Only the fragment is read when a click arrives; the binding is stored with it.
     */
    public final AnniversaryDayFragment fragment;

    public AnniversaryDayClickListener(
                                AnniversaryDayFragment_ViewBinding binding,
                                AnniversaryDayFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onClick gets the tapped view and chooses the action from it.
        fragment.onClick(view);
    }
}
