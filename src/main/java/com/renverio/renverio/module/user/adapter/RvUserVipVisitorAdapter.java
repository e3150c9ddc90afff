/*
 * Lists plans as rows showing a whole-number price, a month count and a badge for twelve-month
 * plans. The row whose index equals selectedPosition is marked selected. Nothing in this class
 * changes that index or refreshes rows, so a change only shows once the rows are rebound.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ShopConfigBean;

public class RvUserVipVisitorAdapter extends BaseRvAdapter<ShopConfigBean, RvUserVipVisitorAdapter.ViewHolder> {

    /**
     * Defaults to 0, so the first row starts selected unless the field is set.
     */
    public int selectedPosition;

    public RvUserVipVisitorAdapter(Context context) {
        super(context);
    }

    @Override
    public RvUserVipVisitorAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_user_vip_visitor, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RvUserVipVisitorAdapter.ViewHolder holder, int position) {
        ShopConfigBean bean = data.get(position);

        holder.itemView.setSelected(selectedPosition == position);
        // The money value is cast to int, so an amount such as 30.5 would show as 30.
        holder.tvMoney.setText(String.valueOf((int)bean.getMoney()));
        holder.tvMonth.setText(String.format("%d个月", bean.getMonth()));
        // INVISIBLE rather than GONE keeps the badge's space, so the row layout stays the same for
        // every plan.
        holder.ivVipYear.setVisibility(bean.getMonth() == 12 ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        @BindView(R.id.tv_money)
        public TextView tvMoney;

        @BindView(R.id.tv_month)
        public TextView tvMonth;

        @BindView(R.id.iv_vip_year)
        public ImageView ivVipYear;

        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
