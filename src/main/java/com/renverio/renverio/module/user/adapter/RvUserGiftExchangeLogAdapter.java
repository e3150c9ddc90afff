/*
 * Shows the gift exchange history as one row per log entry: what the exchange yielded, how many
 * gifts it used and when it happened. Each row is bound straight from its list item, with no
 * selection or click handling.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ExchangeLogListBean;

import app.util.ResourceUtils;
import app.common.core.util.TimeUtils;
import com.renverio.renverio.R;

public class RvUserGiftExchangeLogAdapter extends BaseRvAdapter<ExchangeLogListBean.ExchangeLogBean, RvUserGiftExchangeLogAdapter.ViewHolder> {

    public RvUserGiftExchangeLogAdapter(Context context) {
        super(context);
    }

    @Override
    public RvUserGiftExchangeLogAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_user_gift_exchange_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RvUserGiftExchangeLogAdapter.ViewHolder holder, int position) {
        ExchangeLogListBean.ExchangeLogBean item = data.get(position);

        // Result text: the prefix string, then "label:value " when getGetValue is positive and
        // "label:bean " when getGetBean is positive; if both are zero, only the prefix shows. For
        // example, type "cash" with value 20 adds the str_exchange_type text and ":20 ".
        StringBuilder sb = new StringBuilder();

        sb.append(ResourceUtils.getString(R.string.str_rv_user_gift_exchange_log_adapter));
        if (item.getGetValue() > 0) {
            String exchangeType;
            // Only "cash" picks str_exchange_type. Any other type, including null, falls through
            // to str_exchange_type_2.
            if (TextUtils.equals(item.getExchangeType(), "cash")) {
                exchangeType = context.getString(R.string.str_exchange_type);
            } else {
                exchangeType = context.getString(R.string.str_exchange_type_2);
            }
            sb.append(exchangeType).append(":").append(item.getGetValue()).append(" ");
        }
        if (item.getGetBean() > 0) {
            sb.append(context.getString(R.string.str_rv_user_wallet_topup_consume_adapter)).append(":").append(item.getGetBean()).append(" ");
        }
        holder.mTvCoin.setText(sb);

        // The gift total is filled into the format pattern from the string resource.
        holder.mTvCount.setText(String.format(context.getString(R.string.str_rv_user_gift_exchange_log_adapter_2), item.getGiftTotalCount()));
        // The long literal makes the product a long, so for example 1,700,000,000 × 1000 does not
        // overflow the way int arithmetic would.
        holder.mTvTime.setText(TimeUtils.formatTime(item.getTime() * 1000L));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView mTvCoin;
        public TextView mTvTime;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
