/*
 * Shows coin top-up packages, each row reading a coin count with a unit string and a ￥ price, and
 * keeps at most one package selected. A click flips selectedBean between the clicked bean and
 * null, then rebinds every row so only the matching layout is highlighted. It then passes the
 * current choice to the listener.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.callback.ValueCallback;
import app.util.CommonUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ShopConfigBean;

public class RvUserWalletTopupAdapter extends BaseRvAdapter<ShopConfigBean, RvUserWalletTopupAdapter.ViewHolder> {

    /**
     * Held by object identity, so a refreshed list of new bean objects leaves no row matching it.
     */
    public ShopConfigBean selectedBean;

    public ValueCallback<ShopConfigBean> listener;

    public RvUserWalletTopupAdapter(Context context) {
        super(context);

        // Tapping the selected item again clears the selection.
        setOnItemClickListener((bean, position) -> {
            // A second click on the same package yields null, so the listener must handle a
            // cleared choice.
            if (selectedBean == bean) {
                selectedBean = null;
            } else {
                selectedBean = bean;
            }

            notifyDataSetChanged();

            if (listener != null) {
                listener.onValue(selectedBean);
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public RvUserWalletTopupAdapter setListener(ValueCallback<ShopConfigBean> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RvUserWalletTopupAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rv_user_wallet_topup, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RvUserWalletTopupAdapter.ViewHolder holder, int position) {
        ShopConfigBean bean = data.get(position);

        // Example: coin 100 gives "100" followed by the str_exchange_type_2 text, read through the
        // App instance.
        holder.tvCoin.setText(String.format("%d%s", bean.getCoin(), App.getInstance().getString(R.string.str_exchange_type_2)));
        holder.tvMoney.setText(String.format("￥%s", CommonUtils.formatDecimal(bean.getMoney())));
        holder.mLayoutItem.setSelected(selectedBean == bean);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        @BindView(R.id.tv_coin)
        public TextView tvCoin;

        @BindView(R.id.tv_money)
        public TextView tvMoney;

        @BindView(R.id.layout_item)
        public View mLayoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
