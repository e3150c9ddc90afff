package app.user.callback;

import com.renverio.renverio.module.user.ui.CommonSelectFamilyFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.e_2;

/**
 * Implements e_2 directly. a reloads the whole list, and b goes through the fragment's static
 * refresh.
 */
public class CommonSelectFamilyRefreshListener implements e_2 {
    public final CommonSelectFamilyFragment fragment;

    public CommonSelectFamilyRefreshListener(CommonSelectFamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        fragment.reloadList();
    }

    @Override
    public void b(j_2 refreshLayout) {
        CommonSelectFamilyFragment.refresh(fragment);
    }
}
