/*
 * Fills the game account card's image, text and layout fields from the source view by id, attaches
 * a click listener to the name row, and reads the one-dp pixel size into mDp1. The name row is
 * also kept in layoutNameView so unbind can detach its listener. unbind clears every bound field
 * and may run only once.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.user.callback.UserInfoGameAccountClickListener;

public class UserInfoGameAccountView_ViewBinding implements Unbinder {
    public UserInfoGameAccountView target;

    /**
     * Kept so unbind can remove the listener even after target.mLayoutName has been cleared.
     */
    public View layoutNameView;

    public UserInfoGameAccountView_ViewBinding(final UserInfoGameAccountView target, View source) {
        this.target = target;

        target.mIvGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'mIvGame'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvNoComplete = Utils.findRequiredViewAsType(source, R.id.tv_no_complete, "field 'mTvNoComplete'", TextView.class);
        target.mIvCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'mIvCopy'", ImageView.class);
        View view;
        // Looked up once and then cast, because the same view becomes mLayoutName and also takes
        // the click listener.
        view = Utils.findRequiredView(source, R.id.layout_name, "field 'mLayoutName' and method 'onViewClicked'");
        target.mLayoutName = Utils.castView(view, R.id.layout_name, "field 'mLayoutName'", LinearLayout.class);
        layoutNameView = view;
        // The listener holds this binding and the target, so it must be removed in unbind for
        // either to be released with the view.
        view.setOnClickListener(new UserInfoGameAccountClickListener(this, target));
        target.mLayoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'mLayoutDes'", LinearLayout.class);
        target.mTvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'mTvServer'", TextView.class);
        // Bound as a plain View because it is only shown or hidden, never cast.
        target.mLineServerDan = Utils.findRequiredView(source, R.id.line_server_dan, "field 'mLineServerDan'");
        target.mTvGameDan = Utils.findRequiredViewAsType(source, R.id.tv_game_dan, "field 'mTvGameDan'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Rounded to whole pixels, and at least 1 pixel for a non-zero dimension. updateGameCard
        // multiplies it by 12 for the corner radius.
        target.mDp1 = res.getDimensionPixelSize(R.dimen.dimen_dp_1);
    }

    @Override
    public void unbind() {
        UserInfoGameAccountView target = this.target;
        // Because the target is nulled here, a repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGame = null;
        target.mTvName = null;
        target.mTvNoComplete = null;
        target.mIvCopy = null;
        target.mLayoutName = null;
        target.mLayoutDes = null;
        target.mTvServer = null;
        target.mLineServerDan = null;
        target.mTvGameDan = null;

        // The listener is removed before the reference is dropped, so no click can reach the card
        // after its fields are null.
        layoutNameView.setOnClickListener(null);
        layoutNameView = null;
    }
}
