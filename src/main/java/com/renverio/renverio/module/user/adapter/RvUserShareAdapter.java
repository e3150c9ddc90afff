/*
 * Shows a mixed list of contact items, where each item is drawn either as a family row or as a
 * user row. getItemViewType picks the type from isFamily. createItemViewHolder inflates the
 * matching layout for that type. bindItemViewHolder then branches on the holder's class rather
 * than the type number, so both paths must agree: a family item always gets a FamilyHolder. Family
 * avatars load through ImageLoader with rounded corners. User avatars and names go through the
 * VIP-aware custom views.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.core.main.module.user.model.ContactItem;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;

public class RvUserShareAdapter extends BaseRvAdapter<ContactItem, BaseRvAdapter.BaseViewHolder> {
    /**
     * The two view type codes must stay different, or every row would be built from a single
     * layout.
     */
    private final int typeFamily = 1;
    private final int typeContact = 0;
    public final int avatarSize;

    public RvUserShareAdapter(Context context) {
        super(context);
        // getDimensionPixelOffset gives the pixel size of the dp_4 dimension, truncated to an int.
        // This value is only passed to loadRoundedCorner for family avatars.
        avatarSize = context.getResources().getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_4);
    }

    @Override
    public BaseRvAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the family code, including the contact code 0, gets a user row.
        if (viewType == typeFamily) {
            return new FamilyHolder(inflater.inflate(R.layout.lv_user_friend_family, parent, false));
        } else {
            return new UserHolder(inflater.inflate(R.layout.lv_user_friend, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read again on each call, so changing an item's family flag requires a
        // refresh for its row layout to switch.
        return data.get(position).isFamily() ? typeFamily : typeContact;
    }

    @Override
    public void bindItemViewHolder(BaseRvAdapter.BaseViewHolder holder, int position) {
        ContactItem item = data.get(position);
        if (holder instanceof FamilyHolder) {
            FamilyHolder familyHolder = (FamilyHolder) holder;
            familyHolder.mTvName.setText(item.getName());
            // The member count is written after a label taken from resources. For example, a count
            // of 12 gives the label followed by " 12".
            familyHolder.mTvCount.setText(String.format("%s %d", ResourceUtils.getString(R.string.user_family_member_count), item.getMemberCount()));
            // The avatar value is turned into a full image URL before loading, and avatarSize is
            // passed as the last argument.
            ImageLoader.loadRoundedCorner(context, ImageUrlUtils.toImageUrl(item.getAvatar()), familyHolder.mIvAvatar, avatarSize);
        } else if (holder instanceof UserHolder) {
            UserHolder userHolder = (UserHolder) holder;
            userHolder.mTvName.setVipInfo(item.getName(), item.getVip());
            // The selected flag is mirrored onto the name view, so state-based styling on that
            // view can show which contacts are picked.
            userHolder.mTvName.setSelected(item.isSelected());
            userHolder.mTvSign.setText(item.getSignature());
            // The avatar and head frame are handed to VipHeadView together, which draws both.
            userHolder.mIvAvatar.setHeadInfo(item.getAvatar(), item.getHeadFrame());
        }
    }

    static class UserHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvSign;

        public UserHolder(View itemView) {
            super(itemView);
        }
    }

    static class FamilyHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public TextView mTvCount;

        public FamilyHolder(View itemView) {
            super(itemView);
        }
    }
}
