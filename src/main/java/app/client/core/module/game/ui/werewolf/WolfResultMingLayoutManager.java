package app.client.core.module.game.ui.werewolf;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfResultDialog;

/**
 * A fixed grid of the civilian side's players in the result dialog; the dialog does not scroll it.
 */
public class WolfResultMingLayoutManager extends GridLayoutManager {
    public final GameWerewolfResultDialog dialog;

    public WolfResultMingLayoutManager(GameWerewolfResultDialog dialog, Context context, int spanCount) {
        super(context, spanCount);
        this.dialog = dialog;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
