/*
 * Lists FamilyBean entries, each with a rounded icon, name, member count, tags and signature text.
 * The corner radius is computed once and shared by every row.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.ui.family.FamilyTagView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

public class RvUserInfoFamilyAdapter extends BaseRvAdapter<FamilyBean, RvUserInfoFamilyAdapter.ViewHolder> {

    /**
     * Pixel radius from the dp_4 dimension, read once in the constructor and reused for every icon
     * load.
     */
    public int iconRadius;

    public RvUserInfoFamilyAdapter(Context context) {
        super(context);
        iconRadius = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_user_info_family, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int position) {
        FamilyBean family = data.get(position);
        // 加载图标，圆角半径 4dp
        ImageLoader.loadRadius(context, ImageUrlUtils.getIconUrl(family.getIcon()), viewHolder.mIvIcon, iconRadius);
        viewHolder.mTvName.setText(family.getName());
        // %d formats an integral count, so 12 shows as "12"; passing a string also avoids
        // setText(int) being read as a resource id.
        viewHolder.mTvCount.setText(String.format("%d", family.getMemberCount()));
        viewHolder.mFamilyTagView.updateTags(family.getTags(), true);
        viewHolder.mTvSing.setText(family.getTextSign());
    }

    static class ViewHolder extends BaseViewHolder {
        public ImageView mIvIcon;
        public TextView mTvName;
        public FamilyTagView mFamilyTagView;
        public TextView mTvCount;
        public TextView mTvSing;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
