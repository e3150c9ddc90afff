/*
 * Shows room themes as rows, each with a title and an image loaded by Glide. BaseRvAdapter
 * supplies the inflater, context and data list, and calls createItemViewHolder and
 * bindItemViewHolder. This class only inflates the row and fills it from the RoomThemeItem at the
 * given position.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomThemeItem;

import app.util.ImageUrlUtils;
import com.bumptech.glide.Glide;

public class RvRoomThemeAdapter extends BaseRvAdapter<RoomThemeItem, RvRoomThemeAdapter.ViewHolder> {

    public RvRoomThemeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false lets the row take the RecyclerView's layout params without
        // being attached here, since RecyclerView adds it itself.
        View layoutView = inflater.inflate(R.layout.dialog_item_rv_room_theme, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomThemeItem bean = data.get(position);
        // The image URL is built from the theme type, not from a stored URL.
        Glide.with(context)
                .load(ImageUrlUtils.getThemeImageUrl(bean.getThemeType()))
                .into(holder.ivTheme);
        holder.tvTitle.setText(bean.getTitle());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView tvTitle;

        public ImageView ivTheme;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
