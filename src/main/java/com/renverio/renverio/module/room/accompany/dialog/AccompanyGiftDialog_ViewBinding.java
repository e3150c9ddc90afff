/*
 * Connects an AccompanyGiftDialog to the views of its inflated layout. The constructor looks up
 * each view id under the source view and stores it in the matching field on the dialog. For seven
 * views it also installs a click listener built from this binding and the dialog. The dialog
 * fields and the seven kept view references are shared state that unbind clears in one pass.
 * Construction must follow inflation because every lookup is required and fails at once; unbind
 * may then be called only once.
 */
package com.renverio.renverio.module.room.accompany.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import app.core.common.module.room.accompany.gift.GiftDialogDetailBackClickListener;
import app.core.common.module.room.accompany.gift.GiftDialogGiftClickListener;
import app.core.common.module.room.accompany.gift.GiftDialogHelpBackClickListener;
import app.core.common.module.room.accompany.gift.GiftDialogHelpClickListener;
import app.core.common.module.room.accompany.gift.GiftDialogPublishBackClickListener;
import app.core.common.module.room.accompany.gift.GiftDialogPublishSubmitClickListener;
import app.core.common.module.room.accompany.gift.GiftDialogPunishClickListener;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every bound view reference through a
 * single unbind call.
 */
public class AccompanyGiftDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled here. Unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    public AccompanyGiftDialog target;

    /**
     * Each clickable view is kept here as well as on the dialog, so unbind can still remove its
     * listener after the dialog fields have been nulled. Each one pairs with one listener class
     * set in the constructor.
     */
    public View viewIvHelp;
    public View viewTvPunish;
    public View viewIvDetailBack;
    public View viewIvPublishBack;
    public View viewTvPublishSubmit;
    public View viewIvGift;
    public View viewIvHelpBack;

    /**
     * Binds views in a fixed order. The first id missing from source, or of an unexpected class,
     * stops with an IllegalStateException whose message names the field. Fields bound before that
     * point stay set, and later ones stay null.
     */
    public AccompanyGiftDialog_ViewBinding(AccompanyGiftDialog target, View source) {
        this.target = target;

        // Scratch holder reused for each clickable view. The view is fetched once untyped, so that
        // same instance can be cast into the dialog field, saved for unbind and given its
        // listener.
        View view;
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
        // This description string is used in the failure message, so a missing ivHelp reports both
        // the field and the click handler that depend on it.
        view = Utils.findRequiredView(source, R.id.ivHelp, "field 'mIvHelp' and method 'onViewClicked'");
        // castView converts the found view to an ImageView. It fails with a message naming mIvHelp
        // if the layout declares another class under this id.
        target.mIvHelp = Utils.castView(view, R.id.ivHelp, "field 'mIvHelp'", ImageView.class);
        viewIvHelp = view;
        // The listener is given both this binding and the dialog. Clicks on the help icon go
        // through it until unbind replaces it with null.
        view.setOnClickListener(new GiftDialogHelpClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvPunish, "field 'mTvPunish' and method 'onViewClicked'");
        target.mTvPunish = Utils.castView(view, R.id.tvPunish, "field 'mTvPunish'", TextView.class);
        viewTvPunish = view;
        view.setOnClickListener(new GiftDialogPunishClickListener(this, target));
        // Main list and the refresh layout around it; plain lookups with no listener.
        target.mRecyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recyclerViewMain, "field 'mRecyclerViewMain'", RecyclerView.class);
        target.mRefreshLayoutMain = Utils.findRequiredViewAsType(source, R.id.refreshLayoutMain, "field 'mRefreshLayoutMain'", SmartRefreshLayout.class);
        // mLayoutMain, mLayoutDetail, mLayoutPunish and mLayoutHelp are the four ConstraintLayout
        // containers bound here. All four are looked up under the same source, so the layout must
        // hold every one of them at the same time.
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'mLayoutMain'", ConstraintLayout.class);
        // Same three-step pattern as ivHelp: required lookup, cast into the dialog field, then
        // keep the view and attach its listener.
        view = Utils.findRequiredView(source, R.id.ivDetailBack, "field 'mIvDetailBack' and method 'onViewClicked'");
        target.mIvDetailBack = Utils.castView(view, R.id.ivDetailBack, "field 'mIvDetailBack'", ImageView.class);
        viewIvDetailBack = view;
        view.setOnClickListener(new GiftDialogDetailBackClickListener(this, target));
        // Detail header and count row are bound for display only; none of them gets a listener.
        target.mIvDetailHead = Utils.findRequiredViewAsType(source, R.id.ivDetailHead, "field 'mIvDetailHead'", ImageView.class);
        target.mTvDetailName = Utils.findRequiredViewAsType(source, R.id.tvDetailName, "field 'mTvDetailName'", TextView.class);
        target.mTvDetailCountTip = Utils.findRequiredViewAsType(source, R.id.tvDetailCountTip, "field 'mTvDetailCountTip'", TextView.class);
        target.mIvDetailCountIcon = Utils.findRequiredViewAsType(source, R.id.ivDetailCountIcon, "field 'mIvDetailCountIcon'", ImageView.class);
        target.mTvDetailCount = Utils.findRequiredViewAsType(source, R.id.tvDetailCount, "field 'mTvDetailCount'", TextView.class);
        target.mRecyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.recyclerViewDetail, "field 'mRecyclerViewDetail'", RecyclerView.class);
        target.mRefreshLayoutDetail = Utils.findRequiredViewAsType(source, R.id.refreshLayoutDetail, "field 'mRefreshLayoutDetail'", SmartRefreshLayout.class);
        target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'mLayoutDetail'", ConstraintLayout.class);
        // Back icon of the publish section. It is kept in viewIvPublishBack so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.ivPublishBack, "field 'mIvPublishBack' and method 'onViewClicked'");
        target.mIvPublishBack = Utils.castView(view, R.id.ivPublishBack, "field 'mIvPublishBack'", ImageView.class);
        viewIvPublishBack = view;
        view.setOnClickListener(new GiftDialogPublishBackClickListener(this, target));
        target.mTvPunishTitle = Utils.findRequiredViewAsType(source, R.id.tvPunishTitle, "field 'mTvPunishTitle'", TextView.class);
        // Submit text view gets its own listener class, separate from the back icons.
        view = Utils.findRequiredView(source, R.id.tvPublishSubmit, "field 'mTvPublishSubmit' and method 'onViewClicked'");
        target.mTvPublishSubmit = Utils.castView(view, R.id.tvPublishSubmit, "field 'mTvPublishSubmit'", TextView.class);
        viewTvPublishSubmit = view;
        view.setOnClickListener(new GiftDialogPublishSubmitClickListener(this, target));
        target.mTvPublishTipTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTipTime, "field 'mTvPublishTipTime'", TextView.class);
        // Each radio button is bound on its own. Nothing here groups them or reacts to their
        // checked state.
        target.mRbTime30 = Utils.findRequiredViewAsType(source, R.id.rbTime30, "field 'mRbTime30'", RadioButton.class);
        target.mRbTime60 = Utils.findRequiredViewAsType(source, R.id.rbTime60, "field 'mRbTime60'", RadioButton.class);
        target.mRbTime120 = Utils.findRequiredViewAsType(source, R.id.rbTime120, "field 'mRbTime120'", RadioButton.class);
        target.mRbTime240 = Utils.findRequiredViewAsType(source, R.id.rbTime240, "field 'mRbTime240'", RadioButton.class);
        target.mTvPublishTipGift = Utils.findRequiredViewAsType(source, R.id.tvPublishTipGift, "field 'mTvPublishTipGift'", TextView.class);
        // Gift icon is the only clickable view among the gift-selection views; the count, coin and
        // layout views after it are bound without listeners.
        view = Utils.findRequiredView(source, R.id.ivGift, "field 'mIvGift' and method 'onViewClicked'");
        target.mIvGift = Utils.castView(view, R.id.ivGift, "field 'mIvGift'", ImageView.class);
        viewIvGift = view;
        view.setOnClickListener(new GiftDialogGiftClickListener(this, target));
        target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tvGiftCount, "field 'mTvGiftCount'", TextView.class);
        target.mIvGiftCoin = Utils.findRequiredViewAsType(source, R.id.ivGiftCoin, "field 'mIvGiftCoin'", ImageView.class);
        target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tvGiftCoin, "field 'mTvGiftCoin'", TextView.class);
        target.mLayoutGiftCoin = Utils.findRequiredViewAsType(source, R.id.layoutGiftCoin, "field 'mLayoutGiftCoin'", LinearLayout.class);
        target.mLayoutSelectGift = Utils.findRequiredViewAsType(source, R.id.layoutSelectGift, "field 'mLayoutSelectGift'", LinearLayout.class);
        // Two EditText fields are bound, mEtGiftCount here and mEtContent further down. The
        // binding only stores them and adds no text watchers.
        target.mEtGiftCount = Utils.findRequiredViewAsType(source, R.id.etGiftCount, "field 'mEtGiftCount'", EditText.class);
        target.mLayoutSetNum = Utils.findRequiredViewAsType(source, R.id.layoutSetNum, "field 'mLayoutSetNum'", LinearLayout.class);
        target.mTvPublishTipSetNum = Utils.findRequiredViewAsType(source, R.id.tvPublishTipSetNum, "field 'mTvPublishTipSetNum'", TextView.class);
        target.mLayoutPunish = Utils.findRequiredViewAsType(source, R.id.layoutPunish, "field 'mLayoutPunish'", ConstraintLayout.class);
        // Last of the seven clickable views, and the last saved for listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.ivHelpBack, "field 'mIvHelpBack' and method 'onViewClicked'");
        target.mIvHelpBack = Utils.castView(view, R.id.ivHelpBack, "field 'mIvHelpBack'", ImageView.class);
        viewIvHelpBack = view;
        view.setOnClickListener(new GiftDialogHelpBackClickListener(this, target));
        // mIvHelpTitle is bound as a TextView, so the view with id ivHelpTitle in the layout must
        // be a TextView or this lookup throws.
        target.mIvHelpTitle = Utils.findRequiredViewAsType(source, R.id.ivHelpTitle, "field 'mIvHelpTitle'", TextView.class);
        // The class checked here is the WebView from com.tencent.smtt.sdk imported above, not
        // android.webkit.WebView, so the layout must declare that class for the cast to succeed.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mLayoutHelp = Utils.findRequiredViewAsType(source, R.id.layoutHelp, "field 'mLayoutHelp'", ConstraintLayout.class);
        target.mLayoutCoin = Utils.findRequiredViewAsType(source, R.id.layoutCoin, "field 'mLayoutCoin'", LinearLayout.class);
        target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tvMyCoin, "field 'mTvMyCoin'", TextView.class);
        target.mTvCoinValue = Utils.findRequiredViewAsType(source, R.id.tvCoinValue, "field 'mTvCoinValue'", TextView.class);
        target.mIvCoinIcon = Utils.findRequiredViewAsType(source, R.id.ivCoinIcon, "field 'mIvCoinIcon'", ImageView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'mEtContent'", EditText.class);
        // Two EmptyView widgets, one for the gift list and one for the gift log, are the final
        // required lookups.
        target.mEmptyViewGiftList = Utils.findRequiredViewAsType(source, R.id.emptyViewGiftList, "field 'mEmptyViewGiftList'", EmptyView.class);
        target.mEmptyViewGiftLog = Utils.findRequiredViewAsType(source, R.id.emptyViewGiftLog, "field 'mEmptyViewGiftLog'", EmptyView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local first so the field can be cleared before any work. Any later
        // call then hits the null check.
        AccompanyGiftDialog target = this.target;
        // A second unbind finds null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every dialog field set in the constructor, in the same order, so the dialog keeps
        // no view after unbinding. A field added to the constructor needs a matching line here.
        target.mIvIcon = null;
        target.mIvHelp = null;
        target.mTvPunish = null;
        target.mRecyclerViewMain = null;
        target.mRefreshLayoutMain = null;
        target.mLayoutMain = null;
        target.mIvDetailBack = null;
        target.mIvDetailHead = null;
        target.mTvDetailName = null;
        target.mTvDetailCountTip = null;
        target.mIvDetailCountIcon = null;
        target.mTvDetailCount = null;
        target.mRecyclerViewDetail = null;
        target.mRefreshLayoutDetail = null;
        target.mLayoutDetail = null;
        target.mIvPublishBack = null;
        target.mTvPunishTitle = null;
        target.mTvPublishSubmit = null;
        target.mTvPublishTipTime = null;
        target.mRbTime30 = null;
        target.mRbTime60 = null;
        target.mRbTime120 = null;
        target.mRbTime240 = null;
        target.mTvPublishTipGift = null;
        target.mIvGift = null;
        target.mTvGiftCount = null;
        target.mIvGiftCoin = null;
        target.mTvGiftCoin = null;
        target.mLayoutGiftCoin = null;
        target.mLayoutSelectGift = null;
        target.mEtGiftCount = null;
        target.mLayoutSetNum = null;
        target.mTvPublishTipSetNum = null;
        target.mLayoutPunish = null;
        target.mIvHelpBack = null;
        target.mIvHelpTitle = null;
        target.mWebView = null;
        target.mLayoutHelp = null;
        target.mLayoutCoin = null;
        target.mTvMyCoin = null;
        target.mTvCoinValue = null;
        target.mIvCoinIcon = null;
        target.mEtContent = null;
        target.mEmptyViewGiftList = null;
        target.mEmptyViewGiftLog = null;

        // Detaches each listener from its kept view and then drops the reference. This removes the
        // link from each view to a listener that was given this binding and the dialog.
        viewIvHelp.setOnClickListener(null);
        viewIvHelp = null;
        viewTvPunish.setOnClickListener(null);
        viewTvPunish = null;
        viewIvDetailBack.setOnClickListener(null);
        viewIvDetailBack = null;
        viewIvPublishBack.setOnClickListener(null);
        viewIvPublishBack = null;
        viewTvPublishSubmit.setOnClickListener(null);
        viewTvPublishSubmit = null;
        viewIvGift.setOnClickListener(null);
        viewIvGift = null;
        viewIvHelpBack.setOnClickListener(null);
        viewIvHelpBack = null;
    }
}
