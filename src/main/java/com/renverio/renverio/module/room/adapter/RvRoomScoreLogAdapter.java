/*
 * Lists score entries in order. Each row shows its 1-based rank, the entry's score and scorer
 * count, and one or two users' avatars. The row keeps a per-holder currentUser that decides whose
 * avatar, nickname and tag fill the main slot. Tapping the second avatar swaps which user is in
 * the main slot, and tapping the main avatar hands currentUser to the listener. Both click
 * handlers read holder.currentUser when the click happens, so they see any earlier swap.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomSingScoreBean;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.ItemCallback;

import java.util.List;
import com.renverio.renverio.R;

public class RvRoomScoreLogAdapter extends BaseRvAdapter<RoomSingScoreBean, RvRoomScoreLogAdapter.ViewHolder> {

    /**
     * Optional; when null, taps on the main avatar do nothing.
     */
    public app.callback.ItemCallback<RoomUserInfoBean> userClickListener;

    /**
     * Returns this so it can be chained after construction. It can be set at any time, because the
     * click lambda reads the field on each click.
     */
    public RvRoomScoreLogAdapter setUserClickListener(app.callback.ItemCallback<RoomUserInfoBean> userClickListener) {
        this.userClickListener = userClickListener;
        return this;
    }

    public RvRoomScoreLogAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {

        View itemView = inflater.inflate(R.layout.item_rv_room_score_log, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomSingScoreBean entity = data.get(position);

        // Rank is position plus one, so the first entry shows "1".
        holder.mTvIndex.setText(String.valueOf(position + 1));

        final List<RoomUserInfoBean> users = entity.getUsers();
        // Only entries with two or more users show the second avatar; GONE also removes its space.
        holder.mIvAvatar2.setVisibility(users.size() > 1 ? View.VISIBLE : View.GONE);

        // get(0) requires at least one user per entry; an empty list throws here.
        final RoomUserInfoBean user1 = users.get(0);
        // Resetting currentUser on every bind drops any swap left on a recycled holder, so each
        // bind starts with the first user in the main slot.
        holder.currentUser = user1;

        holder.mIvAvatar.setHeadInfo(holder.currentUser.getHead(), holder.currentUser.getHeadFrame());
        holder.mTvNickName.setVipInfo(holder.currentUser.getNickname(), holder.currentUser.getVip());
        // The selected state carries isWoman into the nickname view, whose look may depend on that
        // state.
        holder.mTvNickName.setSelected(holder.currentUser.isWoman());
        holder.mTvScore.setText(String.valueOf(entity.getScore()));

        // The scorer count is formatted into the fixed label text; %d requires an integral count.
        holder.mTvUserCount.setText(String.format("共%d人评分", entity.getScorerCount()));

        holder.mViewRoomTag.setUserInfo(holder.currentUser);

        if (users.size() > 1) {
            // Only the first two users are shown; any further users in the list are ignored.
            holder.mIvAvatar2.setHeadInfo(users.get(1).getHead(), users.get(1).getHeadFrame());
        }

        holder.mIvAvatar.setOnClickListener(v -> {
            if (userClickListener != null) {
                userClickListener.onItem(holder.currentUser);
            }
        });

        // Swaps the main and the secondary user shown in this row
        holder.mIvAvatar2.setOnClickListener(v -> {
            // The second avatar is GONE for single-user entries, so a tap can reach this get(1)
            // only when a second user exists.
            RoomUserInfoBean user2 = users.get(1);
            // Compares by _id with TextUtils.equals, which handles nulls. First tap: currentUser
            // is user1, whose id differs, so the main slot becomes user2 and the small avatar
            // shows user1. Second tap: the ids match, so the main slot returns to user1 and the
            // small avatar shows users.get(1) again. If both users share an id, every tap keeps
            // user1 in the main slot.
            if (!TextUtils.equals(holder.currentUser.get_id(), user2.get_id())) {
                holder.currentUser = user2;
                // user2 is a local of this lambda, so reassigning it only changes which user the
                // small avatar shows below.
                user2 = user1;
            } else {
                holder.currentUser = user1;
            }
            holder.mIvAvatar.setHeadInfo(holder.currentUser.getHead(), holder.currentUser.getHeadFrame());
            holder.mTvNickName.setVipInfo(holder.currentUser.getNickname(), holder.currentUser.getVip());
            holder.mTvNickName.setSelected(holder.currentUser.isWoman());
            holder.mViewRoomTag.setUserInfo(holder.currentUser);

            holder.mIvAvatar2.setHeadInfo(user2.getHead(), user2.getHeadFrame());
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipHeadView mIvAvatar2;
        public VipTextView mTvNickName;
        public RoomUserTagView mViewRoomTag;
        public TextView mTvScore;
        public TextView mTvUserCount;


        /**
         * The user currently shown in the main slot. It is written by bind and by the swap handler
         * and read by the main avatar's click handler.
         */
        public RoomUserInfoBean currentUser;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
