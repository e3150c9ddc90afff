/*
 * Passes a click on a diary sign-in screen view to DiarySignInFragment.onClick, after the base
 * class has filtered out repeated taps.
 */
package app.diary.listeners;

import android.view.View;

import com.renverio.renverio.module.diary.ui.DiarySignInFragment;
import com.renverio.renverio.module.diary.ui.DiarySignInFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DiarySignInClickListener2 extends DebouncingOnClickListener {
    public final DiarySignInFragment_ViewBinding binding;
    /**
     * Set once in the constructor and read by every click.
     */
    public final DiarySignInFragment fragment;

    public DiarySignInClickListener2(
                              DiarySignInFragment_ViewBinding binding,
                              DiarySignInFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is handed on unchanged so the fragment can tell which control was pressed.
        fragment.onClick(view);
    }
}
