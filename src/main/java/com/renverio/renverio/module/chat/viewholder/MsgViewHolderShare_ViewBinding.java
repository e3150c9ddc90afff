/*
 * Attaches the share card holder's avatar, title, description and action views from its layout and
 * releases them on unbind. Every lookup is required and typed, so the layout must carry all four
 * ids with matching view classes or construction throws.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class MsgViewHolderShare_ViewBinding implements Unbinder {
    public MsgViewHolderShare target;

    public MsgViewHolderShare_ViewBinding(MsgViewHolderShare target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'mTvDes'", TextView.class);
        target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderShare target = this.target;
        // A second unbind throws, because the target is nulled before the fields are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvTitle = null;
        target.mTvDes = null;
        target.mTvAction = null;
    }
}
