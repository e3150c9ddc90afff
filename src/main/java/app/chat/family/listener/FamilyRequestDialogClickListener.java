/*
 * Sends a debounced click to FamilyRequestDialog.onViewClicked. The clicked view is not passed on,
 * so every view bound to this listener triggers the same action.
 */
package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FamilyRequestDialogClickListener extends DebouncingOnClickListener {

    /**
     * Stored with the dialog, but doClick does not read it.
     */
    public final FamilyRequestDialog_ViewBinding binding;
    public final FamilyRequestDialog dialog;
    
    public FamilyRequestDialogClickListener(FamilyRequestDialog_ViewBinding binding, FamilyRequestDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's base class calls this only for clicks that its debouncing lets through.
        dialog.onViewClicked();
    }
    
}
