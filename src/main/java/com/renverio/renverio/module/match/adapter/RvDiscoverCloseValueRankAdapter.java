/*
 * Binds rank entries, each holding a score, a main user and an optional partner user, to
 * RecyclerView rows. createItemViewHolder inflates one row layout, and the ViewHolder fields are
 * filled by its ViewBinding class. bindItemViewHolder reads the entry at the position from the
 * inherited data list and sets the rank marker, the formatted score, the nickname and both
 * avatars. Rows are recycled, so each branch resets every view it may have changed for an earlier
 * entry, click listeners included.
 */
package com.renverio.renverio.module.match.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

/**
 * 好感度排行适配器
 */
public class RvDiscoverCloseValueRankAdapter extends BaseRvAdapter<CloseValueRankListBean.CloseValueRankBean, RvDiscoverCloseValueRankAdapter.ViewHolder> {

    public String scoreLabel = "魅力";

    public RvDiscoverCloseValueRankAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_discover_close_value_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        CloseValueRankListBean.CloseValueRankBean item = data.get(position);
        // Clearing both listeners first matters for recycled rows: a row reused for an entry
        // without user data would otherwise still open the profile of the entry it showed before.
        holder.mIvAvatar.setOnClickListener(null);
        holder.mIvAvatarCp.setOnClickListener(null);

        // Positions 0, 1 and 2 show a fixed image per rank and hide the number text. Every other
        // position hides the image and shows the 1-based rank as text, so position 3 shows "4".
        if (position == 0) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rv_discover_close_value_rank_adapter_13);
        } else if (position == 1) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rv_discover_close_value_rank_adapter_14);
        } else if (position == 2) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rv_discover_close_value_rank_adapter_15);
        } else {
            holder.mTvIndex.setText(String.valueOf(position + 1));
            holder.mIvIndex.setVisibility(View.GONE);
            holder.mTvIndex.setVisibility(View.VISIBLE);
        }
        // The score is shown through CommonUtils.formatCount alone, with no label in front of it.
        holder.mTvValue.setText(CommonUtils.formatCount(item.getScore()));

        BasicUserInfoBean userInfo = item.getUserData();
        BasicUserInfoBean cpUserInfo = item.getCpData();
        if (userInfo != null) {
            holder.mTvNickName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
            // The selected state is true only when sex equals "0"; null or any other value clears
            // it, which resets rows that were selected before recycling.
            holder.mTvNickName.setSelected("0".equals(userInfo.getSex()));
            ImageLoader.loadImage(context, ImageUrlUtils.getHeadUrl(userInfo.getHead()), holder.mIvAvatar);
            // Tapping the avatar routes to "/user/info" through ARouter, with the user id under
            // ACTION_KEY_USER_ID. The lambda captures this binding's userInfo, so the id always
            // belongs to the entry shown.
            holder.mIvAvatar.setOnClickListener(v -> ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", userInfo.get_id()).navigation());
            holder.mTvNickName.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the nickname's space in the row. The avatar image
            // is cleared so a recycled row shows no earlier face.
            holder.mTvNickName.setVisibility(View.INVISIBLE);
            holder.mIvAvatar.setImageDrawable(null);
        }

        // The partner avatar follows the same pattern, but its visibility is never changed, so
        // with no partner the view keeps its place with an empty image.
        if (cpUserInfo != null) {
            ImageLoader.loadImage(context, ImageUrlUtils.getHeadUrl(cpUserInfo.getHead()), holder.mIvAvatarCp);
            holder.mIvAvatarCp.setOnClickListener(v ->
                    ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", cpUserInfo.get_id()).navigation());
        } else {
            holder.mIvAvatarCp.setImageDrawable(null);
        }
    }

    /**
     * Fields are public and non-final because the ViewBinding class assigns them after
     * construction and nulls the views again in unbind().
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvIndex;
        public ImageView mIvIndex;
        public ImageView mIvAvatar;
        public ImageView mIvAvatarCp;
        public VipTextView mTvNickName;
        public TextView mTvValue;

        public int mDp60;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
