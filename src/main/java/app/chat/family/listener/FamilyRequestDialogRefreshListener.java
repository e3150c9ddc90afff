package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Both overrides call super first and differ only in the flag: a passes false, b passes true.
 */
public class FamilyRequestDialogRefreshListener extends g_2 {

    public final FamilyRequestDialog dialog;
    
    public FamilyRequestDialogRefreshListener(FamilyRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        dialog.loadRequestsFor(false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        dialog.loadRequestsFor(true);
    }
    
}
