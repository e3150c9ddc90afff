/*
 * Lists the web sets of the video room. Each row shows the owner's avatar and nickname, the set's
 * name, its heat value and a rounded cover image. The constructor reads the cover corner radius
 * once, and every bind reuses it. Each bind reads the entry at the position and takes the owner
 * from getUserData.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomVideoWebSetBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;
import com.renverio.renverio.R;

public class RvRoomVideoWebSetAdapter extends BaseRvAdapter<RoomVideoWebSetBean, RvRoomVideoWebSetAdapter.ViewHolder> {
    public final int coverRadius;

    public RvRoomVideoWebSetAdapter(Context context) {
        super(context);
        // The dimension is read as a pixel offset, that is, converted to whole pixels, and passed
        // as the corner radius of every cover.
        coverRadius = context.getResources().getDimensionPixelOffset(R.dimen.dimen_cover_size);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_room_video_web_set, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomVideoWebSetBean webSetBean = data.get(position);
        BasicUserInfoBean userData = webSetBean.getUserData();
        holder.mIvAvatar.setHeadInfo(userData.getHead(), "");
        holder.mTvName.setVipInfo(userData.getNickname(), 0);
        holder.mTvTitle.setText(webSetBean.getName());
        // The heat value is shown as a plain decimal string, with no grouping or unit.
        holder.mTvHot.setText(String.valueOf(webSetBean.getHotValue()));
        ImageLoader.loadRounded(context, ImageUrlUtils.getCoverUrl(webSetBean.getCover()),holder.mIvCover,coverRadius);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvCover;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvHot;
        public TextView mTvTitle;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
