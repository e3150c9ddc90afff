/*
 * Binds the present dialog's layout views into the fields of a UserPropPresentDialog, attaches
 * click listeners, and undoes both on unbind. The constructor looks up each view in the given
 * source tree by resource id and assigns it to the target's field. For five clickable views it
 * also keeps the found view here and attaches a listener built from this binding and the target.
 * unbind may be called only once after construction; it clears the target's fields and detaches
 * the five listeners.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;

import app.module.user.ui.dialog.PresentDialogBuyBeanClickListener;
import app.module.user.ui.dialog.PresentDialogBuyCoinClickListener;
import app.module.user.ui.dialog.PresentDialogCloseClickListener;
import app.module.user.ui.dialog.PresentDialogCountMinusClickListener;
import app.module.user.ui.dialog.PresentDialogPresentClickListener;

public class UserPropPresentDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled; unbind sets this to null, which is how a second unbind call
     * is detected.
     */
    public UserPropPresentDialog target;

    /**
     * Untyped handles to the clickable views, kept so unbind can still detach their listeners; the
     * target holds typed copies of only the first three, and the present and close views have no
     * target field at all.
     */
    public View mBtnBuyBeanView;
    public View mBtnBuyCoinView;
    public View mIvCountMinusView;
    public View mBtnPresentView;
    public View mBtnCloseView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class fails with an exception
     * whose message carries the quoted field description, so the layout must contain every id used
     * here.
     */
    public UserPropPresentDialog_ViewBinding(UserPropPresentDialog target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_name, "field 'mTvName'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_description, "field 'mTvDes'", TextView.class);
        target.mTvBuyBean = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_buy_bean, "field 'mTvBuyBean'", TextView.class);
        // Clickable views are found untyped first, cast for the target's field, then given a
        // listener; the untyped reference lets unbind reach the view after the target's field is
        // cleared.
        mBtnBuyBeanView = Utils.findRequiredView(source, R.id.user_prop_present_dialog_btn_buy_bean, "field 'mBtnBuyBean' and method 'onViewClicked'");
        target.mBtnBuyBean = Utils.castView(mBtnBuyBeanView, R.id.user_prop_present_dialog_btn_buy_bean, "field 'mBtnBuyBean'", TextView.class);
        mBtnBuyBeanView.setOnClickListener(new PresentDialogBuyBeanClickListener(this,target));
        target.mLayoutBuyBean = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_layout_buy_bean, "field 'mLayoutBuyBean'", LinearLayout.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_coin, "field 'mTvCoin'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_count, "field 'mTvCount'", TextView.class);
        target.mTvBuyCoin = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_buy_coin, "field 'mTvBuyCoin'", TextView.class);
        mBtnBuyCoinView = Utils.findRequiredView(source, R.id.user_prop_present_dialog_btn_buy_coin, "field 'mBtnBuyCoin' and method 'onViewClicked'");
        target.mBtnBuyCoin = Utils.castView(mBtnBuyCoinView, R.id.user_prop_present_dialog_btn_buy_coin, "field 'mBtnBuyCoin'", TextView.class);
        mBtnBuyCoinView.setOnClickListener(new PresentDialogBuyCoinClickListener(this,target));
        mIvCountMinusView = Utils.findRequiredView(source, R.id.user_prop_present_dialog_iv_count_minus, "field 'mIvCountMinus' and method 'onViewClicked'");
        target.mIvCountMinus = Utils.castView(mIvCountMinusView, R.id.user_prop_present_dialog_iv_count_minus, "field 'mIvCountMinus'", ImageView.class);
        mIvCountMinusView.setOnClickListener(new PresentDialogCountMinusClickListener(this,target));
        target.mLayoutBuyCoin = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_layout_buy_coin, "field 'mLayoutBuyCoin'", LinearLayout.class);
        target.mTvDaysBean = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_days_bean, "field 'mTvDaysBean'", TextView.class);
        target.mTvDaysCoin = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_days_coin, "field 'mTvDaysCoin'", TextView.class);
        target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_svg, "field 'mSVGAImageView'", SVGAImageView.class);
        target.mTvTipChooseUser = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_tip, "field 'mTvTipChooseUser'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.user_prop_present_dialog_tv_nickname, "field 'mTvNickname'", TextView.class);
        // The present and close views only get listeners, so nothing is written into the target
        // for them.
        mBtnPresentView = Utils.findRequiredView(source, R.id.user_prop_present_dialog_btn_present, "method 'onViewClicked'");
        mBtnPresentView.setOnClickListener(new PresentDialogPresentClickListener(this,target));
        mBtnCloseView = Utils.findRequiredView(source, R.id.user_prop_present_dialog_iv_close, "method 'onViewClicked'");
        mBtnCloseView.setOnClickListener(new PresentDialogCloseClickListener(this,target));
    }

    @Override
    public void unbind() {

        // The target is read into a local and the field is nulled before any clearing, so a
        // repeated call fails fast with IllegalStateException instead of clearing twice.
        UserPropPresentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the dialog's references to the layout's views.
        target.mIvImage = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mTvBuyBean = null;
        target.mBtnBuyBean = null;
        target.mLayoutBuyBean = null;
        target.mTvCoin = null;
        target.mTvCount = null;
        target.mTvBuyCoin = null;
        target.mBtnBuyCoin = null;
        target.mIvCountMinus = null;
        target.mLayoutBuyCoin = null;
        target.mTvDaysBean = null;
        target.mTvDaysCoin = null;
        target.mSVGAImageView = null;
        target.mTvTipChooseUser = null;
        target.mIvHead = null;
        target.mTvNickname = null;

        // Each listener was built with this binding and the target, so it is removed before the
        // view handle is dropped.
        mBtnBuyBeanView.setOnClickListener(null);
        mBtnBuyBeanView = null;
        mBtnBuyCoinView.setOnClickListener(null);
        mBtnBuyCoinView = null;
        mIvCountMinusView.setOnClickListener(null);
        mIvCountMinusView = null;
        mBtnPresentView.setOnClickListener(null);
        mBtnPresentView = null;
        mBtnCloseView.setOnClickListener(null);
        mBtnCloseView = null;
    }
}
