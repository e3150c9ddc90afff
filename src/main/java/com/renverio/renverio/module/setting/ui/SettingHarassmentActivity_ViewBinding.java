/*
 * Binds the harassment settings activity's views in the Butterknife style: the constructor looks
 * up each view by id, casts it and stores it in the activity's fields, and keeps its own reference
 * so the listener can be detached later. Seven switches get a checked-change listener object and
 * three filter TextViews get a click listener object, each built from this binding and the
 * activity. The push switch is bound with no listener, so the activity only reads its state when
 * saving. unbind reverses everything and can run only once.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.core.common.module.setting.ui.ButtonClickListenerFilterAll;
import app.core.common.module.setting.ui.ButtonClickListenerFilterMale;
import app.core.common.module.setting.ui.ButtonClickListenerFilterWoman;
import app.core.common.module.setting.ui.CloseGroupSwitchListener;
import app.core.common.module.setting.ui.HiddenIdentifySwitchListener;
import app.core.common.module.setting.ui.HiddenPositionSwitchListener;
import app.core.common.module.setting.ui.InvisibleSwitchListener;
import app.core.common.module.setting.ui.MatchMsgSwitchListener;
import app.core.common.module.setting.ui.PriorNearbySwitchListener;
import app.core.common.module.setting.ui.StrangerMsgSwitchListener;

public class SettingHarassmentActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * cleared.
     */
    public SettingHarassmentActivity target;

    /**
     * Each of these fields holds the same view as the matching activity field, kept here so unbind
     * can remove its listener after the activity field is nulled.
     */
    public View invisibleView;
    public View strangerMsgView;
    public View matchMsgView;
    public View hiddenPositionView;
    public View hiddenIdentifyView;
    public View closeGroupRecommendView;
    public View priorNearbyView;
    public View filterWomanView;
    public View filterMaleView;
    public View filterAllView;

    /**
     * This must run before the activity's initViews, which dereferences every field assigned here.
     * The description strings are what Butterknife reports when a required id is missing or the
     * view has the wrong type.
     */
    public SettingHarassmentActivity_ViewBinding(final SettingHarassmentActivity target, View source) {
        this.target = target;

        View view;
        // Each switch follows the same steps: find the required view, cast it to Switch into the
        // activity field, remember it, then attach its listener.
        view = Utils.findRequiredView(source, R.id.switch_invisible, "field 'mSwitchInvisible' and method 'onSwitchChange'");
        target.mSwitchInvisible = Utils.castView(view, R.id.switch_invisible, "field 'mSwitchInvisible'", Switch.class);
        invisibleView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new InvisibleSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_receive_stranger_msg, "field 'mSwitchReceiveStrangerMsg' and method 'onSwitchChange'");
        target.mSwitchReceiveStrangerMsg = Utils.castView(view, R.id.switch_receive_stranger_msg, "field 'mSwitchReceiveStrangerMsg'", Switch.class);
        strangerMsgView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new StrangerMsgSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_receive_match_msg, "field 'mSwitchReceiveMatchMsg' and method 'onSwitchChange'");
        target.mSwitchReceiveMatchMsg = Utils.castView(view, R.id.switch_receive_match_msg, "field 'mSwitchReceiveMatchMsg'", Switch.class);
        matchMsgView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new MatchMsgSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_hidden_position, "field 'mSwitchHiddenPosition' and method 'onSwitchChange'");
        target.mSwitchHiddenPosition = Utils.castView(view, R.id.switch_hidden_position, "field 'mSwitchHiddenPosition'", Switch.class);
        hiddenPositionView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new HiddenPositionSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_hidden_identify, "field 'mSwitchHiddenIdentify' and method 'onSwitchChange'");
        target.mSwitchHiddenIdentify = Utils.castView(view, R.id.switch_hidden_identify, "field 'mSwitchHiddenIdentify'", Switch.class);
        hiddenIdentifyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new HiddenIdentifySwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_close_group_recommend, "field 'mSwitchCloseGroupRecommend' and method 'onSwitchChange'");
        target.mSwitchCloseGroupRecommend = Utils.castView(view, R.id.switch_close_group_recommend, "field 'mSwitchCloseGroupRecommend'", Switch.class);
        closeGroupRecommendView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CloseGroupSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_prior_nearby, "field 'mSwitchPriorNearby' and method 'onSwitchChange'");
        target.mSwitchPriorNearby = Utils.castView(view, R.id.switch_prior_nearby, "field 'mSwitchPriorNearby'", Switch.class);
        priorNearbyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new PriorNearbySwitchListener(this, target));
        // Only the type is checked here; no listener is attached, so toggling this switch triggers
        // no callback.
        target.mSwitchPersonalizedPush = Utils.findRequiredViewAsType(source, R.id.switch_personalized_push, "field 'mSwitchPersonalizedPush'", Switch.class);

        // The three filter views get click listeners rather than checked-change listeners, since
        // they are TextViews selected through selectFilter.
        view = Utils.findRequiredView(source, R.id.tv_filter_woman, "field 'mTvFilterWoman' and method 'onViewClicked'");
        target.mTvFilterWoman = Utils.castView(view, R.id.tv_filter_woman, "field 'mTvFilterWoman'", TextView.class);
        filterWomanView = view;
        view.setOnClickListener(new ButtonClickListenerFilterWoman(this, target));
        view = Utils.findRequiredView(source, R.id.tv_filter_male, "field 'mTvFilterMale' and method 'onViewClicked'");
        target.mTvFilterMale = Utils.castView(view, R.id.tv_filter_male, "field 'mTvFilterMale'", TextView.class);
        filterMaleView = view;
        view.setOnClickListener(new ButtonClickListenerFilterMale(this, target));
        view = Utils.findRequiredView(source, R.id.tv_filter_all, "field 'mTvFilterAll' and method 'onViewClicked'");
        target.mTvFilterAll = Utils.castView(view, R.id.tv_filter_all, "field 'mTvFilterAll'", TextView.class);
        filterAllView = view;
        view.setOnClickListener(new ButtonClickListenerFilterAll(this, target));
    }

    /**
     * The target is cleared first, so a second call throws IllegalStateException instead of
     * dereferencing views that were already released.
     */
    @Override
    public void unbind() {
        SettingHarassmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are nulled before the listeners are detached, so the activity must not
        // read its views after unbind.
        target.mSwitchInvisible = null;
        target.mSwitchReceiveStrangerMsg = null;
        target.mSwitchReceiveMatchMsg = null;
        target.mSwitchHiddenPosition = null;
        target.mSwitchHiddenIdentify = null;
        target.mSwitchCloseGroupRecommend = null;
        target.mSwitchPriorNearby = null;
        target.mSwitchPersonalizedPush = null;
        target.mTvFilterWoman = null;
        target.mTvFilterMale = null;
        target.mTvFilterAll = null;

        ((CompoundButton) invisibleView).setOnCheckedChangeListener(null);
        invisibleView = null;
        ((CompoundButton) strangerMsgView).setOnCheckedChangeListener(null);
        strangerMsgView = null;
        ((CompoundButton) matchMsgView).setOnCheckedChangeListener(null);
        matchMsgView = null;
        ((CompoundButton) hiddenPositionView).setOnCheckedChangeListener(null);
        hiddenPositionView = null;
        ((CompoundButton) hiddenIdentifyView).setOnCheckedChangeListener(null);
        hiddenIdentifyView = null;
        ((CompoundButton) closeGroupRecommendView).setOnCheckedChangeListener(null);
        closeGroupRecommendView = null;
        ((CompoundButton) priorNearbyView).setOnCheckedChangeListener(null);
        priorNearbyView = null;
        filterWomanView.setOnClickListener(null);
        filterWomanView = null;
        filterMaleView.setOnClickListener(null);
        filterMaleView = null;
        filterAllView.setOnClickListener(null);
        filterAllView = null;
    }
}
