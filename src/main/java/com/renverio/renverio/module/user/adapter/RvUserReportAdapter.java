/*
 * Lists a user's report and feedback entries, each with a title, a handling state, a new-count
 * marker, the description, a date and a credit change.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.FeedbackListBean;

import app.common.core.util.TimeUtils;

public class RvUserReportAdapter extends BaseRvAdapter<FeedbackListBean.FeedBackBean, RvUserReportAdapter.ViewHolder> {


    public RvUserReportAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycle_items_user_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int i) {
        FeedbackListBean.FeedBackBean feedBackBean = data.get(i);

        // Type "report" titles the row with the reported nickname and uid, for example
        // "nick(123)". Any other type, null included, gets a fixed feedback title.
        if ("report".equals(feedBackBean.getType())) {
            holder.mTvTitle.setText(String.format("%s(%s)", feedBackBean.getNickname(), feedBackBean.getHeUid()));
        } else {
            holder.mTvTitle.setText("意见反馈");
        }


        // State "0" shows the pending label and enables the view; any other value, null included,
        // shows the handled label and disables it.
        holder.mTvState.setText("0".equals(feedBackBean.getState()) ? "待处理" : "已处理");
        holder.mTvState.setEnabled("0".equals(feedBackBean.getState()));

        // The marker shows only for a non-empty count other than "0". Null, "" and "0" hide it
        // while keeping its space.
        holder.mViewTips.setVisibility(!TextUtils.isEmpty(feedBackBean.getNewCount()) && !feedBackBean.getNewCount().equals("0") ? View.VISIBLE : View.INVISIBLE);
        holder.mTvContent.setText(feedBackBean.getDesc());
        // Time is multiplied by 1000 as a long before formatting.
        holder.mTvTime.setText(TimeUtils.formatDate(feedBackBean.getTime() * 1000L));
        // Non-negative scores get an explicit plus sign, so 5 gives +5 and -3 stays -3. A score of
        // 0 formats as +0, but the tip is then made invisible.
        holder.mTvTips.setText(String.format("文明积分%s", feedBackBean.getCreditScore() >= 0 ? "+" + feedBackBean.getCreditScore() : feedBackBean.getCreditScore()));
        holder.mTvTips.setVisibility(feedBackBean.getCreditScore() == 0 ? View.INVISIBLE : View.VISIBLE);

    }


    static class ViewHolder extends BaseViewHolder {

        public TextView mTvTitle;
        public TextView mTvState;
        public View mViewTips;
        public TextView mTvContent;
        public TextView mTvTips;
        public TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
