/*
 * Shows the users of a lottery result as a list that wraps around. Positions are mapped onto users
 * modulo the list size. The gift label appears only on the very first row, and only while showGift
 * is on. Each bind attaches click handlers that pass that row's user to the gift and avatar
 * callbacks given to the constructor. setUsers, insertUser and setShowGift change the state that
 * binding reads and notify the RecyclerView.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.ItemCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * This is not a BaseRvAdapter. It keeps its own users list and, once users is non-empty, reports Integer.MAX_VALUE items, so
 * the list repeats without end.
 */
public class RvRoomLotteryResultAdapter extends RecyclerView.Adapter<RvRoomLotteryResultAdapter.ViewHolder> {

    public final LayoutInflater inflater;

    /**
     * Owned by the adapter: setUsers copies the elements into this list, so later changes to the
     * caller's list do not show here.
     */
    public List<RoomUserInfoBean> users = new ArrayList<>();

    public ItemCallback<RoomUserInfoBean> giftClickListener;
    public ItemCallback<RoomUserInfoBean> avatarClickListener;
    public boolean showGift;

    public RvRoomLotteryResultAdapter(Context context,
                                      ItemCallback<RoomUserInfoBean> giftClickListener,
                                      ItemCallback<RoomUserInfoBean> avatarClickListener) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.giftClickListener = giftClickListener;
        this.avatarClickListener = avatarClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_room_lottery_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Checks the adapter position and not the user index, so later repeats of the first user
        // do not show the gift label.
        holder.mTvGift.setVisibility(showGift && position == 0 ? View.VISIBLE : View.INVISIBLE);
        // Example: with 3 users, position 7 maps to 7 % 3 = 1, the second user. The list is never
        // empty here because getItemCount returns 0 when it is.
        RoomUserInfoBean user = users.get(position % users.size());
        // The name is blank while showGift is off, and the VIP level is always passed as 0.
        holder.mTvName.setVipInfo(showGift ? user.getNickname() : "",0);
        holder.mIvAvatar.setHeadInfo(user.getHead(), "");
        // Listeners are replaced on every bind so they capture this row's user. Both callbacks are
        // called without a null check, so they must be non-null if the views can be clicked.
        holder.mTvGift.setOnClickListener(view -> giftClickListener.onItem(user));
        holder.mIvAvatar.setOnClickListener(view -> avatarClickListener.onItem(user));
    }

    /**
     * Replaces the contents rather than the list object, then refreshes every row; a null argument
     * throws at addAll.
     */
    public void setUsers(List<RoomUserInfoBean> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * index must be between 0 and the current size, or add throws IndexOutOfBoundsException.
     */
    public void insertUser(int index, RoomUserInfoBean user) {
        users.add(index, user);
        notifyItemInserted(index);
    }

    /**
     * A full refresh is needed because both the name and the gift label of bound rows depend on
     * showGift. It returns this so calls can be chained.
     */
    public RvRoomLotteryResultAdapter setShowGift(boolean showGift) {
        this.showGift = showGift;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        // Reporting Integer.MAX_VALUE lets the RecyclerView scroll far beyond the real list, with
        // onBindViewHolder wrapping each position back onto users.
        return users.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvGift;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the holder's generated binding, which fills the three view
            // fields before any bind call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
