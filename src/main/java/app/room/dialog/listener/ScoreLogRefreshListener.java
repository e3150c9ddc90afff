/*
 * Makes a pull-to-refresh gesture on the score log call RoomSingScoreLogDialog.loadScores.
 * Load-more and the other callbacks keep SimpleMultiPurposeListener's behavior.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class ScoreLogRefreshListener extends SimpleMultiPurposeListener {
    public final RoomSingScoreLogDialog dialog;

    public ScoreLogRefreshListener(RoomSingScoreLogDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base handling runs before the reload, and each refresh gesture starts a fresh
        // loadScores call.
        super.onRefresh(refreshLayout);
        dialog.loadScores();
    }
}
