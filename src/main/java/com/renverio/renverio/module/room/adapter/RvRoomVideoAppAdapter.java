/*
 * Shows VideoAppItem entries, each as an icon and a name taken straight from the item. No click or
 * selection handling happens in this adapter.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;

import app.room.config.VideoAppItem;

public class RvRoomVideoAppAdapter extends BaseRvAdapter<VideoAppItem, RvRoomVideoAppAdapter.ViewHolder> {

    public RvRoomVideoAppAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the item layout's params resolved
        // against the list, while the RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.room_rv_video_app_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        VideoAppItem item = data.get(position);
        // The icon is applied as a drawable resource id taken directly from the item.
        holder.mIvIcon.setImageResource(item.getIconRes());
        holder.mTvName.setText(item.getName());
    }

    static class ViewHolder extends BaseViewHolder {
        public ImageView mIvIcon;
        public TextView mTvName;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
