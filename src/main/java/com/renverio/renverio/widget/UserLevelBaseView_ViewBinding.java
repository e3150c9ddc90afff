/*
 * Fills UserLevelBaseView's two digit views and its mDp1 pixel size from the inflated view tree,
 * and unbind() clears the view fields again. ButterKnife.bind in that view's constructor creates
 * this object.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserLevelBaseView_ViewBinding implements Unbinder {
    public UserLevelBaseView target;

    public UserLevelBaseView_ViewBinding(UserLevelBaseView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a ResizableImageView.
        target.mIvLevel0 = Utils.findRequiredViewAsType(source, R.id.iv_level_0, "field 'mIvLevel0'", ResizableImageView.class);
        target.mIvLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_level_1, "field 'mIvLevel1'", ResizableImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // Converted to whole pixels by the resources, based on the screen density.
        target.mDp1 = res.getDimensionPixelSize(R.dimen.dimen_dp_1);
    }

    @Override
    public void unbind() {
        UserLevelBaseView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind() throw; mDp1 is a primitive and stays set.
        this.target = null;

        target.mIvLevel0 = null;
        target.mIvLevel1 = null;
    }
}
