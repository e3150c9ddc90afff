/*
 * Fills one row per game room with its owner's avatar and frame, nickname with VIP styling, sex,
 * title, city and online count. It also shows a title and an icon chosen from the room's type
 * string. Only the three game types can show a ready or playing state label, and showStatus hides
 * that label everywhere. setShowStatus does not refresh the rows, so a change shows only when rows
 * are bound again.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.ImageUrlUtils;

public class RvGameListAdapter extends BaseRvAdapter<GameRoomListBean.GameRoomBean, RvGameListAdapter.ViewHolder> {

    public boolean showStatus = true;

    public RvGameListAdapter(Context context) {
        super(context);
    }

    public RvGameListAdapter setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_gamelist, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GameRoomListBean.GameRoomBean game = data.get(position);
        BasicUserInfoBean basicUserInfo = game.getRoomOwner();
        String addr = basicUserInfo.getCity();
        // With an empty or null city, the address text and its companion view become invisible but
        // still take up space.
        holder.ivAnchorAddr.setVisibility(TextUtils.isEmpty(addr) ? View.INVISIBLE : View.VISIBLE);
        holder.addrView.setVisibility(TextUtils.isEmpty(addr) ? View.INVISIBLE : View.VISIBLE);
        holder.ivAnchorAddr.setText(addr);
        String roomTitle = game.getTitle();
        // A room of exactly type "video-pub" with a video name shows that name instead of its
        // title. The icon check below matches by prefix instead.
        if (TextUtils.equals(game.getType(), "video-pub") && !TextUtils.isEmpty(game.getVideoName())) {
            roomTitle = game.getVideoName();
        }
        holder.tvRoomName.setTextWithDelay(roomTitle);
        holder.tvAnchorName.setVipInfo(String.format("%s", basicUserInfo.getNickname()), basicUserInfo.getVip());
        holder.ivAnchorSex.setSelected(basicUserInfo.isWoman());
        holder.tvOnlineCount.setText(String.valueOf(game.getOnlineUserCount()));
        // The online count is marked selected for rooms with a password, so the layout can style
        // those rooms differently.
        holder.tvOnlineCount.setSelected(game.isPassword());
        holder.mTitleView.setUserTitle(basicUserInfo.getTitle());
        // The owner's head image is preloaded before the head view is given it.
        ImageUrlUtils.preload(basicUserInfo.getHead());
        holder.ivIcon.setHeadInfo(basicUserInfo.getHead(), basicUserInfo.getHeadFrame());
        // A missing type is written back into the bean as "chat". This changes the data item
        // itself and prevents a null value in the startsWith checks below.
        if (TextUtils.isEmpty(game.getType())) {
            game.setType("chat");
        }
        // Types are matched by prefix, in this order, and the first match wins. For example,
        // "dice_2" gets the dice icon, and an unlisted type such as "chat" falls through to the
        // chat icon.
        if (game.getType().startsWith("auction")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_auction);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("dice")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_dice);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("marry")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_marry);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("iyato")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_secret_message);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("sing")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_singing);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("radio")) {
            holder.ivGame.setImageResource(R.drawable.btn_radio_start);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("cpBed")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_cp_bed);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("bigBed")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_bigbed);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("video-pub")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_video_pub);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("wedding")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_wedding);
            holder.tvState.setVisibility(View.GONE);
        } else if (game.getType().startsWith("drawGame")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_draw_game);
            holder.tvState.setVisibility(View.VISIBLE);
        } else if (game.getType().startsWith("spyGame")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_spy_game);
            holder.tvState.setVisibility(View.VISIBLE);
        } else if (game.getType().startsWith("wolfGame")) {
            holder.ivGame.setImageResource(R.drawable.icon_type_werewolf_game);
            holder.tvState.setVisibility(View.VISIBLE);
        } else {
            holder.ivGame.setImageResource(R.drawable.icon_type_chat);
            holder.tvState.setVisibility(View.GONE);
        }
        // Text and selection are set even when the label is hidden. A ready room shows the ready
        // text unselected, and any other room shows the playing text selected.
        holder.tvState.setText(game.isReady() ? context.getString(R.string.ready_state) :
                context.getString(R.string.playing_state));
        holder.tvState.setSelected(!game.isReady());
        // Applied last, so with showStatus false the label is hidden even for the three game
        // types.
        if (!showStatus) {
            holder.tvState.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView ivIcon;
        public MarqueTextView tvRoomName;
        public UserTitleView mTitleView;
        public VipTextView tvAnchorName;
        public ImageView ivAnchorSex;
        public View addrView;
        public TextView ivAnchorAddr;
        public TextView tvOnlineCount;
        public TextView tvState;
        public ImageView ivGame;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
