/*
 * Lists wallet change records. Each row shows a description, a formatted time, a signed amount,
 * and the balance afterwards with a unit label chosen by the record type. Amounts below zero show
 * a minus sign and the holder's remove color; all others show a plus sign and the add color. Both
 * colors are prepared once per holder by its binding.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.util.ResourceUtils;
import app.common.core.util.TimeUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ConsumeLogListBean;

public class RvUserWalletTopupConsumeAdapter extends BaseRvAdapter<ConsumeLogListBean.ConsumeLogBean, RvUserWalletTopupConsumeAdapter.ViewHolder> {

    public RvUserWalletTopupConsumeAdapter(Context context) {
        super(context);
    }

    @Override
    public RvUserWalletTopupConsumeAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_user_wallet_topup_consume, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RvUserWalletTopupConsumeAdapter.ViewHolder holder, int position) {
        ConsumeLogListBean.ConsumeLogBean bean = data.get(position);

        holder.mTvDesc.setText(bean.getDesc());
        // getTime is scaled by 1000 into the millisecond value formatTime takes, so 1.5 becomes
        // 1500.
        holder.mTvTime.setText(TimeUtils.formatTime(((long) (bean.getTime() * 1000.0))));
        int changeValue = bean.getChangeValue();
        // Sign and magnitude are printed separately: -30 gives "-30", 30 gives "+30", and 0 counts
        // as a gain, giving "+0".
        holder.mTvMoney.setText(String.format("%s%d", changeValue < 0 ? "-" : "+", Math.abs(changeValue)));
        // Type "bean" picks one unit string; any other type, null included, picks
        // str_exchange_type_2. A second resource string and a space come before the after-value,
        // giving unit, label, " 200".
        holder.mTvAfterValue.setText(String.format("%s%s %d", TextUtils.equals(bean.getType(), "bean") ? App.getInstance().getString(R.string.str_rv_user_wallet_topup_consume_adapter) : App.getInstance().getString(R.string.str_exchange_type_2), ResourceUtils.getString(R.string.str_rv_user_wallet_topup_consume_adapter_2), bean.getAfterValue()));
        holder.mTvMoney.setTextColor(changeValue < 0 ? holder.mColorRemove : holder.mColorAdd);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        @BindView(R.id.iv_avatar)
        public ImageView mIvAvatar;

        @BindView(R.id.tv_desc)
        public TextView mTvDesc;

        @BindView(R.id.tv_time)
        public TextView mTvTime;

        @BindView(R.id.tv_money)
        public TextView mTvMoney;

        @BindView(R.id.tv_after_value)
        public TextView mTvAfterValue;

        public int mColorAdd;

        public int mColorRemove;

        public int mDp60;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
