/*
 * Connects CommonSelectUserActivity's views, click handlers and tab colours to its inflated
 * layout, and undoes the view and click parts on unbind. The constructor assigns the indicator,
 * pager, search icon and OK text to the activity. It attaches a listener object to each clickable
 * view and keeps those views so their listeners can be removed later. The colours are resolved
 * with the layout's context.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.user.callback.CommonSelectUserBindingClickListener;
import app.user.callback.CommonSelectUserClickListener;
import app.user.callback.CommonSelectUserViewClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommonSelectUserActivity_ViewBinding implements Unbinder {
    public CommonSelectUserActivity target;

    /**
     * These references are kept only so unbind can detach the listeners.
     */
    public View okView;
    public View searchView;
    public View backView;

    /**
     * Each listener object receives this binding and the activity. Any required view that is
     * missing, or of the wrong class, makes the lookup throw.
     */
    public CommonSelectUserActivity_ViewBinding(final CommonSelectUserActivity target, View source) {
        this.target = target;

        View view;
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.mIvSearch, "field 'mIvSearch' and method 'onViewClicked'");
        target.mIvSearch = Utils.castView(view, R.id.mIvSearch, "field 'mIvSearch'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new CommonSelectUserClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mTvOk, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view, R.id.mTvOk, "field 'mTvOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new CommonSelectUserViewClickListener(this, target));
        // The back view has no field on the activity; it is held only here for its click handling.
        view = Utils.findRequiredView(source, R.id.mViewBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new CommonSelectUserBindingClickListener(this, target));

        // The colours come from the source view's context, so they follow that context's
        // resources.
        Context context = source.getContext();
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_ff436d);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_999999);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
    }

    @Override
    public void unbind() {
        CommonSelectUserActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewpager = null;
        target.mIvSearch = null;
        target.mTvOk = null;

        searchView.setOnClickListener(null);
        searchView = null;
        okView.setOnClickListener(null);
        okView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
