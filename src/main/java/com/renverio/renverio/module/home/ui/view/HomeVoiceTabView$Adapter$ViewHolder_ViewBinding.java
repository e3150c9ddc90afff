/*
 * Binds a voice-tab grid cell's holder to its inflated item view. The constructor looks up the
 * cover, title and tag views by id and stores a 12dp pixel size that bind passes to the rounded
 * cover load. unbind clears only the view references.
 */
package com.renverio.renverio.module.home.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class HomeVoiceTabView$Adapter$ViewHolder_ViewBinding implements Unbinder {

    public HomeVoiceTabView.Adapter.ViewHolder target;

    /**
     * findRequiredViewAsType fails at once if an id is missing from the item layout or has another
     * view type, so a layout change surfaces when the holder is created.
     */
    public HomeVoiceTabView$Adapter$ViewHolder_ViewBinding(HomeVoiceTabView.Adapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        // getDimensionPixelSize rounds to whole pixels. The value is a primitive, so unbind leaves
        // it in place.
        target.mDp12 = resources.getDimensionPixelSize(R.dimen.dp_12);
    }

    @Override
    public void unbind() {
        HomeVoiceTabView.Adapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so a second unbind call throws
        // instead of running silently.
        this.target = null;

        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvTag = null;
    }
}
