package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog_ViewBinding;

import e.a.b_2;

/**
 * 家族艾特成员对话框点击监听器
 *
 */
public class FamilyAitDialogClickListener2 extends b_2 {

    public final FamilyAitDialog_ViewBinding binding;
    public final FamilyAitDialog dialog;

    public FamilyAitDialogClickListener2(FamilyAitDialog_ViewBinding binding, FamilyAitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Same as the other dialog listener: the view is passed through and onViewClicked picks the
     * action.
     */
    @Override
    public void a(View v) {
        dialog.onViewClicked(v);
    }
}
