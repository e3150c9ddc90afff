/*
 * Adapts a score ranking to a RecyclerView. Each row shows a position, a user avatar and nickname,
 * a second paired avatar, and a formatted score. Rows are inflated from one item layout and filled
 * in bindItemViewHolder from the CloseValueRankBean at that position. Tapping either avatar routes
 * to the user info page with that user's id. The score label has a fixed default and can be
 * replaced through setValueLabel.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.widget.VipTextView;

import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class RvHomeCloseValueRankAdapter extends BaseRvAdapter<CloseValueRankListBean.CloseValueRankBean, RvHomeCloseValueRankAdapter.ViewHolder> {

    /**
     * Its public view fields and mDp60 are assigned from outside the class by the ViewHolder
     * binding, not by this constructor.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvIndex;
        public ImageView mIvIndex;
        public ImageView mIvAvatar;
        public ImageView mIvAvatarCp;
        public VipTextView mTvNickName;
        public TextView mTvValue;

        public int mDp60;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Prefix placed before the score in each row; a change applies to rows bound afterwards, not
     * to rows already on screen.
     */
    public String valueLabel = "魅力";

    public RvHomeCloseValueRankAdapter(Context context) {
        super(context);
    }

    public RvHomeCloseValueRankAdapter setValueLabel(String valueLabel) {
        this.valueLabel = valueLabel;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.item_rv_home_close_value_rank, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        CloseValueRankListBean.CloseValueRankBean bean = data.get(position);
        // Listeners are cleared first because holders are recycled: a row without user or paired
        // data must not keep a tap target left over from an earlier row.
        holder.mIvAvatar.setOnClickListener(null);
        holder.mIvAvatarCp.setOnClickListener(null);

        // the top three are shown separately, so the list starts at rank 4
        holder.mTvIndex.setText(String.valueOf(position + 4));
        holder.mIvIndex.setVisibility(View.GONE);
        holder.mTvIndex.setVisibility(View.VISIBLE);

        // The separator is a full-width colon; for a label L and a score that
        // CommonUtils.formatCount renders as S, the text is "L：S".
        holder.mTvValue.setText(String.format("%s：%s", valueLabel, CommonUtils.formatCount(bean.getScore())));

        BasicUserInfoBean userInfo = bean.getUserData(), cpInfo = bean.getCpData();

        if (null != userInfo) {
            holder.mTvNickName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
            holder.mTvNickName.setSelected(userInfo.isWoman());
            ImageLoader.load(context, ImageUrlUtils.toImageUrl(userInfo.getHead()), holder.mIvAvatar);

            // The lambda captures this bind's userInfo, so a tap opens the profile of the user
            // shown when the row was bound.
            holder.mIvAvatar.setOnClickListener(view ->
                    ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", userInfo.get_id())
                            .navigation()
            );

            holder.mTvNickName.setVisibility(View.VISIBLE);
        } else {
            // Without user data the nickname is hidden but keeps its space, and the avatar image
            // is cleared so a recycled row shows no stale picture.
            holder.mTvNickName.setVisibility(View.INVISIBLE);
            holder.mIvAvatar.setImageDrawable(null);
        }

        if (null != cpInfo) {
            ImageLoader.load(context, ImageUrlUtils.toImageUrl(cpInfo.getHead()), holder.mIvAvatarCp);
            holder.mIvAvatarCp.setOnClickListener(view ->
                    ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", cpInfo.get_id())
                            .navigation()
            );
        } else {
            // With no paired user the second avatar is cleared; its listener was already removed
            // at the top of this method.
            holder.mIvAvatarCp.setImageDrawable(null);
        }
    }
}
