/*
 * Fills ShareBasicInfoView's two image fields and two text fields from its inflated children, then
 * clears them again in unbind, which may run only once.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class ShareBasicInfoView_ViewBinding implements Unbinder {

    public ShareBasicInfoView target;

    public ShareBasicInfoView_ViewBinding(ShareBasicInfoView target, View source) {
        this.target = target;
        // Each lookup also checks the view's class, so a layout that changes one of these ids to
        // another widget type fails at bind time.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image_2, "field 'mIvImage'", ImageView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareBasicInfoView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeated unbind throw at the check.
            this.target = null;
            target.mIvImage = null;
            target.mIvQrCode = null;
            target.mTvTitle = null;
            target.mTvTip = null;
        }
    }
}
