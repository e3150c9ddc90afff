package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import c.i.b.b_2;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import e.a.c_2;

import app.core.common.module.room.egg.CloseClickListener;
import app.core.common.module.room.egg.CoinClickListener;
import app.core.common.module.room.egg.EggClickListener;
import app.core.common.module.room.egg.LeftTabClickListener;
import app.core.common.module.room.egg.OrdinaryClickListener;
import app.core.common.module.room.egg.RecordTabClickListener;
import app.core.common.module.room.egg.RightTabClickListener;
import app.core.common.module.room.egg.RuleBackClickListener;
import app.core.common.module.room.egg.RuleButtonClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/* 砸金蛋 */
public class RoomGoldenEggDialog_ViewBinding implements Unbinder {
    /**
     * Binds every view field of the dialog and wires its click handlers. Source must be the
     * inflated dialog root that holds all of these ids.
     */
    public RoomGoldenEggDialog_ViewBinding(final RoomGoldenEggDialog target, View source) {
        this.target = target;

        target.mImageViewBg = c_2.b(source, R.id.iv_bg, "field 'mImageViewBg'", ImageView.class);
        // Views that are both a field and a click target also get their own View reference here,
        // so unbind can still detach the listener after the dialog's fields are nulled.
        View viewCoin = c_2.a(source, R.id.tv_coin, "field 'mTextViewCoin' and method 'onClick'");
        target.mTextViewCoin = c_2.a(viewCoin, R.id.tv_coin, "field 'mTextViewCoin'", TextView.class);
        coinClickView = viewCoin;
        // Each listener is given both this binding and the dialog, so it keeps both reachable
        // until unbind detaches it.
        viewCoin.setOnClickListener(new CoinClickListener(this, target));
        View viewEgg = c_2.a(source, R.id.svga_egg, "field 'mSVGAEgg' and method 'onClick'");
        target.mSVGAEgg = c_2.a(viewEgg, R.id.svga_egg, "field 'mSVGAEgg'", SVGAImageView.class);
        eggClickView = viewEgg;
        viewEgg.setOnClickListener(new EggClickListener(this, target));
        target.mImageViewEgg = c_2.b(source, R.id.iv_egg, "field 'mImageViewEgg'", ImageView.class);
        target.mSVGAHammer = c_2.b(source, R.id.svga_hammer, "field 'mSVGAHammer'", SVGAImageView.class);
        target.mLayoutRule = c_2.a(source, R.id.layout_rule, "field 'mLayoutRule'");
        View viewRuleBack = c_2.a(source, R.id.iv_rule_back, "field 'mRuleBack' and method 'onClick'");
        target.mRuleBack = c_2.a(viewRuleBack, R.id.iv_rule_back, "field 'mRuleBack'", ImageView.class);
        ruleBackView = viewRuleBack;
        viewRuleBack.setOnClickListener(new RuleBackClickListener(this, target));
        target.mRecyclerRule = c_2.b(source, R.id.recycler_rule, "field 'mRecyclerRule'", RecyclerView.class);
        target.mLayoutWinning = c_2.a(source, R.id.layout_winning, "field 'mLayoutWinning'");
        target.mMagicIndicator = c_2.b(source, R.id.indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = c_2.b(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        target.mLayoutRecord = c_2.a(source, R.id.layout_record, "field 'mLayoutRecord'");
        target.mRecyclerRecord = c_2.b(source, R.id.recycler_record, "field 'mRecyclerRecord'", RecyclerView.class);
        target.mEmptyRecord = c_2.a(source, R.id.empty_record, "field 'mEmptyRecord'");
        View viewOrdinary = c_2.a(source, R.id.iv_ordinary, "field 'mOrdinaryButton' and method 'onClick'");
        target.mOrdinaryButton = c_2.a(viewOrdinary, R.id.iv_ordinary, "field 'mOrdinaryButton'", ImageView.class);
        ordinaryButtonView = viewOrdinary;
        viewOrdinary.setOnClickListener(new OrdinaryClickListener(this, target));
        target.mOrdinaryPrice = c_2.b(source, R.id.tv_ordinary_price, "field 'mOrdinaryPrice'", TextView.class);
        target.mRefreshLayoutRecord = c_2.b(source, R.id.refresh_layout_record, "field 'mRefreshLayoutRecord'", SmartRefreshLayout.class);
        // These five views have no field on the dialog. The binding's own reference is the only
        // handle left for clearing their listeners.
        closeView = c_2.a(source, R.id.iv_close, "method 'onClick'");
        closeView.setOnClickListener(new CloseClickListener(this, target));
        ruleButtonView = c_2.a(source, R.id.iv_rule_button, "method 'onClick'");
        ruleButtonView.setOnClickListener(new RuleButtonClickListener(this, target));
        rightTabView = c_2.a(source, R.id.rl_right_tab, "method 'onClick'");
        rightTabView.setOnClickListener(new RightTabClickListener(this, target));
        leftTabView = c_2.a(source, R.id.rl_left_tab, "method 'onClick'");
        leftTabView.setOnClickListener(new LeftTabClickListener(this, target));
        recordTabView = c_2.a(source, R.id.iv_record_button, "method 'onClick'");
        recordTabView.setOnClickListener(new RecordTabClickListener(this, target));
        // Tab colours are resolved once, from the source view's context. Later changes to that
        // context do not reach these fields.
        final Context context = source.getContext();
        target.mColorTabSelected = b_2.a(context, R.color.color_f1d486);
        target.mColorTabNormal = b_2.a(context, R.color.color_999999);
        target.mColorTabIndicator = b_2.a(context, R.color.color_ffae21);
    }

    /**
     * Unbinding twice throws. Target is cleared before anything else, so a repeated call stops at
     * the null check and does not touch the dialog again.
     */
    @Override
    public void unbind() {
        RoomGoldenEggDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewBg = null;
        target.mTextViewCoin = null;
        target.mSVGAEgg = null;
        target.mImageViewEgg = null;
        target.mSVGAHammer = null;
        target.mLayoutRule = null;
        target.mRuleBack = null;
        target.mRecyclerRule = null;
        target.mLayoutWinning = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.mLayoutRecord = null;
        target.mRecyclerRecord = null;
        target.mEmptyRecord = null;
        target.mOrdinaryButton = null;
        target.mOrdinaryPrice = null;
        target.mRefreshLayoutRecord = null;

        // Each listener is detached before its view reference is dropped. Otherwise the view would
        // keep pointing at this binding and the dialog.
        coinClickView.setOnClickListener(null);
        coinClickView = null;
        eggClickView.setOnClickListener(null);
        eggClickView = null;
        ruleBackView.setOnClickListener(null);
        ruleBackView = null;
        ordinaryButtonView.setOnClickListener(null);
        ordinaryButtonView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        ruleButtonView.setOnClickListener(null);
        ruleButtonView = null;
        rightTabView.setOnClickListener(null);
        rightTabView = null;
        leftTabView.setOnClickListener(null);
        leftTabView = null;
        recordTabView.setOnClickListener(null);
        recordTabView = null;
    }

    public RoomGoldenEggDialog target;

    public View coinClickView;
    public View eggClickView;
    public View ruleBackView;
    public View ordinaryButtonView;
    public View closeView;
    public View ruleButtonView;
    public View rightTabView;
    public View leftTabView;
    public View recordTabView;
}
