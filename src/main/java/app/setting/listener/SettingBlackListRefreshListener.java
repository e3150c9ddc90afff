package app.setting.listener;

import com.renverio.renverio.module.setting.ui.SettingBlackListActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class SettingBlackListRefreshListener extends g_2 {

    public final SettingBlackListActivity activity;

    public SettingBlackListRefreshListener(SettingBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        // Each callback runs the super method first, then loads a page; the two differ only in the
        // boolean flag passed.
        super.a(refreshLayout);
        SettingBlackListActivity.loadBlackListPage(activity,false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        SettingBlackListActivity.loadBlackListPage(activity,true);
    }
}
