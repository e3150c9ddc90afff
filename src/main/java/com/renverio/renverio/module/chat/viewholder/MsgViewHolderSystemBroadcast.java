/*
 * Renders a system broadcast chat message from its attachment's info: a title, a content line and
 * an optional link whose tap target depends on the info's jump type. Every branch resets each
 * view's visibility, and the link's listener, on every bind. Holders are reused across messages,
 * so a hidden link must not keep a listener from an earlier message. The three text views are
 * assigned by MsgViewHolderSystemBroadcast_ViewBinding. The inherited message field must already
 * be set when bindContentView runs.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.SystemBroadcastBean;
import com.renverio.renverio.nim.custom.CustomSystemBroadcastAttachment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;

public class MsgViewHolderSystemBroadcast extends MsgViewHolderBase {
    public TextView mTvTitle;
    public TextView mTvContent;
    public TextView mTvLink;

    public MsgViewHolderSystemBroadcast(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // The cast assumes the message carries a CustomSystemBroadcastAttachment; any other
        // attachment type throws ClassCastException.
        CustomSystemBroadcastAttachment attachment = (CustomSystemBroadcastAttachment) message.getAttachment();
        SystemBroadcastBean systemBroadcastBean = attachment.getInfo();
        // With no info, everything is hidden and the link listener is dropped, so nothing from a
        // previously bound message stays visible or clickable.
        if (systemBroadcastBean == null) {
            mTvTitle.setText(null);
            mTvTitle.setVisibility(View.GONE);
            mTvContent.setText(null);
            mTvContent.setVisibility(View.GONE);
            mTvLink.setVisibility(View.GONE);
            mTvLink.setOnClickListener(null);
            return;
        }
        mTvTitle.setText(systemBroadcastBean.getTitle());
        // Text is set even when empty and the view is only hidden, e.g. a null or "" title gives
        // GONE.
        mTvTitle.setVisibility(TextUtils.isEmpty(systemBroadcastBean.getTitle()) ? View.GONE : View.VISIBLE);
        mTvContent.setText(systemBroadcastBean.getContent());
        mTvContent.setVisibility(TextUtils.isEmpty(systemBroadcastBean.getContent()) ? View.GONE : View.VISIBLE);
        String jumpType = systemBroadcastBean.getJumpType();
        if (TextUtils.isEmpty(jumpType)) {
            mTvLink.setVisibility(View.GONE);
            mTvLink.setOnClickListener(null);
        } else {
            // Matching is exact and case-sensitive: "VIP" or any unknown value falls to default
            // and hides the link.
            switch (jumpType) {
                case "myCards":
                    mTvLink.setVisibility(View.VISIBLE);
                    mTvLink.setOnClickListener(v -> ARouter.getInstance()
                            .build("/user/prop/backpack")
                            .navigation());
                    break;
                case "vip":
                    mTvLink.setVisibility(View.VISIBLE);
                    mTvLink.setOnClickListener(v -> ARouter.getInstance()
                            .build("/user/vip/home")
                            .navigation());
                    break;
                case "url":
                    // A url jump needs a value; with an empty jumpValue the link is hidden rather
                    // than opening an empty page.
                    if (TextUtils.isEmpty(systemBroadcastBean.getJumpValue())) {
                        mTvLink.setVisibility(View.GONE);
                        mTvLink.setOnClickListener(null);
                    } else {
                        mTvLink.setVisibility(View.VISIBLE);
                        // The lambda reads jumpValue from the bean bound now, at tap time.
                        mTvLink.setOnClickListener(v -> App.getInstance().openWebPage(systemBroadcastBean.getJumpValue()));
                    }
                    break;
                case "feedback":
                    mTvLink.setVisibility(View.VISIBLE);
                    mTvLink.setOnClickListener(v -> ARouter.getInstance()
                            .build("/user/service")
                            .navigation());
                    break;
                default:
                    mTvLink.setVisibility(View.GONE);
                    mTvLink.setOnClickListener(null);
                    break;
            }
        }
    }

    /**
     * Empty because the views come from the binding class rather than a lookup here.
     */
    @Override
    public void inflateContentView() {

    }

    @Override
    public boolean isHeadClick() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_system_broadcast;
    }
}
