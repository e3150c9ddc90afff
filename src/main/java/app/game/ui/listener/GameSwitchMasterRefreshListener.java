/*
 * Pages the switch-master dialog's list from a pull-to-refresh layout. A refresh resets the page
 * to 0, empties the adapter, re-enables load-more and loads again, while load-more calls the same
 * loader with no reset.
 */
package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.dialog.GameSwitchMasterDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class GameSwitchMasterRefreshListener extends SimpleMultiPurposeListener {
  public final GameSwitchMasterDialog dialog;

  public GameSwitchMasterRefreshListener(GameSwitchMasterDialog dialog) {
    this.dialog = dialog;
  }

  // Starts again from the first page
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    GameSwitchMasterDialog.setPage(dialog, 0);
    // Emptied before the load, so the reloaded first page is not shown after old rows.
    GameSwitchMasterDialog.getAdapter(dialog).clearData();
    // Clears a no-more-data state left by an earlier last page, which would otherwise keep
    // load-more off after the refresh.
    dialog.mRefresh.setNoMoreData(false);
    GameSwitchMasterDialog.loadPageOf(dialog);
  }

  // Loads the next page
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    GameSwitchMasterDialog.loadPageOf(dialog);
  }
}
