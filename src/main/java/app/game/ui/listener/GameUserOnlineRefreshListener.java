package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.dialog.GameUserOnlineDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class GameUserOnlineRefreshListener extends g_2 {
  public final GameUserOnlineDialog dialog;

  public GameUserOnlineRefreshListener(GameUserOnlineDialog dialog) {
    this.dialog = dialog;
  }

  // Starts again from the first page
  @Override
  public void a(j_2 refreshLayout) {
    super.a(refreshLayout);
    // Page and list are reset before the load, so it starts at page 0 into an empty adapter.
    GameUserOnlineDialog.setPage(dialog, 0);
    GameUserOnlineDialog.getAdapter(dialog).clear();
    GameUserOnlineDialog.loadPageOf(dialog);
  }

  // Loads the next page
  @Override
  public void b(j_2 refreshLayout) {
    super.b(refreshLayout);
    // No reset here, so the load uses whatever page the dialog holds.
    GameUserOnlineDialog.loadPageOf(dialog);
  }
}
