/*
 * Routes each debounced click on a bound FamilyGameDialog view to the dialog's onViewClicked,
 * together with the clicked view.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 游戏点击监听器
 *
 */
public class FamilyGameDialogClickListener2 extends DebouncingOnClickListener {

    public final FamilyGameDialog_ViewBinding binding;
    public final FamilyGameDialog dialog;

    public FamilyGameDialogClickListener2(FamilyGameDialog_ViewBinding binding, FamilyGameDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Runs only for clicks that ButterKnife's debouncing base lets through, so a quick repeat tap
     * is dropped before the dialog sees it.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
        // onViewClicked 不会正常返回
        throw null;
    }
}
