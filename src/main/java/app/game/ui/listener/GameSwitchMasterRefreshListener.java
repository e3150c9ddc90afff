package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.dialog.GameSwitchMasterDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class GameSwitchMasterRefreshListener extends g_2 {
  public final GameSwitchMasterDialog dialog;

  public GameSwitchMasterRefreshListener(GameSwitchMasterDialog dialog) {
    this.dialog = dialog;
  }

  // Starts again from the first page
  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    // Page and list are reset before the load, so it starts at page 0 into an empty adapter.
    GameSwitchMasterDialog.setPage(dialog, 0);
    GameSwitchMasterDialog.getAdapter(dialog).clear();
    dialog.mRefresh.a(false);
    GameSwitchMasterDialog.loadPageOf(dialog);
  }

  // Loads the next page
  @Override
  public void b(j_2 refreshLayout) {
    super.b(refreshLayout);
    // No reset here, so the load uses whatever page the dialog holds.
    GameSwitchMasterDialog.loadPageOf(dialog);
  }
}
