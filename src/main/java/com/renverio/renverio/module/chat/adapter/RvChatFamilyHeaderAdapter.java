/*
 * Shows a list of families as recycler rows with icon, name, member count, a marker for families
 * whose time lies within the last 24 hours of server time, and the first tag drawn as a colored
 * label. The constructor reads the icon size, three tag colors and a corner radius from resources
 * once. createTagBackground turns a tag name into a label drawable from those values, and
 * bindItemViewHolder calls it for each bound row that has a tag. The holder's views are filled in
 * by its ViewBinding class, and data, inflater and context come from BaseRvAdapter.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyTagBean;

import app.data.cache.FamilyTagRepository;
import app.session.SessionManager;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.List;

/**
 * 家族列表
 */
public class RvChatFamilyHeaderAdapter extends BaseRvAdapter<FamilyBean, RvChatFamilyHeaderAdapter.ViewHolder> {

    /**
     * Palette for tag labels; a given tag name always maps to the same entry because the index
     * comes from its hash code.
     */
    public final int[] tagColors;
    /**
     * Radius in pixels for the two rounded corners of a tag label.
     */
    public final int cornerRadius;
    /**
     * Target size in pixels passed to ImageLoader.loadResized for family icons.
     */
    public int iconSize;

    public RvChatFamilyHeaderAdapter(Context context) {
        super(context);
        iconSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_cover_size);
        tagColors = new int[]{
                context.getResources().getColor(R.color.color_tag_1),
                context.getResources().getColor(R.color.color_tag_2),
                context.getResources().getColor(R.color.color_tag_3)
        };
        cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    public final Drawable createTagBackground(String tagName) {
        int color;
        try {
            String name = tagName != null ? tagName : "";
            // Equal names share a color, and a null name is read as "" so it lands on index 0.
            // Math.abs(Integer.MIN_VALUE) stays negative, which makes the index negative and
            // throws; the catch then falls back to the first color.
            int index = Math.abs(name.hashCode()) % tagColors.length;
            color = tagColors[index];
        } catch (Exception e) {
            color = tagColors[0];
        }
        GradientDrawable drawable = new GradientDrawable();
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top-right and bottom-left corners are rounded.
        drawable.setCornerRadii(new float[]{0, 0, cornerRadius, cornerRadius, 0, 0, cornerRadius, cornerRadius});
        drawable.setColor(color);
        return drawable;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_chat_family_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        FamilyBean familyBean = data.get(position);
        ImageLoader.loadResized(context, ImageUrlUtils.toIconUrl(familyBean.getIcon()), holder.mIvIcon, iconSize);
        holder.mTvName.setText(familyBean.getName());
        holder.mTvCount.setText(String.format("%d", familyBean.getMemberCount()));
        // Server time is divided by 1000 and compared with the family's time, so both are read as
        // seconds. A difference under 86,400 (3600 * 24) shows the marker: 86,399 shows it and
        // 86,400 hides it. INVISIBLE keeps the marker's space in the row.
        long time = SessionManager.getInstance().getServerTime() / 1000;
        holder.mIvNew.setVisibility(time - familyBean.getTime() < 3600 * 24 ? View.VISIBLE : View.INVISIBLE);
        List<String> tags = familyBean.getTags();
        // Only the first tag id is looked up and shown, and with no tags the label is GONE so it
        // takes no space. Setting VISIBLE again in the other branch matters because holders are
        // reused across rows.
        if (tags != null && tags.size() > 0) {
            FamilyTagBean familyTag = FamilyTagRepository.getInstance().getTag(tags.get(0));
            holder.mTvTag.setText(familyTag.getName());
            holder.mTvTag.setBackground(createTagBackground(familyTag.getName()));
            holder.mTvTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTag.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvIcon;
        public TextView mTvName;
        public ImageView mIvNew;
        public TextView mTvCount;
        public TextView mTvTag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
