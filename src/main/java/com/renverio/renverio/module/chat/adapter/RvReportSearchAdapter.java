/*
 * Shows user search results with a report button on each row, grouped under section headers.
 * bindItemViewHolder reads the SearchUserItem and its user, fills name, avatar and signature, and
 * shows the type header only at the first row of each run of equal types. Row and report taps go
 * to two optional callbacks that the chainable setters store.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.user.SearchUserItem;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.callback.ItemCallback;
import com.renverio.renverio.R;

public class RvReportSearchAdapter extends BaseRvAdapter<SearchUserItem, RvReportSearchAdapter.ViewHolder> {

    /**
     * Both callbacks may stay null, and taps are then ignored. They are read when a click happens,
     * so they can be set after rows are bound.
     */
    public app.callback.ItemCallback<SearchUserItem> itemClickListener;
    public app.callback.ItemCallback<SearchUserItem> reportClickListener;

    public RvReportSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_report_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        SearchUserItem item = data.get(position);
        // The user object is used without a null check, so every item must carry one.
        BasicUserInfoBean userInfoBean = item.getUser();

        holder.mTvName.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());

        holder.mIvAcatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());

        holder.mTvSign.setText(userInfoBean.getTextSign());

        // The type text is always set, and visibility alone decides whether it shows as a header.
        holder.mTvType.setText(item.getTypeStr());

        //头部标题
        if (position == 0) {
            // A header appears on the first row and wherever the type differs from the previous
            // row. For types A, A, B it shows at positions 0 and 2, so the data must be grouped by
            // type.
            holder.mTvType.setVisibility(View.VISIBLE);
        } else {
            SearchUserItem fist = data.get(position - 1);
            if (fist.getType() != item.getType()) {
                holder.mTvType.setVisibility(View.VISIBLE);
            } else {
                holder.mTvType.setVisibility(View.GONE);
            }
        }

        //头像点击
        holder.mLayoutInfo.setOnClickListener(v -> {
            // The item captured here is the one bound at this position, and the listener is
            // replaced on each bind so recycled rows report the right item.
            if (itemClickListener != null) {
                itemClickListener.onItem(item);
            }
        });

        //举报点击
        holder.mBtnReport.setOnClickListener(v -> {
            if (reportClickListener != null) {
                reportClickListener.onItem(item);
            }
        });

    }

    /**
     * Returns this so both listener setters can be chained after construction.
     */
    public RvReportSearchAdapter setItemClickListener(app.callback.ItemCallback<SearchUserItem> itemListener) {
        this.itemClickListener = itemListener;
        return this;
    }

    public RvReportSearchAdapter setReportClickListener(app.callback.ItemCallback<SearchUserItem> reportListener) {
        this.reportClickListener = reportListener;
        return this;
    }

    /**
     * The fields are filled by RvReportSearchAdapter$ViewHolder_ViewBinding, not by this
     * constructor.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvType;
        public Button mBtnReport;
        public VipTextView mTvName;
        public VipHeadView mIvAcatar;
        public IndicatorView mIndicatorInRoom;
        public TextView mTvSign;
        public LinearLayout mLayoutInfo;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
