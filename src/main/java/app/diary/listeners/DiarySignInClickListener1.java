/*
 * Forwards a debounced click from the diary sign-in screen to DiarySignInFragment.onClick. The
 * base class drops repeated taps that come too quickly.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.DiarySignInFragment;
import com.renverio.renverio.module.diary.ui.DiarySignInFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DiarySignInClickListener1 extends DebouncingOnClickListener {
    public final DiarySignInFragment_ViewBinding binding;
    /**
     * The fragment is the only field read on a click; the binding is kept beside it.
     */
    public final DiarySignInFragment fragment;

    public DiarySignInClickListener1(
                              DiarySignInFragment_ViewBinding binding,
                              DiarySignInFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment identifies the tapped control from the view passed here.
        fragment.onClick(view);
    }
}
