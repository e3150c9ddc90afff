/*
 * Forwards each debounced click on a FamilyAitDialog view to the dialog's onViewClicked, passing
 * the clicked view along.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 家族艾特成员对话框点击监听器
 *
 */
public class FamilyAitDialogClickListener2 extends DebouncingOnClickListener {

    public final FamilyAitDialog_ViewBinding binding;
    public final FamilyAitDialog dialog;

    public FamilyAitDialogClickListener2(FamilyAitDialog_ViewBinding binding, FamilyAitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Runs only for clicks that ButterKnife's debouncing base lets through, so a rapid second tap
     * does not reach the dialog.
     */
    @Override
    public void doClick(View v) {
        // The clicked view is passed through unchanged, and the dialog picks its action from it.
        dialog.onViewClicked(v);
    }
}
