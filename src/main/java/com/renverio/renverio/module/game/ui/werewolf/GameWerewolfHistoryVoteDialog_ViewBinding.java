/*
 * Binds the history dialog's RecyclerView and EmptyView from its layout and clears both on unbind.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class GameWerewolfHistoryVoteDialog_ViewBinding implements Unbinder {
    public GameWerewolfHistoryVoteDialog target;

    public GameWerewolfHistoryVoteDialog_ViewBinding(GameWerewolfHistoryVoteDialog target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type, so the layout must
        // contain rv_were_history_vote and empty_view.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_were_history_vote, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        GameWerewolfHistoryVoteDialog target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
