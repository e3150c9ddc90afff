/*
 * Shows a user's game history, one row per UserGameLogBean, with a win mark, a game icon, the time
 * and the players' avatars. A row's win state compares the log's winner ids with userId, and the
 * avatars come from userInfoMap, which callers fill through putUserInfos. Both setters return the
 * adapter for chaining, and neither refreshes the list, so they should run before rows bind. The
 * avatar size and gap are read once in the constructor and reused for every avatar view.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserGameLogBean;
import com.renverio.renverio.widget.VipHeadView;

import app.util.DurationFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.renverio.renverio.R;

/**
 * @数据源: 用户个人中心-游戏记录
 */
public class RvUserInfoGameRecordAdapter extends BaseRvAdapter<UserGameLogBean, RvUserInfoGameRecordAdapter.ViewHolder> {

    public String userId;
    /**
     * Keyed by user id; ids absent from this map get no avatar.
     */
    public Map<String, BasicUserInfoBean> userInfoMap = new HashMap<>();
    public final int avatarSize, avatarMargin;

    public RvUserInfoGameRecordAdapter(Context context) {
        super(context);
        // getDimensionPixelOffset truncates the scaled dimension to whole pixels.
        avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.dimen_avatar_size);
        avatarMargin = context.getResources().getDimensionPixelOffset(R.dimen.dimen_dp_8);
    }

    /**
     * @param userId 当前用户id
     */
    public RvUserInfoGameRecordAdapter setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * 缓存用户信息，用于显示参与者头像
     */
    public RvUserInfoGameRecordAdapter putUserInfos(Map<String, BasicUserInfoBean> userInfos) {
        // Merges into the existing cache: new ids are added, and an id already present is replaced
        // by the later entry.
        this.userInfoMap.putAll(userInfos);
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_user_info_game_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        UserGameLogBean bean = data.get(position);

        // userId must be set before rows bind, or this check compares against null.
        boolean win = bean.getWinnerUids().contains(userId);
        holder.mIvWin.setSelected(win);

        final String gameType = bean.getGame();

        // The long literal keeps the multiplication in long arithmetic; for example, 3,000,000
        // times 1000 is 3,000,000,000, which is past the int limit but fits in a long.
        holder.mTvTime.setText(DurationFormatter.format(bean.getTime() * 1000L, "MM.dd HH:mm"));
        // Dice draws avatars from all uids, while the other three games use only the playing uids;
        // any other game value sets neither the icon nor the avatars.
        if (TextUtils.equals("dice", gameType)) {
            holder.mIvGame.setImageResource(R.mipmap.ic_rv_user_info_game_record_adapter_17);
            addAvatars(holder.mLayoutUser, bean.getAllUids());
        } else if (TextUtils.equals("spyGame", gameType)) {
            holder.mIvGame.setImageResource(R.mipmap.ic_rv_user_info_game_record_adapter_19);
            addAvatars(holder.mLayoutUser, bean.getPlayUids());
        } else if (TextUtils.equals("drawGame", gameType)) {
            holder.mIvGame.setImageResource(R.mipmap.ic_rv_user_info_game_record_adapter_18);
            addAvatars(holder.mLayoutUser, bean.getPlayUids());
        } else if (TextUtils.equals("wolfGame", gameType)) {
            holder.mIvGame.setImageResource(R.mipmap.ic_rv_user_info_game_record_adapter_20);
            addAvatars(holder.mLayoutUser, bean.getPlayUids());
        }
    }

    public final void addAvatars(LinearLayout layoutUser, List<String> uids) {
        // Clearing first is needed because holders are recycled, and the layout would otherwise
        // keep avatars from an earlier row.
        layoutUser.removeAllViews();
        for (String uid : uids) {
            BasicUserInfoBean userInfo = userInfoMap.get(uid);
            // Users not yet cached are skipped; for example, three uids with two of them cached
            // give two avatars.
            if (userInfo != null) {
                VipHeadView head = new VipHeadView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(avatarSize, avatarSize);
                // Each avatar is a square of avatarSize with avatarMargin to its right, including
                // after the last one.
                params.rightMargin = avatarMargin;
                head.setLayoutParams(params);
                head.setHeadInfo(userInfo.getHead(), "");
                layoutUser.addView(head);
            }
        }
    }

    static class ViewHolder extends BaseViewHolder {

        public ImageView mIvWin, mIvGame;
        public TextView mTvTime;
        public LinearLayout mLayoutUser;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
