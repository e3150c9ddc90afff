package app.chat.family.listener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog_ViewBinding;

import e.a.b_2;

/**
 * 游戏点击监听器
 *
 */
public class FamilyGameDialogClickListener3 extends b_2 {

    public final FamilyGameDialog_ViewBinding binding;
    public final FamilyGameDialog dialog;

    public FamilyGameDialogClickListener3(FamilyGameDialog_ViewBinding binding, FamilyGameDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Any return from onViewClicked ends in a NullPointerException from throw null.
     */
    @Override
    public void a(View v) {
        dialog.onViewClicked(v);
        // onViewClicked 不会正常返回
        throw null;
    }
}
