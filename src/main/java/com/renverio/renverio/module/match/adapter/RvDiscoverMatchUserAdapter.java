/*
 * Shows a list of users as avatar-only rows. createItemViewHolder inflates one layout per row, and
 * bindItemViewHolder loads the head image of the user at that position from the inherited data
 * list.
 */
package com.renverio.renverio.module.match.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.R;

public class RvDiscoverMatchUserAdapter extends BaseRvAdapter<BasicUserInfoBean, RvDiscoverMatchUserAdapter.ViewHolder> {

    public RvDiscoverMatchUserAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_discover_match_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        BasicUserInfoBean item = data.get(position);
        // The head value becomes a URL through ImageUrlUtils.getHeadUrl before loading; this
        // adapter sets no click listener on the avatar.
        ImageLoader.loadImage(context, ImageUrlUtils.getHeadUrl(item.getHead()), holder.mIvAvatar);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvAvatar;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
