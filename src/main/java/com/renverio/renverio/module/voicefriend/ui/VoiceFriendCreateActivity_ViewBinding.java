/*
 * Connects VoiceFriendCreateActivity to its layout. The constructor finds each required view by
 * ID, casts it to the field's type and stores it on the activity, then attaches a listener object
 * to each of the seven clickable views. It also copies the tab colors and padding sizes from
 * resources into the activity's fields. The clickable views are kept here so unbind can detach
 * their listeners; unbind clears the view fields and listeners and may be called only once.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.NoScrollViewPager;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VoiceFriendCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, where a null value marks the bindings as
     * already cleared.
     */
    public VoiceFriendCreateActivity target;

    /**
     * Views that received a click listener, kept only so unbind can remove it.
     */
    public View startRecordClick;
    public View stopRecordClick;
    public View deleteRecordClick;
    public View okRecordClick;
    public View playRecordClick;
    public View playStopClick;
    public View backClick;

    public VoiceFriendCreateActivity_ViewBinding(VoiceFriendCreateActivity target, View source) {
        this.target = target;

        // If an ID is missing from the layout, findRequiredViewAsType throws an error that names
        // the field, so a dropped view shows up here and not later as a null field.
        target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", NoScrollViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", YTLinearLayout.class);
        target.tvRecordLength = Utils.findRequiredViewAsType(source, R.id.tv_record_length, "field 'tvRecordLength'", TextView.class);
        target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'tvRecordState'", TextView.class);
        // A view with both a field and a click handler is found once, cast separately and then
        // given its listener; the description string names both for the error message.
        View iv_record_start = Utils.findRequiredView(source, R.id.iv_record_start, "field 'ivRecordStart' and method 'onViewClicked'");
        target.ivRecordStart = Utils.castView(iv_record_start, R.id.iv_record_start, "field 'ivRecordStart'", ImageView.class);
        startRecordClick = iv_record_start;
        iv_record_start.setOnClickListener(new VoiceFriendCreateStartClickListener(this, target));
        View fl_record_stop = Utils.findRequiredView(source, R.id.fl_record_stop, "field 'flRecordStop' and method 'onViewClicked'");
        target.flRecordStop = Utils.castView(fl_record_stop, R.id.fl_record_stop, "field 'flRecordStop'", ImageView.class);
        stopRecordClick = fl_record_stop;
        fl_record_stop.setOnClickListener(new VoiceFriendCreateStopClickListener(this, target));
        // flRecordControl is bound but gets no listener.
        target.flRecordControl = Utils.findRequiredViewAsType(source, R.id.fl_record_control, "field 'flRecordControl'", FrameLayout.class);
        View iv_record_delete = Utils.findRequiredView(source, R.id.iv_record_delete, "field 'ivRecordDelete' and method 'onViewClicked'");
        target.ivRecordDelete = Utils.castView(iv_record_delete, R.id.iv_record_delete, "field 'ivRecordDelete'", ImageView.class);
        deleteRecordClick = iv_record_delete;
        iv_record_delete.setOnClickListener(new VoiceFriendCreateDeleteClickListener(this, target));
        View iv_record_ok = Utils.findRequiredView(source, R.id.iv_record_ok, "field 'ivRecordOk' and method 'onViewClicked'");
        target.ivRecordOk = Utils.castView(iv_record_ok, R.id.iv_record_ok, "field 'ivRecordOk'", ImageView.class);
        okRecordClick = iv_record_ok;
        iv_record_ok.setOnClickListener(new VoiceFriendCreateOkClickListener(this, target));
        View iv_record_play = Utils.findRequiredView(source, R.id.iv_record_play, "field 'ivRecordPlay' and method 'onViewClicked'");
        target.ivRecordPlay = Utils.castView(iv_record_play, R.id.iv_record_play, "field 'ivRecordPlay'", ImageView.class);
        playRecordClick = iv_record_play;
        iv_record_play.setOnClickListener(new VoiceFriendCreatePlayClickListener(this, target));
        View iv_record_play_stop = Utils.findRequiredView(source, R.id.iv_record_play_stop, "field 'ivRecordPlayStop' and method 'onViewClicked'");
        target.ivRecordPlayStop = Utils.castView(iv_record_play_stop, R.id.iv_record_play_stop, "field 'ivRecordPlayStop'", ImageView.class);
        playStopClick = iv_record_play_stop;
        iv_record_play_stop.setOnClickListener(new VoiceFriendCreatePlayStopClickListener(this, target));
        // The back arrow has a click listener but no field.
        View iv_bar_back = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
        backClick = iv_bar_back;
        iv_bar_back.setOnClickListener(new VoiceFriendCreateBackClickListener(this, target));

        Context context = source.getContext();
        Resources resources = context.getResources();
        // These colors and pixel sizes feed the tab titles and indicator that the activity's
        // initViews builds.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.white);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_BEC1C6);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.white_80);
        target.mDp16 = resources.getDimensionPixelSize(R.dimen.dp_16);
        target.mDp4 = resources.getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        VoiceFriendCreateActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpItems = null;
        target.mIndicator = null;
        target.mLayoutContainer = null;
        target.tvRecordLength = null;
        target.tvRecordState = null;
        target.ivRecordStart = null;
        target.flRecordStop = null;
        target.flRecordControl = null;
        target.ivRecordDelete = null;
        target.ivRecordOk = null;
        target.ivRecordPlay = null;
        target.ivRecordPlayStop = null;

        // Each view drops its listener before its reference is cleared, so the views no longer
        // hold listener objects tied to the activity.
        startRecordClick.setOnClickListener(null);
        startRecordClick = null;
        stopRecordClick.setOnClickListener(null);
        stopRecordClick = null;
        deleteRecordClick.setOnClickListener(null);
        deleteRecordClick = null;
        okRecordClick.setOnClickListener(null);
        okRecordClick = null;
        playRecordClick.setOnClickListener(null);
        playRecordClick = null;
        playStopClick.setOnClickListener(null);
        playStopClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
    }
}
