package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyManagerAddActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Both overrides call super first and differ only in the reload flag: a passes false, b passes
 * true.
 */
public class FamilyManagerAddRefreshListener extends g_2 {

    public final FamilyManagerAddActivity activity;
    
    public FamilyManagerAddRefreshListener(FamilyManagerAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        activity.reload(false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        activity.reload(true);
    }
    
}
