package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyTransferActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * 家族转让列表监听器
 *
 */
public class FamilyTransferListener extends g_2 {

    public final FamilyTransferActivity activity;

    public FamilyTransferListener(FamilyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshlayout) {
        // The inherited a runs first, and only then does refreshData reload the transfer list.
        super.a(refreshlayout);
        FamilyTransferActivity.refreshData(activity);
    }

    @Override
    public void b(j_2 refreshlayout) {
        // nextPage runs before loadMore, so loadMore sees any page state nextPage has just
        // changed.
        super.b(refreshlayout);
        FamilyTransferActivity.nextPage(activity);
        FamilyTransferActivity.loadMore(activity);
    }
}
