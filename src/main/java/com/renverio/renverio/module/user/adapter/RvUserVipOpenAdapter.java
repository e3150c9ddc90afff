/*
 * Shows purchasable plans as a list, with a name and a ￥-prefixed price in each row, and lets the
 * user pick at most one. A click toggles mSelectedBean and rebinds every row, so only the matching
 * row's layout is marked selected. It then reports the new choice to the listener, or null after a
 * deselect.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.callback.ValueCallback;
import app.util.CommonUtils;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ShopConfigBean;

public class RvUserVipOpenAdapter extends BaseRvAdapter<ShopConfigBean, RvUserVipOpenAdapter.ViewHolder> {

    /**
     * Compared by reference, not equals, so a row shows as selected only while this exact object
     * is in data.
     */
    public ShopConfigBean mSelectedBean;

    public ValueCallback<ShopConfigBean> listener;

    public RvUserVipOpenAdapter(Context context) {
        super(context);

        // Tapping the selected item again clears the selection.
        setOnItemClickListener((item, position) -> {
            if (mSelectedBean == item) {
                mSelectedBean = null;
            } else {
                mSelectedBean = item;
            }

            // Rebinding every row is what clears the highlight on the row that was picked before.
            notifyDataSetChanged();

            if (listener != null) {
                // Receives null when the click cleared the selection; with no listener set, the
                // change only shows on screen.
                listener.onValue(mSelectedBean);
            }
        });
    }

    public RvUserVipOpenAdapter setListener(ValueCallback<ShopConfigBean> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RvUserVipOpenAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_user_vip_open, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RvUserVipOpenAdapter.ViewHolder holder, int position) {
        ShopConfigBean bean = data.get(position);

        holder.tvVipName.setText(bean.getName());
        holder.tvVipMoney.setText(String.format("￥%s", CommonUtils.formatDecimal(bean.getMoney())));
        holder.mLayoutItem.setSelected(mSelectedBean == bean);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        @BindView(R.id.tv_vip_name)
        public TextView tvVipName;

        @BindView(R.id.tv_vip_money)
        public TextView tvVipMoney;

        @BindView(R.id.layout_item)
        public View mLayoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
