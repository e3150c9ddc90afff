/*
 * Fills the four text views of RvLuckyZodiacRecordAdapter.ViewHolder (time, result, purchase and
 * win) from an item view by ID and type, failing if any view is missing. unbind nulls those fields
 * and throws on a second call, because the first call already set target to null.
 */
package com.renverio.renverio.module.luckyzodiac.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvLuckyZodiacRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvLuckyZodiacRecordAdapter.ViewHolder target;

    public RvLuckyZodiacRecordAdapter$ViewHolder_ViewBinding(RvLuckyZodiacRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.mTvResult, "field 'mTvResult'", TextView.class);
        target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.mTvBuy, "field 'mTvBuy'", TextView.class);
        target.mTvWin = Utils.findRequiredViewAsType(source, R.id.mTvWin, "field 'mTvWin'", TextView.class);
    }

    @Override
    public void unbind() {
        RvLuckyZodiacRecordAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTime = null;
        target.mTvResult = null;
        target.mTvBuy = null;
        target.mTvWin = null;
    }
}
