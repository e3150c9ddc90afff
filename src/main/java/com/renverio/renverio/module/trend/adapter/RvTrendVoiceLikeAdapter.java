/*
 * Shows voice entries as rows with the author's avatar, nickname and content. Rows with user data
 * show the name with vip info, a selected state taken from isWoman, and the avatar with its frame.
 * Rows without user data hide both views but keep their space.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.CommonUtils;

/**
 * Items come from the base class's data list, one VoiceBean per row.
 */
public class RvTrendVoiceLikeAdapter extends BaseRvAdapter<VoiceBean, RvTrendVoiceLikeAdapter.ViewHolder> {

    public RvTrendVoiceLikeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trend_detail_voice_like, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        VoiceBean bean = data.get(position);
        UserInfoBean userInfoBean = bean.getUserData();
        // Rows without user data hide name and avatar. Content is always bound.
        if (null != userInfoBean) {
            holder.mTvNickname.setVisibility(View.VISIBLE);
            holder.mIvAvatar.setVisibility(View.VISIBLE);
            holder.mTvNickname.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
            // The selected state follows isWoman, so selector-based styles on the name can tell
            // the two apart.
            holder.mTvNickname.setSelected(userInfoBean.isWoman());
            holder.mIvAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        } else {
            // Reset because a recycled holder may still be selected from an earlier row.
            holder.mTvNickname.setSelected(false);
            // INVISIBLE keeps the space, so content stays aligned with rows that have user data.
            holder.mTvNickname.setVisibility(View.INVISIBLE);
            holder.mIvAvatar.setVisibility(View.INVISIBLE);
        }
        // The content goes through CommonUtils.buildAitText with the context before display, not
        // set as plain text.
        holder.mTvContent.setText(CommonUtils.buildAitText(context, bean.getContent()));
    }

    static class ViewHolder extends BaseViewHolder {

        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvContent;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
