/*
 * ButterKnife binding for the count view. The constructor looks up the count text and selection
 * image in the source view and stores them into the target's public fields. unbind reverses this,
 * and it must run at most once per binding.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class LuckyZodiacCountView_ViewBinding implements Unbinder {

    public LuckyZodiacCountView target;

    public LuckyZodiacCountView_ViewBinding(LuckyZodiacCountView target, View source) {
        this.target = target;
        // A missing id or a view of another type throws here, naming the field in the message.
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        LuckyZodiacCountView target = this.target;
        // A second unbind finds the target already cleared and fails rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvCount = null;
        target.mIvSelect = null;
    }
}
