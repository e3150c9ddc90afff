/*
 * Connects IdentifyHomeActivity to its layout. The constructor looks up the header, grid, tab and
 * pager views and routes clicks on the header view to a HomeClickListener. It also loads default
 * tab titles, three tab colours and a 16dp padding from resources. unbind nulls every view field,
 * removes the click listener and throws on a second call. The resource values stay in place
 * because they are not views.
 */
package com.renverio.renverio.module.identify.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.identify.ui.listener.HomeClickListener;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IdentifyHomeActivity_ViewBinding implements Unbinder {

    public IdentifyHomeActivity target;

    /**
     * The same object as mViewInfo, held separately so unbind can still detach the listener after
     * that field is nulled.
     */
    public View clickView;

    public IdentifyHomeActivity_ViewBinding(IdentifyHomeActivity target, View source) {
        this.target = target;

        View tmpView;
        // A single lookup serves both the field and the click method. The description appears in
        // the error raised if the id is missing.
        tmpView = Utils.findRequiredView(source, R.id.view_info, "field 'mViewInfo' and method 'onViewClicked'");
        target.mViewInfo = tmpView;
        clickView = tmpView;
        // The listener receives both this binding and the activity.
        clickView.setOnClickListener(new HomeClickListener(this, target));

        // Each typed lookup fails at once if the id is missing or the view has another type.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvLoveIndex = Utils.findRequiredViewAsType(source, R.id.tv_love_index, "field 'mTvLoveIndex'", TextView.class);
        target.mIvConstellationTag = Utils.findRequiredViewAsType(source, R.id.iv_constellation_tag, "field 'mIvConstellationTag'", ImageView.class);
        target.mTvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'mTvConstellation'", TextView.class);
        target.mIvConstellation = Utils.findRequiredViewAsType(source, R.id.iv_constellation, "field 'mIvConstellation'", ImageView.class);
        target.mRvIdentifyItem = Utils.findRequiredViewAsType(source, R.id.rv_identify_item, "field 'mRvIdentifyItem'", RecyclerView.class);
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", LinearLayout.class);
        target.mVpIdentify = Utils.findRequiredViewAsType(source, R.id.vp_identify, "field 'mVpIdentify'", ViewPager.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        // These are only default titles; initTabs replaces them before the pager uses them.
        target.mTabTitles = resources.getStringArray(R.array.tab_identify_test_title);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.colorTabSelected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.colorTabNormal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.colorTabIndicator);
        // Rounded to whole pixels; initMagicIndicator passes it as the tab padding.
        target.mDp16 = resources.getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        IdentifyHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the fields, so a repeated unbind fails fast.
        this.target = null;

        target.mViewInfo = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvLoveIndex = null;
        target.mIvConstellationTag = null;
        target.mTvConstellation = null;
        target.mIvConstellation = null;
        target.mRvIdentifyItem = null;

        target.mMiTabs = null;
        target.mLayoutTab = null;
        target.mVpIdentify = null;

        // Detaching the listener releases its references to this binding and the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
