/*
 * Binds each message row from three parts of the message: sender, comment and trend. Any of the
 * three may be null. Each branch writes every view it owns in both cases, so a recycled row never
 * keeps text or pictures from its previous message.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendMsgListBean;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.List;

import app.common.core.util.TimeUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * Messages about the user's trends: who wrote, what they wrote (or that they liked), when, and the
 * trend it concerns as its first picture or else its text.
 */
public class RvTrendMsgAdapter extends BaseRvAdapter<TrendMsgListBean.TrendMsgBean, RvTrendMsgAdapter.ViewHolder> {

    public RvTrendMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_trend_msg, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        TrendMsgListBean.TrendMsgBean item = data.get(position);
        UserInfoBean user = item.getUserData();
        // With no sender, the avatar and nickname are cleared instead of keeping a recycled row's
        // values.
        if (user != null) {
            ImageLoader.load(context, ImageUrlUtils.getImageUrl(user.getHead()), holder.ivAvatar);
            holder.tvNickname.setText(user.getNickname());
        } else {
            holder.ivAvatar.setImageDrawable(null);
            holder.tvNickname.setText("");
        }
        CommentListBean.CommentBean comment = item.getCommentData();
        // A message with no comment counts as a like. It shows the like text and leaves the time
        // blank.
        if (comment != null) {
            holder.tvContent.setText(comment.getContent());
            // The comment time is in seconds as a double and is scaled to milliseconds. For
            // example, 12.5 becomes 12500 ms, and the cast drops any fraction below a millisecond.
            holder.tvTime.setText(TimeUtils.formatTime((long) (comment.getTime() * 1000.0)));
        } else {
            holder.tvContent.setText(R.string.trend_msg_like);
            holder.tvTime.setText("");
        }
        TrendListBean.TrendBean trend = item.getDongtaiData();
        // A missing trend is treated like a trend with no pictures, so it falls to the text
        // branch.
        List<String> images = trend != null ? trend.getImages() : null;
        // Only the first picture is shown. When there is one, the trend text is hidden, and
        // otherwise the picture is.
        if (images != null && !images.isEmpty()) {
            holder.ivTrend.setVisibility(View.VISIBLE);
            holder.tvTrend.setVisibility(View.GONE);
            ImageLoader.load(context, ImageUrlUtils.getImageUrl(images.get(0)), holder.ivTrend);
        } else {
            holder.ivTrend.setVisibility(View.GONE);
            holder.tvTrend.setVisibility(View.VISIBLE);
            // The text is empty when there is no trend or its content is blank.
            holder.tvTrend.setText(trend != null && !TextUtils.isEmpty(trend.getContent()) ? trend.getContent() : "");
        }
    }

    /**
     * Looks up each row view once, so binding only sets values.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView ivAvatar;
        public TextView tvNickname;
        public TextView tvContent;
        public TextView tvTime;
        public ImageView ivTrend;
        public TextView tvTrend;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvNickname = view.findViewById(R.id.tv_nickname);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            ivTrend = view.findViewById(R.id.iv_trend);
            tvTrend = view.findViewById(R.id.tv_trend);
        }
    }
}
