/*
 * Routes a debounced click from the diary sign-in screen to DiarySignInFragment.onClick, which
 * handles all of that screen's controls.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.DiarySignInFragment;
import com.renverio.renverio.module.diary.ui.DiarySignInFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DiarySignInClickListener3 extends DebouncingOnClickListener {
    public final DiarySignInFragment_ViewBinding binding;
    /**
     * The only field doClick reads; it is fixed at construction.
     */
    public final DiarySignInFragment fragment;

    public DiarySignInClickListener3(
                              DiarySignInFragment_ViewBinding binding,
                              DiarySignInFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onClick branches on the view it receives.
        fragment.onClick(view);
    }
}
