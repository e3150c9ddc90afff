package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyNoticeActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Both overrides call super first and differ only in the flag: a passes false, b passes true.
 */
public class FamilyNoticeRefreshListener extends g_2 {

    public final FamilyNoticeActivity activity;
    
    public FamilyNoticeRefreshListener(FamilyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        activity.loadNoticesFor(false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        activity.loadNoticesFor(true);
    }
    
}
