/*
 * Lists BasicUserInfoBean users for picking. Each row shows avatar and frame, name with VIP
 * styling, a sex marker, city, signature and an optional checkbox. The adapter holds the owning
 * CommonSelectUserFragment and reads its multipleChoice flag and selected-user collection on every
 * bind. After the fragment changes its selection, the affected rows have to be rebound, for
 * example with notifyItemChanged, before they show the change.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.user.ui.CommonSelectUserFragment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;
import com.renverio.renverio.R;

public class CommonSelectUserAdapter extends BaseRvAdapter<BasicUserInfoBean, CommonSelectUserAdapter.ViewHolder> {
    /**
     * The fragment is the source of the selection state. It must be non-null, because
     * bindItemViewHolder dereferences it for every row.
     */
    public CommonSelectUserFragment fragment;

    public CommonSelectUserAdapter(Context context, CommonSelectUserFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_common_select_user, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {

        BasicUserInfoBean bean = data.get(position);

        holder.mIvAvatar.setHeadInfo(bean.getHead(), bean.getHeadFrame());
        holder.mTvName.setVipInfo(bean.getNickname(), bean.getVip());
        // The indicator is hidden unconditionally in this list.
        holder.mIndicatorInRoom.setVisibility(View.GONE);
        // The sex flag is carried only as the view's selected state, which is true when isWoman()
        // is true.
        holder.tvOnlineSexAge.setSelected(bean.isWoman());
        holder.tvOnlineAddr.setText(bean.getCity());
        // INVISIBLE, unlike GONE, still takes up its space in the layout when the city is empty.
        holder.tvOnlineAddr.setVisibility(TextUtils.isEmpty(bean.getCity()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvOnlineSignature.setText(bean.getTextSign());
        holder.tvOnlineSignature.setVisibility(TextUtils.isEmpty(bean.getTextSign()) ? View.GONE : View.VISIBLE);
        // The separator shows only when both city and signature are non-empty; for example, a city
        // with an empty signature hides it.
        if (TextUtils.isEmpty(bean.getCity()) || TextUtils.isEmpty(bean.getTextSign())) {
            holder.viewAddr.setVisibility(View.GONE);
        } else {
            holder.viewAddr.setVisibility(View.VISIBLE);
        }
        // Visibility and selected state are set in every branch because rows are recycled and
        // would otherwise keep the previous user's values.
        if (this.fragment.multipleChoice) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The match depends on BasicUserInfoBean's equals, so the same user loaded separately
            // counts as selected only if equals says so.
            if (this.fragment.getSelectedUsers().contains(bean)) {
                holder.checkBox.setSelected(true);
            } else {
                holder.checkBox.setSelected(false);
            }
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public LiveIndicatorView mIndicatorInRoom;
        public TextView tvOnlineSexAge;
        public TextView tvOnlineAddr;
        public View viewAddr;
        public TextView tvOnlineSignature;
        public CheckBox checkBox;

        public ViewHolder(View containerView) {
            super(containerView);
        }
    }
}
