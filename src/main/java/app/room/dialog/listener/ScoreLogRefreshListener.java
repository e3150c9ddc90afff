package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class ScoreLogRefreshListener extends g_2 {
    public final RoomSingScoreLogDialog dialog;

    public ScoreLogRefreshListener(RoomSingScoreLogDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        RoomSingScoreLogDialog.reloadScores(dialog);
    }
}
