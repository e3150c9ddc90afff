/*
 * Binds the notice holder's title and content text views by id and clears them on unbind. The
 * holder reference is nulled first, so a second unbind finds it null and throws
 * IllegalStateException without touching the holder.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class MsgViewHolderFamilyNotice_ViewBinding implements Unbinder {

    public MsgViewHolderFamilyNotice familyNoticeHolder;

    @UiThread
    public MsgViewHolderFamilyNotice_ViewBinding(MsgViewHolderFamilyNotice familyNoticeHolder, View contentView) {
        this.familyNoticeHolder = familyNoticeHolder;
        // Each lookup checks that the view exists and is a TextView, and fails with a message
        // naming the field.
        familyNoticeHolder.mTvTitle = Utils.findRequiredViewAsType(contentView, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        familyNoticeHolder.mTvContent = Utils.findRequiredViewAsType(contentView, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgViewHolderFamilyNotice familyNoticeHolder = this.familyNoticeHolder;
        if (familyNoticeHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.familyNoticeHolder = null;
            familyNoticeHolder.mTvTitle = null;
            familyNoticeHolder.mTvContent = null;
        }
    }
}
