/*
 * Lists families, each row showing a rounded icon, a name, a member count and a tag view. The
 * layout, dimensions and count label all come from the com.netease.nim.uikit R class, not from the
 * app's own R class. Each row is rebuilt from its FamilyBean on every bind.
 */
package com.renverio.renverio.module.chat.adapter;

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

public class RvChatFamilyAdapter extends BaseRvAdapter<FamilyBean, RvChatFamilyAdapter.ViewHolder> {

    public int cornerRadius;

    public RvChatFamilyAdapter(Context context) {
        super(context);

        // Corner radius for the icon, read once as whole pixels.
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_chat_family, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyBean item = data.get(position);

        ImageLoader.loadRound(context, ImageUrlUtils.imageUrl(item.getIcon()), holder.mIvIcon, cornerRadius);
        holder.mTvName.setText(item.getName());
        // The label and the count are joined by one space; for example, a count of 12 gives the
        // label followed by " 12".
        holder.mTvCount.setText(String.format("%s %d", context.getString(R.string.str_common_select_family_adapter), item.getMemberCount()));

        holder.mFamilyTagView.updateTags(item.getTags(), true);
    }

    static class ViewHolder extends BaseViewHolder {

        public ImageView mIvIcon;
        public TextView mTvName;
        public FamilyTagView mFamilyTagView;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
