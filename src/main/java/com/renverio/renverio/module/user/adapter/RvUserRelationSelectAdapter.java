/*
 * Shows a list of users for single selection and marks the chosen row's check view. The adapter
 * keeps the chosen index and the one before it. setSelectedPosition refreshes just those two rows,
 * so the old check clears and the new one appears, and getSelectedItem reads the user at the
 * chosen index.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserRelationSelectAdapter extends BaseRvAdapter<BasicUserInfoBean, RvUserRelationSelectAdapter.Holder> {

    /**
     * -1 means nothing is chosen yet; both indices start there.
     */
    public int selectedPosition = -1;
    public int previousPosition = -1;

    public RvUserRelationSelectAdapter(Context context) {
        super(context);
    }


    public RvUserRelationSelectAdapter setSelectedPosition(int position) {
        previousPosition = selectedPosition;
        selectedPosition = position;

        // On the first selection there is no old row to refresh. Choosing the same index again
        // refreshes that row twice.
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);

        return this;
    }

    public BasicUserInfoBean getSelectedItem() {
        // Returns null while nothing is chosen.
        if (selectedPosition != -1) {
            return data.get(selectedPosition);
        }
        return null;
    }

    @Override
    public Holder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_items_user_relation_select, parent, false);
        return new Holder(view);
    }

    @Override
    public void bindItemViewHolder(Holder holder, int position) {
        BasicUserInfoBean item = data.get(position);
        holder.ivAvatar.setHeadInfo(item.getHead(), item.getHeadFrame());
        holder.tvOnlineName.setVipInfo(item.getNickname(), item.getVip());
        holder.tvOnlineSexAge.setSelected(item.isWoman());
        holder.tvOnlineAddr.setText(item.getCity());
        // INVISIBLE keeps the city's space when the city is empty, whereas GONE below removes the
        // signature's space.
        holder.tvOnlineAddr.setVisibility(TextUtils.isEmpty(item.getCity()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvOnlineSignature.setText(item.getTextSign());
        holder.tvOnlineSignature.setVisibility(TextUtils.isEmpty(item.getTextSign()) ? View.GONE : View.VISIBLE);
        // This is computed from the position on every bind, which is why a selection change only
        // needs the affected rows rebound.
        holder.ivSelect.setSelected(selectedPosition == position);
        // The separator shows only when both city and signature are present; for example, a city
        // with an empty signature hides it.
        if (TextUtils.isEmpty(item.getCity()) || TextUtils.isEmpty(item.getTextSign())) {
            holder.viewAddr.setVisibility(View.GONE);
        } else {
            holder.viewAddr.setVisibility(View.VISIBLE);
        }
    }

    static class Holder extends BaseViewHolder {

        public VipHeadView ivAvatar;
        public VipTextView tvOnlineName;
        public TextView tvOnlineSexAge;
        public TextView tvOnlineAddr;
        public View viewAddr;
        public TextView tvOnlineSignature;
        public ImageView ivSelect;


        public int dp60;

        public Holder(View view) {
            super(view);
        }
    }
}
