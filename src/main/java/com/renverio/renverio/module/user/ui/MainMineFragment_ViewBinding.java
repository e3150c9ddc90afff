/*
 * Connects the fragment's inflated layout to the fragment. The constructor finds each required
 * view by resource id, stores the ones the fragment uses in its fields, and attaches a click
 * listener object to every tappable view. Each listener is built with this binding and the target,
 * so clicks reach the fragment through them. Views that received a listener are also kept in this
 * binding's own view fields, which lets unbind detach those listeners later. The constructor runs
 * once with a layout that holds every id; unbind then runs once, and a second call throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.user.callback.MainMineClickHandler1;
import app.user.callback.MainMineClickHandler10;
import app.user.callback.MainMineClickHandler2;
import app.user.callback.MainMineClickHandler3;
import app.user.callback.MainMineClickHandler4;
import app.user.callback.MainMineClickHandler5;
import app.user.callback.MainMineClickHandler6;
import app.user.callback.MainMineClickHandler7;
import app.user.callback.MainMineClickHandler8;
import app.user.callback.MainMineClickHandler9;
import app.user.callback.MainMineClickListener;
import app.user.callback.MainMineClickListener2;
import app.user.callback.MainMineClickListener3;
import app.user.callback.MainMineClickListener4;
import app.user.callback.MainMineClickListener5;
import app.user.callback.MainMineClickListener6;
import app.user.callback.MainMineClickListener7;
import app.user.callback.MainMineClickListener8;
import app.user.callback.MainMineClickListener9;
import app.user.callback.MainMineClickListener10;
import app.user.callback.MainMineLongClickListener;
import com.renverio.renverio.R;

/**
 * Holds the bound fragment plus twenty view references, one for each view the constructor gives a
 * listener; unbind reads each field back to remove that view's listeners.
 */
