/*
 * Shows user search results in a `RecyclerView`, where each row holds a user's VIP nickname,
 * avatar with frame, ID, and an in-room indicator. Tapping the indicator joins that user's room
 * through `RoomRouter`. Each row also has a type label: friend, followed, or other. The label is
 * visible only where the row's group differs from the row above, so the list reads as grouped
 * sections when the data is ordered by group. Tapping the info area passes the row's bean to an
 * optional callback.
 */
package com.renverio.renverio.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.callback.ItemCallback;
import app.session.RoomRouter;
import com.renverio.renverio.R;

public class RvSearchUserAdapter extends BaseRvAdapter<SearchUserListBean.SearchUserBean, RvSearchUserAdapter.ViewHolder> {
    /**
     * When this is null, taps on a row's info area are ignored.
     */
    public app.callback.ItemCallback<SearchUserListBean.SearchUserBean> clickListener;

    public RvSearchUserAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_rv_search_user, parent, false);
        return new RvSearchUserAdapter.ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        SearchUserListBean.SearchUserBean bean = data.get(position);
        holder.mTvName.setVipInfo(bean.getNickname(), bean.getVip());
        holder.mIvAcatar.setHeadInfo(bean.getHead(), bean.getHeadFrame());
        holder.mTvSjId.setText(String.format("ID:%s", bean.getSid()));
        // Visibility is set in both branches because holders are recycled; otherwise an indicator
        // from a previous in-room user could remain on this row.
        if (bean.isInRoom()) {
            holder.mIndicatorInRoom.setVisibility(View.VISIBLE);
            holder.mIndicatorInRoom.setOnClickListener(v -> RoomRouter.getInstance().joinRoom(context, bean.getRoomData()));
        } else {
            holder.mIndicatorInRoom.setVisibility(View.GONE);
        }
        // Friend is checked before follow, so a user who is both is labelled and grouped as a
        // friend.
        if (bean.isFriend()) {
            holder.mTvType.setText(R.string.str_rv_search_user_adapter_2);
        } else if (bean.isFollow()) {
            if (position > 0) {
                if(data.get(position - 1).isFollow()){
                    holder.mTvType.setVisibility(View.GONE);
                }else{
                    holder.mTvType.setVisibility(View.VISIBLE);
                }
            } else {
                holder.mTvType.setVisibility(View.VISIBLE);
            }
            holder.mTvType.setText(R.string.str_rv_search_user_adapter);
        } else {
            holder.mTvType.setText(R.string.str_rv_search_user_adapter_3);
        }
        // The group header is shown only on the first item of each group
        if (position > 0) {
            BasicUserInfoBean temp = data.get(position - 1);
            // Hides the label when this row and the previous one are in the same group (both
            // friends, both followed non-friends, or both neither). For example, with rows friend,
            // friend, followed, other, the label shows at positions 0, 2 and 3 and is hidden at 1.
            if ((bean.isFriend() && temp.isFriend())
                    || (!bean.isFriend() && !temp.isFriend() && bean.isFollow() && temp.isFollow())
                    || (!bean.isFriend() && !temp.isFriend()
                    && !bean.isFollow() && !temp.isFollow())) {
                holder.mTvType.setVisibility(View.GONE);
            } else {
                holder.mTvType.setVisibility(View.VISIBLE);
            }
        } else {
            // The first row has no row above it, so its label is always shown.
            holder.mTvType.setVisibility(View.VISIBLE);
        }
        // The listener is read when the tap happens, so one set after binding still takes effect.
        holder.mLayoutInfo.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onItem(bean);
            }
        });
    }

    /**
     * Returns the adapter so the setter can be chained when the adapter is created.
     */
    public RvSearchUserAdapter setClickListener(app.callback.ItemCallback<SearchUserListBean.SearchUserBean> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * The generated binding class in this package assigns these fields, including `mDp60` as a
     * pixel size.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public int mDp60;
        public IndicatorView mIndicatorInRoom;
        public VipHeadView mIvAcatar;
        public LinearLayout mLayoutInfo;
        public VipTextView mTvName;
        public TextView mTvSjId;
        public TextView mTvType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
