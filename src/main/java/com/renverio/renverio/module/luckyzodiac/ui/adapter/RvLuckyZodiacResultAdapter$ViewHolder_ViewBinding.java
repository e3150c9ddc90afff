/*
 * Binds the image, new-marker and name views of RvLuckyZodiacResultAdapter.ViewHolder from an item
 * view by ID and type, failing if any of them is missing. unbind clears those fields and throws if
 * it runs a second time.
 */
package com.renverio.renverio.module.luckyzodiac.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvLuckyZodiacResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvLuckyZodiacResultAdapter.ViewHolder target;

    public RvLuckyZodiacResultAdapter$ViewHolder_ViewBinding(RvLuckyZodiacResultAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvZodiac = Utils.findRequiredViewAsType(source, R.id.mIvZodiac, "field 'mIvZodiac'", ImageView.class);
        target.mTvNew = Utils.findRequiredViewAsType(source, R.id.mTvNew, "field 'mTvNew'", TextView.class);
        target.mTvZodiac = Utils.findRequiredViewAsType(source, R.id.mTvZodiac, "field 'mTvZodiac'", TextView.class);
    }

    @Override
    public void unbind() {
        RvLuckyZodiacResultAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvZodiac = null;
        target.mTvNew = null;
        target.mTvZodiac = null;
    }
}