public class MainMineFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled in unbind; a null value is what marks the bindings as
     * already cleared.
     */
    public MainMineFragment target;

    /**
     * The avatar view is kept here as well as in target.mHvAvatar because unbind clears the
     * fragment field first and still needs this reference to remove the listener.
     */
    public View view2131296916;

    public View view2131297823;

    public View view2131297816;

    public View view2131297812;

    public View view2131297821;

    public View view2131299735;

    public View view2131297819;

    public View view2131297810;

    public View view2131297814;

    public View view2131297815;

    public View view2131297817;

    public View view2131297820;

    public View view2131297978;

    public View view2131297593;

    public View view2131297724;

    public View view2131298005;

    public View view2131297811;

    public View view2131297818;

    public View view2131297715;

    public View view2131297822;

    /**
     * source must be a view whose hierarchy holds every id looked up here. findRequiredView fails
     * with an exception naming the field or method from its description string when one is
     * missing, so a layout change that drops an id breaks binding at this point rather than at
     * first use.
     */
    public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
        this.target = target;
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // One lookup serves both the mHvAvatar field and its click listener, which is why the
        // description names both the field and onViewClicked.
        View view = Utils.findRequiredView(source, R.id.hv_avatar, "field 'mHvAvatar' and method 'onViewClicked'");
        // castView checks that the found view is a VipHeadView before it is stored; a different
        // type in the layout fails here.
        target.mHvAvatar = Utils.castView(view, R.id.hv_avatar, "field 'mHvAvatar'", VipHeadView.class);
        this.view2131296916 = view;
        // Listener class numbers do not follow the order of the views, so find a view's listener
        // by its id here, not by the class name; the avatar gets MainMineClickHandler9.
        view.setOnClickListener(new MainMineClickHandler9(this, target));
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mTvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'mTvOfficial'", TextView.class);
        target.mTvSjId = Utils.findRequiredViewAsType(source, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
        target.mTvTreasure = Utils.findRequiredViewAsType(source, R.id.tv_treasure, "field 'mTvTreasure'", TextView.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
        target.mTvFansDelta = Utils.findRequiredViewAsType(source, R.id.tv_fans_delta, "field 'mTvFansDelta'", TextView.class);
        target.mTvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'mTvVisitor'", TextView.class);
        target.mTvVisitorDelta = Utils.findRequiredViewAsType(source, R.id.tv_visitor_delta, "field 'mTvVisitorDelta'", TextView.class);
        target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
        // These four views are bound as plain View with no type check, so the layout may use any
        // view type for them.
        target.mLayoutVipInfo = Utils.findRequiredView(source, R.id.layout_vip_info, "field 'mLayoutVipInfo'");
        target.mTvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'mTvVipInfo'", TextView.class);
        target.mLayoutVipOpen = Utils.findRequiredView(source, R.id.layout_vip_open, "field 'mLayoutVipOpen'");
        target.mViewPointSetting = Utils.findRequiredView(source, R.id.view_point_setting, "field 'mViewPointSetting'");
        target.mViewPointTitle = Utils.findRequiredView(source, R.id.view_point_title, "field 'mViewPointTitle'");
        // From here on each view is needed only for its click; it goes into this binding's field
        // and never into the fragment.
        this.view2131297823 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_16, "method 'onViewClicked'");
        this.view2131297823.setOnClickListener(new MainMineClickListener2(this, target));
        this.view2131297816 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_9, "method 'onViewClicked'");
        this.view2131297816.setOnClickListener(new MainMineClickListener3(this, target));
        this.view2131297812 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_6, "method 'onViewClicked'");
        this.view2131297812.setOnClickListener(new MainMineClickListener4(this, target));
        this.view2131297821 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_14, "method 'onViewClicked'");
        this.view2131297821.setOnClickListener(new MainMineClickListener5(this, target));
        this.view2131299735 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_19, "method 'onViewClicked'");
        this.view2131299735.setOnClickListener(new MainMineClickListener6(this, target));
        this.view2131297819 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_12, "method 'onViewClicked'");
        this.view2131297819.setOnClickListener(new MainMineClickListener7(this, target));
        this.view2131297810 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_4, "method 'onViewClicked'");
        this.view2131297810.setOnClickListener(new MainMineClickListener8(this, target));
        this.view2131297814 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_7, "method 'onViewClicked'");
        this.view2131297814.setOnClickListener(new MainMineClickListener9(this, target));
        // This view takes both a click and a long click, so the lookup description names both
        // methods.
        this.view2131297815 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_8, "method 'onViewClicked' and method 'onLongClick'");
        this.view2131297815.setOnClickListener(new MainMineClickListener10(this, target));
        // The long-click listener is added alongside the click listener, so unbind has to clear
        // both.
        this.view2131297815.setOnLongClickListener(new MainMineLongClickListener(this, target));
        this.view2131297817 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_10, "method 'onViewClicked'");
        this.view2131297817.setOnClickListener(new MainMineClickHandler1(this, target));
        this.view2131297820 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_13, "method 'onViewClicked'");
        this.view2131297820.setOnClickListener(new MainMineClickHandler2(this, target));
        this.view2131297978 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_17, "method 'onViewClicked'");
        this.view2131297978.setOnClickListener(new MainMineClickHandler3(this, target));
        this.view2131297593 = Utils.findRequiredView(source, R.id.id_main_mine_fragment, "method 'onViewClicked'");
        this.view2131297593.setOnClickListener(new MainMineClickHandler4(this, target));
        this.view2131297724 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_3, "method 'onViewClicked'");
        this.view2131297724.setOnClickListener(new MainMineClickHandler5(this, target));
        this.view2131298005 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_18, "method 'onViewClicked'");
        this.view2131298005.setOnClickListener(new MainMineClickHandler6(this, target));
        this.view2131297811 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_5, "method 'onViewClicked'");
        this.view2131297811.setOnClickListener(new MainMineClickHandler7(this, target));
        this.view2131297818 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_11, "method 'onViewClicked'");
        this.view2131297818.setOnClickListener(new MainMineClickHandler8(this, target));
        this.view2131297715 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_2, "method 'onViewClicked'");
        // The last two views break the naming pattern again: id_main_mine_fragment_2 gets
        // MainMineClickHandler10 and id_main_mine_fragment_15 gets MainMineClickListener.
        this.view2131297715.setOnClickListener(new MainMineClickHandler10(this, target));
        this.view2131297822 = Utils.findRequiredView(source, R.id.id_main_mine_fragment_15, "method 'onViewClicked'");
        this.view2131297822.setOnClickListener(new MainMineClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reads target into a local first, because the field is nulled before the fragment's
        // fields are cleared through the local.
        MainMineFragment target = this.target;
        if (target == null) {
            // Reached when unbind is called a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes the next call fail at the check above; without it a
        // second call would go on to the view fields, which are null by then, and fail with a
        // NullPointerException instead.
        this.target = null;
        // Every fragment field assigned in the constructor is reset, so the fragment keeps no
        // references to views from the released layout.
        target.mRefresh = null;
        target.mHvAvatar = null;
        target.mTvNickName = null;
        target.mTvOfficial = null;
        target.mTvSjId = null;
        target.mTvTreasure = null;
        target.mTvAttention = null;
        target.mTvFans = null;
        target.mTvFansDelta = null;
        target.mTvVisitor = null;
        target.mTvVisitorDelta = null;
        target.mTvMyCoin = null;
        target.mLayoutVipInfo = null;
        target.mTvVipInfo = null;
        target.mLayoutVipOpen = null;
        target.mViewPointSetting = null;
        target.mViewPointTitle = null;
        // Each listener holds this binding and the fragment, so it is removed from its view before
        // the reference is dropped; otherwise the view would keep the fragment reachable through
        // the listener.
        this.view2131296916.setOnClickListener(null);
        this.view2131296916 = null;
        this.view2131297823.setOnClickListener(null);
        this.view2131297823 = null;
        this.view2131297816.setOnClickListener(null);
        this.view2131297816 = null;
        this.view2131297812.setOnClickListener(null);
        this.view2131297812 = null;
        this.view2131297821.setOnClickListener(null);
        this.view2131297821 = null;
        this.view2131299735.setOnClickListener(null);
        this.view2131299735 = null;
        this.view2131297819.setOnClickListener(null);
        this.view2131297819 = null;
        this.view2131297810.setOnClickListener(null);
        this.view2131297810 = null;
        this.view2131297814.setOnClickListener(null);
        this.view2131297814 = null;
        // The only view with two listeners; both are removed before the reference is dropped.
        this.view2131297815.setOnClickListener(null);
        this.view2131297815.setOnLongClickListener(null);
        this.view2131297815 = null;
        this.view2131297817.setOnClickListener(null);
        this.view2131297817 = null;
        this.view2131297820.setOnClickListener(null);
        this.view2131297820 = null;
        this.view2131297978.setOnClickListener(null);
        this.view2131297978 = null;
        this.view2131297593.setOnClickListener(null);
        this.view2131297593 = null;
        this.view2131297724.setOnClickListener(null);
        this.view2131297724 = null;
        this.view2131298005.setOnClickListener(null);
        this.view2131298005 = null;
        this.view2131297811.setOnClickListener(null);
        this.view2131297811 = null;
        this.view2131297818.setOnClickListener(null);
        this.view2131297818 = null;
        this.view2131297715.setOnClickListener(null);
        this.view2131297715 = null;
        this.view2131297822.setOnClickListener(null);
        this.view2131297822 = null;
    }
}
