/*
 * Binds the day label, vote view and divider of a GameWerewolfHistoryVoteAdapter row, and clears
 * them on unbind.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class GameWerewolfHistoryVoteAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GameWerewolfHistoryVoteAdapter.ViewHolder target;

    public GameWerewolfHistoryVoteAdapter$ViewHolder_ViewBinding(GameWerewolfHistoryVoteAdapter.ViewHolder target, View source) {
        this.target = target;

        target.day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'day'", TextView.class);
        target.voteView = Utils.findRequiredViewAsType(source, R.id.view_vote, "field 'voteView'", WerewolfVoteView.class);
        // divider is looked up as a plain View, so any view type with that id is accepted.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        GameWerewolfHistoryVoteAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of touching a
        // released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.day = null;
        target.voteView = null;
        target.divider = null;
    }
}
