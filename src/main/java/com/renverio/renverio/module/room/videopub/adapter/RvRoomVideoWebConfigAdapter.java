/*
 * Lists the web config entries of the video room, one row each with a title and an icon. Each bind
 * reads the entry at the position from the inherited data list and sets its title text. It passes
 * the icon value through ImageUrlUtils.getIconUrl and hands the result to ImageLoader, which fills
 * the icon view.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;
import com.renverio.renverio.R;

public class RvRoomVideoWebConfigAdapter extends BaseRvAdapter<RoomVideoWebConfigBean, RvRoomVideoWebConfigAdapter.ViewHolder> {
    public RvRoomVideoWebConfigAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params. The list attaches the row itself, so it is not attached twice.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_room_video_web_config,parent,false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomVideoWebConfigBean configBean = data.get(position);
        holder.mTvTitle.setText(configBean.getTitle());
        ImageLoader.load(context, ImageUrlUtils.getIconUrl(configBean.getIcon()),holder.mIvIcon);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvIcon;
        public TextView mTvTitle;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
