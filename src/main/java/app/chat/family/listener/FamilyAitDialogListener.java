/*
 * Drives paging of FamilyAitDialog from a SmartRefreshLayout. Pull-to-refresh reloads page 1 and
 * refreshes the remaining-times display. Load-more asks the dialog for its next page number and
 * loads that page. The page state stays in the dialog, and this listener only picks the page.
 */
package app.chat.family.listener;

import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 家族艾特成员对话框监听器
 *
 */
public class FamilyAitDialogListener extends SimpleMultiPurposeListener {

    public final FamilyAitDialog dialog;

    public FamilyAitDialogListener(FamilyAitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Refresh always restarts from page 1, whatever page was loaded last.
        FamilyAitDialog.loadPage(dialog, 1);
        FamilyAitDialog.refreshRemainingTimes(dialog);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // getNextPage is evaluated before loadPage starts, so the page number reflects the
        // dialog's state at the moment load-more fires.
        FamilyAitDialog.loadPage(dialog, FamilyAitDialog.getNextPage(dialog));
    }
}
