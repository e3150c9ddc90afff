/*
 * Renders top-up order history. Each row shows what was bought, taken from the order's shop data,
 * and the order time. It also shows a payment sentence built piece by piece from pay way, optional
 * recipient, verb and amount, plus a success or failure label.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.util.DurationFormatter;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.OrderLogListBean;
import com.renverio.renverio.bean.ShopConfigBean;

public class RvUserWalletTopuprRecordAdapter extends BaseRvAdapter<OrderLogListBean.OrderLogBean, RvUserWalletTopuprRecordAdapter.ViewHolder> {

    public RvUserWalletTopuprRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rv_user_wallet_topupr_record, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        OrderLogListBean.OrderLogBean bean = data.get(position);

        ShopConfigBean shopData = bean.getShopData();
        // Only shop type "coin" puts the coin count before the name, so 60 and name N give "60N";
        // any other type shows the name alone.
        if ("coin".equals(shopData.getShopType())) {
            holder.mTvMoney.setText(String.format("%d%s", shopData.getCoin(), shopData.getName()));
        } else {
            holder.mTvMoney.setText(String.format("%s", shopData.getName()));
        }

        // Multiplying by 1000L makes the product a long, so large second counts do not overflow
        // int arithmetic before formatDate gets milliseconds.
        holder.mTvTime.setText(DurationFormatter.formatDate(bean.getCreateTime() * 1000L));

        // The sentence is built as channel prefix, recipient part, verb, then amount. An unknown
        // pay way still gets the APP prefix with no channel word.
        StringBuilder wayBuilder = new StringBuilder();
        if ("gzh".equals(bean.getPayWay())) {
            wayBuilder.append("公众号");
        } else {
            wayBuilder.append("APP");
            if ("wx".equals(bean.getPayWay())) {
                wayBuilder.append("微信");
            } else if ("alipay".equals(bean.getPayWay())) {
                wayBuilder.append("支付宝");
            } else if ("applePay".equals(bean.getPayWay())) {
                wayBuilder.append("苹果");
            }
        }

        // Recipient text is added only when toUid is non-empty and differs from userid, so an
        // order whose toUid equals userid shows no recipient.
        if (!TextUtils.isEmpty(bean.getToUid()) && !bean.getUserid().equals(bean.getToUid())) {
            wayBuilder.append("给");
            wayBuilder.append(bean.getToUid());
        }

        if ("gzh".equals(bean.getPayWay())) {
            wayBuilder.append("充值");
        } else {
            wayBuilder.append("支付");
        }

        // Trace: payWay "wx", empty toUid and money 30 build "APP微信支付30元"; payWay "gzh" with money
        // 30 builds "公众号充值30元".
        wayBuilder.append(bean.getMoney()).append("元");
        holder.mTvWay.setText(wayBuilder.toString());
        // isSuccess alone chooses between the two fixed status labels.
        holder.mTvState.setText(bean.isSuccess() ? "充值成功" : "充值失败");
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        @BindView(R.id.tv_money)
        public TextView mTvMoney;

        @BindView(R.id.tv_time)
        public TextView mTvTime;

        @BindView(R.id.tv_way)
        public TextView mTvWay;

        @BindView(R.id.tv_state)
        public TextView mTvState;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
