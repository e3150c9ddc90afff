/*
 * Wires IdentifyBirthdayActivity to its layout. The constructor finds the birthday, constellation
 * and zodiac views and attaches a click listener to the view that opens the picker. It also
 * resolves the five picker colours that buildPicker later reads. unbind clears the views, detaches
 * the listener and refuses to run twice.
 */
package com.renverio.renverio.module.identify.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.identify.ui.listener.BirthdayClickListener;
import com.renverio.renverio.R;

public class IdentifyBirthdayActivity_ViewBinding implements Unbinder {

    public IdentifyBirthdayActivity target;

    /**
     * Kept so unbind can detach the listener after the activity's view fields are cleared.
     */
    public View clickView;

    public IdentifyBirthdayActivity_ViewBinding(IdentifyBirthdayActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or has another view type.
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        target.mIvConstellation = Utils.findRequiredViewAsType(source, R.id.iv_constellation, "field 'mIvConstellation'", ImageView.class);
        target.mTvConstellationTip = Utils.findRequiredViewAsType(source, R.id.tv_constellation_tip, "field 'mTvConstellationTip'", TextView.class);
        target.mTvZodiac = Utils.findRequiredViewAsType(source, R.id.tv_zodiac, "field 'mTvZodiac'", TextView.class);
        target.mTvZodiacTip = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_tip, "field 'mTvZodiacTip'", TextView.class);

        // The description names the activity's onClick; the listener is given both this binding
        // and the target.
        clickView = Utils.findRequiredView(source, R.id.id_identify_birthday_activity, "method 'onClick'");
        clickView.setOnClickListener(new BirthdayClickListener(this, target));

        Context context = source.getContext();
        // These colour ints are primitives and are not reset in unbind.
        target.mPvCancelColor = ContextCompat.getColor(context, R.color.colorTipText3);
        target.mPvSubmitColor = ContextCompat.getColor(context, R.color.color_primary_2);
        target.mPvCenterColor = ContextCompat.getColor(context, R.color.colorTipText2);
        target.mPvTitleBgColor = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white);
        target.mPvBgColor = ContextCompat.getColor(context, R.color.colorSeparate);
    }

    @Override
    public void unbind() {
        IdentifyBirthdayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind throw.
        this.target = null;

        target.mTvBirthday = null;
        target.mIvConstellation = null;
        target.mTvConstellationTip = null;
        target.mTvZodiac = null;
        target.mTvZodiacTip = null;

        // Removing the listener drops its reference to the binding and the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
