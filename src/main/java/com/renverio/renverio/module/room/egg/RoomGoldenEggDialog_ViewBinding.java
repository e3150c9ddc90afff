/*
 * Looks up every view the golden-egg dialog needs in a root view, stores each in a field of the
 * dialog, attaches click listeners to nine of them and reads three tab colours, and unbind later
 * undoes the view and listener parts. The constructor must run after the dialog's layout is
 * inflated, because each required lookup throws at once if its id is absent or the view has
 * another type. Views that carry a listener are also kept in fields of this binding, so unbind can
 * still detach the listener after the dialog's own fields are nulled. It follows Butter Knife's
 * Unbinder contract: bind once, then unbind once.
 */
package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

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
     * Binds in layout order. The quoted text passed to each lookup is used only in the exception
     * message for a missing or mis-typed view, so it should keep matching the dialog's member
     * names for the errors to stay readable.
     */
    public RoomGoldenEggDialog_ViewBinding(final RoomGoldenEggDialog target, View source) {
        this.target = target;

        target.mImageViewBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mImageViewBg'", ImageView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast. The uncast reference is what this binding keeps for unbind.
        View viewCoin = Utils.findRequiredView(source, R.id.tv_coin, "field 'mTextViewCoin' and method 'onClick'");
        target.mTextViewCoin = Utils.castView(viewCoin, R.id.tv_coin, "field 'mTextViewCoin'", TextView.class);
        coinClickView = viewCoin;
        // Each click target gets its own listener class, built from this binding and the dialog.
        viewCoin.setOnClickListener(new CoinClickListener(this, target));
        View viewEgg = Utils.findRequiredView(source, R.id.svga_egg, "field 'mSVGAEgg' and method 'onClick'");
        target.mSVGAEgg = Utils.castView(viewEgg, R.id.svga_egg, "field 'mSVGAEgg'", SVGAImageView.class);
        eggClickView = viewEgg;
        viewEgg.setOnClickListener(new EggClickListener(this, target));
        target.mImageViewEgg = Utils.findRequiredViewAsType(source, R.id.iv_egg, "field 'mImageViewEgg'", ImageView.class);
        target.mSVGAHammer = Utils.findRequiredViewAsType(source, R.id.svga_hammer, "field 'mSVGAHammer'", SVGAImageView.class);
        target.mLayoutRule = Utils.findRequiredView(source, R.id.layout_rule, "field 'mLayoutRule'");
        View viewRuleBack = Utils.findRequiredView(source, R.id.iv_rule_back, "field 'mRuleBack' and method 'onClick'");
        target.mRuleBack = Utils.castView(viewRuleBack, R.id.iv_rule_back, "field 'mRuleBack'", ImageView.class);
        ruleBackView = viewRuleBack;
        viewRuleBack.setOnClickListener(new RuleBackClickListener(this, target));
        target.mRecyclerRule = Utils.findRequiredViewAsType(source, R.id.recycler_rule, "field 'mRecyclerRule'", RecyclerView.class);
        target.mLayoutWinning = Utils.findRequiredView(source, R.id.layout_winning, "field 'mLayoutWinning'");
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        target.mLayoutRecord = Utils.findRequiredView(source, R.id.layout_record, "field 'mLayoutRecord'");
        target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'mRecyclerRecord'", RecyclerView.class);
        target.mEmptyRecord = Utils.findRequiredView(source, R.id.empty_record, "field 'mEmptyRecord'");
        View viewOrdinary = Utils.findRequiredView(source, R.id.iv_ordinary, "field 'mOrdinaryButton' and method 'onClick'");
        target.mOrdinaryButton = Utils.castView(viewOrdinary, R.id.iv_ordinary, "field 'mOrdinaryButton'", ImageView.class);
        ordinaryButtonView = viewOrdinary;
        viewOrdinary.setOnClickListener(new OrdinaryClickListener(this, target));
        target.mOrdinaryPrice = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_price, "field 'mOrdinaryPrice'", TextView.class);
        target.mRefreshLayoutRecord = Utils.findRequiredViewAsType(source, R.id.refresh_layout_record, "field 'mRefreshLayoutRecord'", SmartRefreshLayout.class);
        // From here on the views are click targets only and the dialog gets no field for them.
        // This binding's fields are therefore the only references unbind can use to detach their
        // listeners.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView.setOnClickListener(new CloseClickListener(this, target));
        ruleButtonView = Utils.findRequiredView(source, R.id.iv_rule_button, "method 'onClick'");
        ruleButtonView.setOnClickListener(new RuleButtonClickListener(this, target));
        rightTabView = Utils.findRequiredView(source, R.id.rl_right_tab, "method 'onClick'");
        rightTabView.setOnClickListener(new RightTabClickListener(this, target));
        leftTabView = Utils.findRequiredView(source, R.id.rl_left_tab, "method 'onClick'");
        leftTabView.setOnClickListener(new LeftTabClickListener(this, target));
        recordTabView = Utils.findRequiredView(source, R.id.iv_record_button, "method 'onClick'");
        recordTabView.setOnClickListener(new RecordTabClickListener(this, target));
        // Colours are resolved once from the root view's context through ContextCompat, so the
        // dialog holds plain colour ints that do not change until it is bound again.
        final Context context = source.getContext();
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_f1d486);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_999999);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_ffae21);
    }

    @Override
    public void unbind() {
        RoomGoldenEggDialog target = this.target;
        // The target is cleared before anything else. A second unbind therefore fails fast with
        // IllegalStateException instead of touching views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields set by the constructor are nulled. The three colour ints stay as
        // they are, since they hold no view reference.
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

        // Listeners are detached through the kept views after the dialog's fields are cleared.
        // Each reference is then dropped, so the binding holds none of these views afterwards.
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

    /**
     * Non-null from construction until the first unbind, which uses it as its already-cleared
     * flag.
     */
    public RoomGoldenEggDialog target;

    /**
     * Each of these is the same view object that received a listener in the constructor. It is
     * kept only so unbind can set that listener back to null.
     */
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
