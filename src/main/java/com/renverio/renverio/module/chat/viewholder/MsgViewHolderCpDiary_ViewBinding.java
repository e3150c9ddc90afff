/*
 * Binds the diary holder's clickable view from the content view and clears it again on unbind. A
 * second unbind throws IllegalStateException because the first one nulls the holder reference.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class MsgViewHolderCpDiary_ViewBinding implements Unbinder {
    public MsgViewHolderCpDiary cpDiaryHolder;

    @UiThread
    public MsgViewHolderCpDiary_ViewBinding(MsgViewHolderCpDiary cpDiaryHolder, View contentView) {
        this.cpDiaryHolder = cpDiaryHolder;
        // findRequiredView fails with an error naming the field if R.id.view_cp_diary is not in
        // the layout.
        cpDiaryHolder.mViewCpDiary = Utils.findRequiredView(contentView, R.id.view_cp_diary, "field 'mViewCpDiary'");
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgViewHolderCpDiary cpDiaryHolder = this.cpDiaryHolder;
        if (cpDiaryHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.cpDiaryHolder = null;
            cpDiaryHolder.mViewCpDiary = null;
        }
    }
}
