/*
 * Links the views of the inflated multi-result layout to the public fields of
 * RoomDicePkMultiResultView and attaches a click handler to the save button. unbind undoes both.
 * unbind may run only once per binding, because a second call finds target already null and
 * throws.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.room.listener.DicePkMultiResultClickListener;

public class RoomDicePkMultiResultView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Clearing it marks the binding as spent.
     */
    public RoomDicePkMultiResultView target;

    /**
     * Keeps the save button as a plain View, so unbind can detach its click handler after the
     * target's field is cleared.
     */
    public View saveView;

    @UiThread
    public RoomDicePkMultiResultView_ViewBinding(RoomDicePkMultiResultView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvFight = Utils.findRequiredViewAsType(source, R.id.tv_fight, "field 'mTvFight'", TextView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        // Looked up untyped first, so the same view can be cast into mBtnSave and also kept as
        // saveView.
        View view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        saveView = view;
        // The click handler is built with this binding and the target view.
        view.setOnClickListener(new DicePkMultiResultClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        RoomDicePkMultiResultView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind fails at the check above.
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvFight = null;
        target.mRvItems = null;
        target.mLayoutContent = null;
        target.mIvIcon = null;
        target.mBtnSave = null;

        // Detaches the handler that was built with this binding and the target, so the button no
        // longer holds it.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
