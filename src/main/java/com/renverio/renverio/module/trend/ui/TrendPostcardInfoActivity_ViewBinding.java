/*
 * Connects TrendPostcardInfoActivity to its layout: each view is looked up by ID in the given root
 * and assigned to the activity's public fields, the four button views get click listeners, and
 * three pixel sizes are read from resources. Because the lookups search the source view, the
 * constructor can only run after the activity's layout exists. Each lookup fails when a view is
 * missing or has the wrong type, naming the field in the message. unbind reverses everything once:
 * it clears the fields, detaches the listeners and drops its own references.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

import app.trend.callback.PostcardInfoClickHandler;
import app.trend.callback.PostcardInfoClickListener;
import app.trend.callback.TrendPostcardInfoClick;
import app.trend.callback.TrendPostcardInfoTapListener;

public class TrendPostcardInfoActivity_ViewBinding implements Unbinder {
    public TrendPostcardInfoActivity activity;
    /**
     * The four clickable views are kept here only so unbind can remove their listeners.
     */
    public View view2131299026;
    public View view2131299511;
    public View view2131299548;
    public View view2131299725;

    public TrendPostcardInfoActivity_ViewBinding(TrendPostcardInfoActivity activity, View source) {
        this.activity = activity;
        // The description string is used only in the error message when the lookup fails.
        activity.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'mLayoutGroup'", NestedScrollView.class);
        activity.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image_2, "field 'mIvImage'", ImageView.class);
        // This view is both a field and a click target, so it is found first and then cast,
        // instead of using findRequiredViewAsType.
        View view = Utils.findRequiredView(source, R.id.tv_change_image, "field 'mTvChangeImage' and method 'onViewClicked'");
        activity.mTvChangeImage = Utils.castView(view, R.id.tv_change_image, "field 'mTvChangeImage'", TextView.class);
        this.view2131299026 = view;
        // Each button gets its own listener class built with this binding and the activity; the
        // description names onViewClicked as the target method.
        view.setOnClickListener(new TrendPostcardInfoClick(this, activity));
        activity.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        activity.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        activity.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        this.view2131299511 = view;
        view.setOnClickListener(new TrendPostcardInfoTapListener(this, activity));
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
        activity.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        this.view2131299548 = view;
        view.setOnClickListener(new PostcardInfoClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.tv_view, "field 'mTvView' and method 'onViewClicked'");
        activity.mTvView = Utils.castView(view, R.id.tv_view, "field 'mTvView'", TextView.class);
        this.view2131299725 = view;
        view.setOnClickListener(new PostcardInfoClickHandler(this, activity));
        activity.mLayoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'mLayoutUser'", LinearLayout.class);
        activity.mLayoutNameCity = Utils.findRequiredViewAsType(source, R.id.layout_name_city, "field 'mLayoutNameCity'", LinearLayout.class);
        activity.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutButton'", LinearLayout.class);
        activity.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        activity.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        activity.mViewCity = Utils.findRequiredView(source, R.id.view_city, "field 'mViewCity'");
        activity.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        activity.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        activity.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // Dimensions come from the source view's context; image padding and edit margin use the
        // same resource, while the preview margin uses a separate one.
        Context context = source.getContext();
        Resources resources = context.getResources();
        activity.mImagePadding = resources.getDimensionPixelSize(R.dimen.dimen_dp_12);
        activity.mEditMargin = resources.getDimensionPixelSize(R.dimen.dimen_dp_12);
        activity.mReviewMargin = resources.getDimensionPixelSize(R.dimen.dp_72);
    }

    @Override
    public void unbind() {
        // A second unbind finds activity already null and throws, so unbind must be called at most
        // once per binding.
        TrendPostcardInfoActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the fields lets the activity drop its references to the layout's views.
            this.activity = null;
            activity.mLayoutGroup = null;
            activity.mIvImage = null;
            activity.mTvChangeImage = null;
            activity.mTvCity = null;
            activity.mTvContent = null;
            activity.mTvSave = null;
            activity.mTvShare = null;
            activity.mTvView = null;
            activity.mLayoutUser = null;
            activity.mLayoutNameCity = null;
            activity.mLayoutButton = null;
            activity.mTvTime = null;
            activity.mIvAvatar = null;
            activity.mViewCity = null;
            activity.mIvQrCode = null;
            activity.mTvId = null;
            activity.mTvName = null;
            // Listeners are detached before the references are dropped, so the views stop calling
            // into the activity.
            this.view2131299026.setOnClickListener((View.OnClickListener) null);
            this.view2131299026 = null;
            this.view2131299511.setOnClickListener((View.OnClickListener) null);
            this.view2131299511 = null;
            this.view2131299548.setOnClickListener((View.OnClickListener) null);
            this.view2131299548 = null;
            this.view2131299725.setOnClickListener((View.OnClickListener) null);
            this.view2131299725 = null;
        }
    }
}
