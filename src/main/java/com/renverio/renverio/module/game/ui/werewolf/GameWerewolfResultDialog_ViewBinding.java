/*
 * Binds the result dialog's two seat lists and win image from its layout and clears them on
 * unbind.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class GameWerewolfResultDialog_ViewBinding implements Unbinder {
    public GameWerewolfResultDialog target;

    public GameWerewolfResultDialog_ViewBinding(GameWerewolfResultDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is of another type.
        target.mRvUsersMing = Utils.findRequiredViewAsType(source, R.id.rv_users_ming, "field 'mRvUsersMing'", RecyclerView.class);
        target.mRvUsersWolf = Utils.findRequiredViewAsType(source, R.id.rv_users_wolf, "field 'mRvUsersWolf'", RecyclerView.class);
        target.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameWerewolfResultDialog target = this.target;
        // target is cleared before the fields, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvUsersMing = null;
        target.mRvUsersWolf = null;
        target.mIvWin = null;
    }
}
