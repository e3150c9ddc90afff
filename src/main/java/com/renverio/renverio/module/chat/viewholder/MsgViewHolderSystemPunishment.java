/*
 * Shows a points-change system notice as a centered row with no bubble or avatar. The row holds a
 * title, the formatted message time, a signed score and a description, all taken from the
 * attachment. Tapping does nothing, and no read receipt is shown.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.nim.custom.CustomSystemPunishmentAttachment;

import app.common.core.util.TimeUtils;
import com.renverio.renverio.R;

public class MsgViewHolderSystemPunishment extends MsgViewHolderBase {
    public TextView mTvScore;
    public TextView mTvTime;
    public TextView mTvDes;
    public TextView mTvTitle;

    public int mColor33, mColorRed;

    public MsgViewHolderSystemPunishment(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        CustomSystemPunishmentAttachment attachment = (CustomSystemPunishmentAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvTime.setText(TimeUtils.formatTime(message.getTime()));
        // Non-negative values get an explicit plus sign, e.g. 5 becomes "+5" and 0 becomes "+0",
        // while -3 keeps its own minus; the result follows the fixed label prefix.
        mTvScore.setText(String.format("积分%s", attachment.getChangeValue() >= 0 ? ("+" + attachment.getChangeValue()) : attachment.getChangeValue()));
        // Zero and gains use mColor33; losses use mColorRed.
        mTvScore.setTextColor(attachment.getChangeValue() >= 0 ? mColor33 : mColorRed);
        // Content wins when non-empty; otherwise msg is shown, and the view hides only when both
        // are empty.
        mTvDes.setText(TextUtils.isEmpty(attachment.getContent()) ? attachment.getMsg() : attachment.getContent());
        mTvDes.setVisibility(TextUtils.isEmpty(attachment.getContent()) && TextUtils.isEmpty(attachment.getMsg()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public void onItemClick() {
    }

    @Override
    public boolean isFill() {
        return true;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int getContentResId() {
        // Shares its layout with MsgViewHolderSystemVIPChange, so tv_score must exist in that
        // layout for the binding to succeed.
        return R.layout.layout_msg_view_holder_system_vip_change;
    }
}
