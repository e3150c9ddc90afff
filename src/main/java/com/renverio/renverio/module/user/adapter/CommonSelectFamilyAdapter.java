/*
 * Shows a list of FamilyBean2 entries in a RecyclerView through BaseRvAdapter.
 * createItemViewHolder inflates one row layout per item, and bindItemViewHolder fills the row with
 * the entry's name, a labelled member count and a rounded avatar. The corner radius is resolved
 * once in the constructor and reused for every row.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseRvAdapter;

import app.common.core.module.user.bean.FamilyBean2;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;

public class CommonSelectFamilyAdapter extends BaseRvAdapter<FamilyBean2, CommonSelectFamilyAdapter.ViewHolder> {

    public int avatarRadius;

    public CommonSelectFamilyAdapter(Context context) {
        super(context);
        avatarRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_common_select_family, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyBean2 bean = data.get(position);

        holder.mTvName.setText(bean.getName());
        // The count text is the string resource, a space, then the number; for example, a label L
        // and a member count of 12 give "L 12".
        holder.mTvCount.setText(String.format("%s %d", ResourceUtils.getString(R.string.str_common_select_family_adapter), bean.getMemberCount()));
        // The stored avatar value is first turned into a family avatar URL by ImageUrlUtils, then
        // loaded with the shared corner radius.
        ImageLoader.loadRoundedImage(context, ImageUrlUtils.getFamilyAvatarUrl(bean.getAvatar()), holder.mIvAvatar, avatarRadius);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public TextView mTvCount;

        public ViewHolder(View containerView) {
            super(containerView);
        }
    }
}
