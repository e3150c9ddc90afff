/*
 * Looks up the avatar and name views of RvLuckyZodiacRecentAdapter.ViewHolder from an item view,
 * requiring both IDs to be present with matching types. unbind sets both fields back to null and
 * throws if it is called a second time.
 */
package com.renverio.renverio.module.luckyzodiac.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvLuckyZodiacRecentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvLuckyZodiacRecentAdapter.ViewHolder target;

    public RvLuckyZodiacRecentAdapter$ViewHolder_ViewBinding(RvLuckyZodiacRecentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both views are custom widget types, so the layout must declare these exact classes for
        // the cast to succeed.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.mIvAvatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", VipTextView.class);
    }

    @Override
    public void unbind() {
        RvLuckyZodiacRecentAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
    }
}
