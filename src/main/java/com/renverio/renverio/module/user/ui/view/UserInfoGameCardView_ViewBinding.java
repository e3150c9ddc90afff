/*
 * Connects a UserInfoGameCardView to its inflated layout. The constructor looks up each required
 * child by id, stores it in the target's fields, attaches the click listener to the account text
 * and reads the one-dp pixel size. unbind reverses this by clearing the fields and the listener,
 * and it may be called only once.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.user.room.listener.UserInfoGameCardClickListener;
import com.renverio.renverio.R;

public class UserInfoGameCardView_ViewBinding implements Unbinder {
    public UserInfoGameCardView target;

    public View clickView;

    /**
     * source is the view whose hierarchy is searched. Each findRequired lookup throws if its id is
     * absent or the view has the wrong type, and the quoted field name goes into the error.
     */
    public UserInfoGameCardView_ViewBinding(UserInfoGameCardView target, View source) {
        this.target = target;

        target.mTvNoComplete = Utils.findRequiredViewAsType(source, R.id.tv_no_complete, "field 'mTvNoComplete'", TextView.class);
        target.mIvGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'mIvGameIcon'", ImageView.class);
        target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        View view;
        // The account view is fetched as a plain View first and kept in view, so the same instance
        // gets the click listener and is remembered in clickView for unbind.
        target.mTvGameAccount = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_game_account, "field 'mTvGameAccount' and method 'onViewClicked'"), R.id.tv_game_account, "field 'mTvGameAccount'", TextView.class);
        clickView = view;
        // The listener is given both this binding and the card; the lookup message above names
        // onViewClicked as the method tied to this click.
        view.setOnClickListener(new UserInfoGameCardClickListener(this, target));
        target.mTvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'mTvServer'", TextView.class);
        target.mLineServerDan = Utils.findRequiredView(source, R.id.line_server_dan, "field 'mLineServerDan'");
        target.mTvGameDan = Utils.findRequiredViewAsType(source, R.id.tv_game_dan, "field 'mTvGameDan'", TextView.class);
        target.mLayoutGameTags = Utils.findRequiredViewAsType(source, R.id.layout_game_tags, "field 'mLayoutGameTags'", LinearLayout.class);
        target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);

        Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels, giving the unit the card
        // multiplies for spacing and radii.
        target.mDp1 = res.getDimensionPixelSize(R.dimen.dimen_dp_1);
    }

    @Override
    public void unbind() {
        UserInfoGameCardView target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNoComplete = null;
        target.mIvGameIcon = null;
        target.mTvGameName = null;
        target.mTvGameAccount = null;
        target.mTvServer = null;
        target.mLineServerDan = null;
        target.mTvGameDan = null;
        target.mLayoutGameTags = null;
        target.mLayoutInfo = null;

        // Detaching the listener stops later taps from reaching the card after its fields are
        // cleared.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
