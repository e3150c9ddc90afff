package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * 家族艾特成员对话框监听器
 *
 */
public class FamilyAitDialogListener extends g_2 {

    public final FamilyAitDialog dialog;

    public FamilyAitDialogListener(FamilyAitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 refreshlayout) {
        super.a(refreshlayout);
        // Reloading always starts again from page 1, before refreshList runs.
        FamilyAitDialog.loadPage(dialog, 1);
        FamilyAitDialog.refreshList(dialog);
    }

    @Override
    public void b(j_2 refreshlayout) {
        super.b(refreshlayout);
        // nextPage is evaluated first, and its result becomes the page passed to loadPage.
        FamilyAitDialog.loadPage(dialog, FamilyAitDialog.nextPage(dialog));
    }
}
