/*
 * Shows a list of game rooms, one row per GameRoomBean in the base adapter's data.
 * createItemViewHolder inflates the row layout, and bindItemViewHolder fills the holder fields
 * that the matching ViewBinding class sets. Each bind reads only the bean at the given position.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.emoji.widget.EmojiTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.room.config.RoomTypeItem;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;

public class RvMainCpddRoomListAdapter extends BaseRvAdapter<GameRoomListBean.GameRoomBean, RvMainCpddRoomListAdapter.ViewHolder> {

    public RvMainCpddRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // Every value shown comes from this one bean; the owner's nickname and head image both
        // come through getRoomOwner.
        GameRoomListBean.GameRoomBean bean = data.get(position);
        holder.mTvName.setVipInfo(bean.getRoomOwner().getNickname(), 0);
        // Online count is formatted as a decimal into the row text; for example, 12 produces a
        // string starting with 12.
        holder.mTvCount.setText(String.format("%d人在线", bean.getOnlineUserCount()));
        holder.mTvTitle.setText(bean.getTitle());
        // RoomTypeItem.getTitle turns the room type into display text.
        holder.mTvType.setText(RoomTypeItem.getTitle(bean.getType()));
        // The cover image is the owner's head, resolved to a full URL before loading.
        ImageLoader.loadImage(context, ImageUrlUtils.getHeadUrl(bean.getRoomOwner().getHead()), holder.mIvCover);
        // The lock icon shows only for password rooms. GONE, unlike INVISIBLE, also frees the
        // icon's space in the row.
        holder.mIvLocked.setVisibility(bean.isPassword() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RvMainCpddRoomListAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself.
        return new RvMainCpddRoomListAdapter.ViewHolder(inflater.inflate(R.layout.layout_rv_main_cpdd_room_list, parent, false));
    }

    /**
     * Fields are public so the binding class can set them; they stay null until it has run.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvCover;
        public VipTextView mTvName;
        public TextView mTvCount;
        public IndicatorView mIndicatorView;
        public TextView mTvType;
        public EmojiTextView mTvTitle;
        public ImageView mIvLocked;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
