package app.client.core.module.game.ui.werewolf;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfResultDialog;

/**
 * A fixed grid of the werewolf side's players in the result dialog; the dialog does not scroll it.
 */
public class WolfResultWolfLayoutManager extends GridLayoutManager {
    public final GameWerewolfResultDialog dialog;

    public WolfResultWolfLayoutManager(GameWerewolfResultDialog dialog, Context context, int spanCount) {
        super(context, spanCount);
        this.dialog = dialog;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
