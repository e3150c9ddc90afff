/*
 * Binds the follow activity's MagicIndicator and ViewPager, attaches a click listener to the back
 * view, and reads three tab colors from resources into the activity. The back view is kept here so
 * unbind can remove its listener. unbind may run only once and clears the fields and that
 * listener.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.user.callback.UserInfoFollowClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserInfoFollowActivity_ViewBinding implements Unbinder {
    public UserInfoFollowActivity target;

    /**
     * The back view has no target field, so this is the only reference that lets unbind detach its
     * listener.
     */
    public View backView;

    public UserInfoFollowActivity_ViewBinding(final UserInfoFollowActivity target, View source) {
        this.target = target;

        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        // Bound only for its click; a missing iv_back throws with the method description.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new UserInfoFollowClickListener(this, target));

        // The colors are resolved through the source view's context, with ContextCompat applying
        // that context's theme where the platform supports it.
        Context context = source.getContext();
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_3);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_4);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_3);
    }

    @Override
    public void unbind() {
        // Nulling the target before clearing makes a second call fail the null check.
        UserInfoFollowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewpager = null;

        // Removes the listener, which holds this binding and the activity, before dropping the
        // view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
