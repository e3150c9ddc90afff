/*
 * Shows family notices with title, time, content, author and a pin marker, plus edit, delete and
 * send buttons that appear only in manage mode. bindItemViewHolder fills each row and routes
 * button taps to an optional NoticeActionListener, passing the row position and bean.
 * setManageMode switches the buttons for every row by redrawing the list. Both setters return the
 * adapter so calls can be chained.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.common.core.util.TimeUtils;
import com.renverio.renverio.R;

public class RvFamilyNoticeAdapter extends BaseRvAdapter<FamilyNoticeBean, RvFamilyNoticeAdapter.ViewHolder> {

    /**
     * Receives button taps; when it is null, taps do nothing.
     */
    public NoticeActionListener actionListener;
    /**
     * When true, rows show the update, delete and send buttons.
     */
    public boolean manageMode;

    public RvFamilyNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_family_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyNoticeBean noticeBean = data.get(position);
        holder.mTvTitle.setText(noticeBean.getTitle());
        // The notice time is multiplied by 1000 before formatting, so it is stored in seconds and
        // TimeUtils receives milliseconds: 1,700,000,000 becomes 1,700,000,000,000. The long
        // literal keeps the product from overflowing int.
        holder.mTvTime.setText(String.format("%s %s",
                context.getString(R.string.str_rv_family_notice_adapter),
                TimeUtils.format(noticeBean.getTime() * 1000L)));
        holder.mTvContent.setText(noticeBean.getContent());
        BasicUserInfoBean userBean = noticeBean.getUserData();
        holder.mIvAvatar.setHeadInfo(userBean.getHead(), userBean.getHeadFrame());
        // The nickname is styled with VIP level 0 here, whatever the author's level.
        holder.mTvName.setVipInfo(userBean.getNickname(), 0);
        // The top marker shows only when getTopTs() is non-null.
        holder.mTvTop.setVisibility(null == noticeBean.getTopTs() ? View.GONE : View.VISIBLE);
        holder.mIvUpdate.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        holder.mIvDelete.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        holder.mIvSend.setVisibility(manageMode ? View.VISIBLE : View.GONE);

        // Listeners are reset on each bind and read actionListener only when tapped, so a listener
        // set after binding still gets the events.
        holder.mIvSend.setOnClickListener(v -> {
            if (null != actionListener) {
                actionListener.onSend(position, noticeBean);
            }
        });
        holder.mIvDelete.setOnClickListener(v -> {
            if (null != actionListener) {
                actionListener.onDelete(position, noticeBean);
            }

        });
        holder.mIvUpdate.setOnClickListener(v -> {
            if (null != actionListener) {
                actionListener.onUpdate(position, noticeBean);
            }

        });
    }

    public RvFamilyNoticeAdapter setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        // Button visibility is set only during bind, so every row must be rebound for the new mode
        // to show.
        notifyDataSetChanged();
        return this;
    }

    public RvFamilyNoticeAdapter setActionListener(NoticeActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public interface NoticeActionListener {
        void onSend(int position, FamilyNoticeBean familyNoticeBean);

        void onUpdate(int position, FamilyNoticeBean familyNoticeBean);

        void onDelete(int position, FamilyNoticeBean familyNoticeBean);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvTop;
        public TextView mTvTitle;
        public ImageView mIvUpdate;
        public ImageView mIvDelete;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvTime;
        public ImageView mIvSend;
        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
