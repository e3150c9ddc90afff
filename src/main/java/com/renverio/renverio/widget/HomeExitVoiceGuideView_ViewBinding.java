/*
 * Binds HomeExitVoiceGuideView's single image field to iv_target in the source view and clears it
 * on unbind; unbinding a second time throws.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class HomeExitVoiceGuideView_ViewBinding implements Unbinder {
    public HomeExitVoiceGuideView target;


    public HomeExitVoiceGuideView_ViewBinding(HomeExitVoiceGuideView target, View source) {
        this.target = target;

        // The required, typed lookup fails at bind time if the layout has no such ImageView.
        target.mIvTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'mIvTarget'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeExitVoiceGuideView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvTarget = null;
    }
}
