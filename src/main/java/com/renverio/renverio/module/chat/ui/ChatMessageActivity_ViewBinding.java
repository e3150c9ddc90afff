/*
 * Looks up the private chat screen's extra views in the inflated layout and stores them in the
 * activity's fields, after the base binding has bound the shared ones. The join and gift views
 * each get their own click listener. unbind reverses all of it and then calls the base unbind.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

import app.chat.callback.ChatMessageC2CClickListener;
import app.chat.callback.ChatMessageTapClickListener;
import butterknife.internal.Utils;

/**
 * Binds the private chat's room-state bar (its avatar and join button) and the gift button on top
 * of the shared chat screen's views; both buttons go to onC2CViewClicked.
 */
public class ChatMessageActivity_ViewBinding extends ChatBaseActivity_ViewBinding {
    public ChatMessageActivity target;
    public View joinView;
    public View giftView;

    public ChatMessageActivity_ViewBinding(ChatMessageActivity target, View source) {
        // super runs first so the shared chat views are bound before these; unbind calls super
        // last, the reverse order.
        super(target, source);
        this.target = target;

        View view;
        target.mLayoutTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mLayoutTvState'", LinearLayout.class);
        target.mIvAvatarTv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatarTv'", VipHeadView.class);
        // findRequiredView throws if the id is missing from the layout; the description string
        // only names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_join, "field 'mBtnTvJoin' and method 'onC2CViewClicked'");
        target.mBtnTvJoin = Utils.castView(view, R.id.tv_join, "field 'mBtnTvJoin'", Button.class);
        joinView = view;
        view.setOnClickListener(new ChatMessageC2CClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onC2CViewClicked'");
        giftView = view;
        view.setOnClickListener(new ChatMessageTapClickListener(this, target));
    }

    @Override
    public void unbind() {
        ChatMessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call hit the IllegalStateException above.
        this.target = null;

        target.mLayoutTvState = null;
        target.mIvAvatarTv = null;
        target.mBtnTvJoin = null;

        // Removing each listener drops its references to this binding and the activity.
        joinView.setOnClickListener(null);
        joinView = null;
        giftView.setOnClickListener(null);
        giftView = null;

        super.unbind();
    }
}
