/*
 * Feeds a RecyclerView list of gift-claim log entries through BaseRvAdapter, inflating
 * item_accompany_gift_get for each row. bindItemViewHolder shows the claiming user, or blanks the
 * user views when the entry has no user. It then formats the entry's time and fills a claim line
 * and an icon from the gift found in GiftCache by id.
 */
package com.renverio.renverio.module.room.accompany.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftLog;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.ImageLoader;
import app.data.cache.GiftCache;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;

public class AccompanyGiftGetAdapter extends BaseRvAdapter<AccompanyGiftLog.LogBean, AccompanyGiftGetAdapter.ViewHolder> {
    public AccompanyGiftGetAdapter(Context context) {
        super(context);
    }

    @Override // com.renverio.renverio.base.BaseRvAdapter
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(this.inflater.inflate(R.layout.item_accompany_gift_get, viewGroup, false));
    }

    @Override // com.renverio.renverio.base.BaseRvAdapter
    public void bindItemViewHolder(ViewHolder viewHolder, int position) {
        AccompanyGiftLog.LogBean logBean = this.data.get(position);
        RoomUserInfoBean userData = logBean.getUserData();
        // Both branches set every user view, so a recycled row never keeps the previous entry's
        // user.
        if (userData != null) {
            viewHolder.mVipHeadView.setHeadInfo(userData.getHead(), userData.getHeadFrame());
            viewHolder.mVipTextView.setVisibility(View.VISIBLE);
            viewHolder.mVipTextView.setVipInfo(userData.getNickname(), userData.getVip());
            viewHolder.mTvUserTitle.setUserTitle(userData.getTitle());
            viewHolder.mViewRoomTag.setUserInfo(userData);
        } else {
            viewHolder.mVipTextView.setVisibility(View.INVISIBLE);
            viewHolder.mTvUserTitle.setUserTitle("");
            // A new empty RoomUserInfoBean is passed instead of null, so the tag view still
            // receives an object to read.
            viewHolder.mViewRoomTag.setUserInfo(new RoomUserInfoBean());
            viewHolder.mVipHeadView.reset();
        }
        // getTime is in seconds as a float and is scaled to milliseconds, for example 2.0 becomes
        // 2000.
        viewHolder.mTvTime.setText(TimeUtils.formatTime((long) (logBean.getTime() * 1000.0f)));
        GiftBean giftGiftById = GiftCache.getInstance().getGiftById(logBean.getGiftId());
        // The claim line is a fixed prefix followed by the gift's name from GiftCache.
        viewHolder.mTvTip1.setText("领走了一份" + giftGiftById.getName());
        ImageLoader.with(viewHolder.mIvGiftIcon).load(ImageUrlUtils.getImageUrl(giftGiftById.getImg())).into(viewHolder.mIvGiftIcon);
    }

    /**
     * Filled by AccompanyGiftGetAdapter$ViewHolder_ViewBinding; mViewDivider is bound there but
     * not set here.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvGiftIcon;
        public TextView mTvTime;
        public TextView mTvTip1;
        public UserTitleView mTvUserTitle;
        public View mViewDivider;
        public RoomUserTagView mViewRoomTag;
        public VipHeadView mVipHeadView;
        public VipTextView mVipTextView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
