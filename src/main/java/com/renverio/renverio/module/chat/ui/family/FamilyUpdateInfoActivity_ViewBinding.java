/*
 * Binds the views of a FamilyUpdateInfoActivity from an inflated layout and attaches click
 * listeners to its icon, name, description and tag rows; unbind reverses this. The constructor
 * finds each view by id under source and writes it into the activity's fields. It keeps the four
 * clickable rows in its own fields so their listeners can be detached later, and reads a corner
 * size from resources. unbind may run only once, because the first call clears target and any
 * later call throws.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.chat.family.listener.FamilyUpdateInfoClickListener;
import app.chat.family.listener.FamilyUpdateInfoClickListener2;
import app.chat.family.listener.FamilyUpdateInfoClickListener3;
import app.chat.family.listener.FamilyUpdateInfoClickListener4;

public class FamilyUpdateInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public FamilyUpdateInfoActivity target;

    /**
     * These four fields hold the clickable row views (icon, name, desc, tag rows in that order)
     * only so unbind can remove their click listeners. Each is assigned right before its listener
     * is set.
     */
    public View view2131297754;
    public View view2131297833;
    public View view2131297701;
    public View view2131297962;

    public FamilyUpdateInfoActivity_ViewBinding(FamilyUpdateInfoActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is absent under source or the view
        // has another type. The quoted string names the field in that error message.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mIvMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'mIvMoreIcon'", ImageView.class);
        // Clickable rows are looked up with findRequiredView and then cast separately, because the
        // same View is also stored in a binding field and given a listener.
        view = Utils.findRequiredView(source, R.id.layout_icon, "field 'mLayoutIcon' and method 'onViewClicked'");
        target.mLayoutIcon = Utils.castView(view, R.id.layout_icon, "field 'mLayoutIcon'", LinearLayout.class);
        view2131297754 = view;
        // The listener gets both this binding and the activity. Each of the four rows gets its own
        // listener class.
        view.setOnClickListener(new FamilyUpdateInfoClickListener(this, target));
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvMoreName = Utils.findRequiredViewAsType(source, R.id.iv_more_name, "field 'mIvMoreName'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_name, "field 'mLayoutName' and method 'onViewClicked'");
        target.mLayoutName = Utils.castView(view, R.id.layout_name, "field 'mLayoutName'", LinearLayout.class);
        view2131297833 = view;
        view.setOnClickListener(new FamilyUpdateInfoClickListener2(this, target));
        target.mIvMoreDesc = Utils.findRequiredViewAsType(source, R.id.iv_more_desc, "field 'mIvMoreDesc'", ImageView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_desc, "field 'mLayoutDesc' and method 'onViewClicked'");
        target.mLayoutDesc = Utils.castView(view, R.id.layout_desc, "field 'mLayoutDesc'", LinearLayout.class);
        view2131297701 = view;
        view.setOnClickListener(new FamilyUpdateInfoClickListener3(this, target));
        target.mIvMoreTag = Utils.findRequiredViewAsType(source, R.id.iv_more_tag, "field 'mIvMoreTag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_tag, "field 'mLayoutTag' and method 'onViewClicked'");
        target.mLayoutTag = Utils.castView(view, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
        view2131297962 = view;
        view.setOnClickListener(new FamilyUpdateInfoClickListener4(this, target));
        // FamilyTagView is referenced unqualified, so it resolves from this package.
        target.mFamilyTagView = Utils.findRequiredViewAsType(source, R.id.family_tag_view, "field 'mFamilyTagView'", FamilyTagView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", SmartRefreshLayout.class);
        target.mTvIconChecking = Utils.findRequiredViewAsType(source, R.id.tv_icon_checking, "field 'mTvIconChecking'", TextView.class);
        target.mTvNameChecking = Utils.findRequiredViewAsType(source, R.id.tv_name_checking, "field 'mTvNameChecking'", TextView.class);
        target.mTvDescChecking = Utils.findRequiredViewAsType(source, R.id.tv_desc_checking, "field 'mTvDescChecking'", TextView.class);

        // The context's resources are read only once the views are bound, to fill the non-view
        // field mCorner.
        Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels and returns at least 1 for a
        // non-zero size.
        target.mCorner = res.getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        FamilyUpdateInfoActivity target = this.target;
        // A second unbind lands here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mIvMoreIcon = null;
        target.mLayoutIcon = null;
        target.mTvName = null;
        target.mIvMoreName = null;
        target.mLayoutName = null;
        target.mIvMoreDesc = null;
        target.mTvDesc = null;
        target.mLayoutDesc = null;
        target.mIvMoreTag = null;
        target.mLayoutTag = null;
        target.mFamilyTagView = null;
        target.mScrollView = null;
        target.mTvIconChecking = null;
        target.mTvNameChecking = null;
        target.mTvDescChecking = null;

        // Each listener is removed before the reference is dropped, so the row view no longer
        // holds a listener that points at the activity.
        view2131297754.setOnClickListener(null);
        view2131297754 = null;
        view2131297833.setOnClickListener(null);
        view2131297833 = null;
        view2131297701.setOnClickListener(null);
        view2131297701 = null;
        view2131297962.setOnClickListener(null);
        view2131297962 = null;
    }
}
