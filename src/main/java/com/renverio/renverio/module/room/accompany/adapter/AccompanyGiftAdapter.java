/*
 * Feeds a RecyclerView list of accompany gifts through BaseRvAdapter: createItemViewHolder
 * inflates item_accompany_gift_receive, and bindItemViewHolder fills a row from the item at that
 * position in data. Each row shows the sender's avatar, nickname, title and room tag, along with
 * the message, the time, and the gift's icon and name looked up in GiftCache. A status line is
 * chosen from isFinished, from companion seconds compared with required seconds, and from the
 * remaining count. Avatar and get-button clicks go to two optional callbacks set by the owner: the
 * avatar callback gets the whole item, the get callback only its id, and a click is dropped while
 * its callback is unset.
 */
package com.renverio.renverio.module.room.accompany.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.ImageLoader;
import app.callback.ValueCallback;
import app.data.cache.GiftCache;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;

public class AccompanyGiftAdapter extends BaseRvAdapter<AccompanyGiftList.AccompanyGift, AccompanyGiftAdapter.ViewHolder> {

    /**
     * Null until setItemClickListener is called; onHeadClicked does nothing while it is null.
     */
    public ValueCallback<AccompanyGiftList.AccompanyGift> mItemClickListener;

    /**
     * Receives only the gift's id, not the item; it is null until setGetGiftClickListener is
     * called.
     */
    public ValueCallback<String> mGetGiftClickListener;

    public AccompanyGiftAdapter(Context context) {
        super(context);
    }

    private void onHeadClicked(AccompanyGiftList.AccompanyGift accompanyGift, View view) {
        ValueCallback<AccompanyGiftList.AccompanyGift> valueCallback = this.mItemClickListener;
        if (valueCallback != null) {
            valueCallback.onValue(accompanyGift);
        }
    }

    @Override // com.renverio.renverio.base.BaseRvAdapter
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int position) {
        // Passing false leaves attaching the row to the RecyclerView, while viewGroup still
        // supplies the layout params.
        return new ViewHolder(this.inflater.inflate(R.layout.item_accompany_gift_receive, viewGroup, false));
    }

    private void onGetClicked(AccompanyGiftList.AccompanyGift accompanyGift, View view) {
        ValueCallback<String> valueCallback = this.mGetGiftClickListener;
        if (valueCallback != null) {
            // Only get_id is forwarded, so the listener must look up anything else it needs from
            // that id.
            valueCallback.onValue(accompanyGift.get_id());
        }
    }

    public void setItemClickListener(ValueCallback<AccompanyGiftList.AccompanyGift> valueCallback) {
        this.mItemClickListener = valueCallback;
    }

    public void setGetGiftClickListener(ValueCallback<String> valueCallback) {
        this.mGetGiftClickListener = valueCallback;
    }

    @Override // com.renverio.renverio.base.BaseRvAdapter
    public void bindItemViewHolder(ViewHolder viewHolder, int position) {
        int max;
        // fromUserData is read without a null check, so every item is expected to carry sender
        // data.
        final AccompanyGiftList.AccompanyGift accompanyGift = this.data.get(position);
        RoomUserInfoBean fromUserData = accompanyGift.getFromUserData();
        // Holders are recycled, so the get button is hidden first; only the claimable branch below
        // shows it again.
        viewHolder.mIvGet.setVisibility(View.GONE);
        // An empty head resets the avatar, so a recycled holder does not keep the previous row's
        // picture.
        if (TextUtils.isEmpty(fromUserData.getHead())) {
            viewHolder.mVipHeadView.reset();
        } else {
            viewHolder.mVipHeadView.setHeadInfo(fromUserData.getHead(), fromUserData.getHeadFrame());
        }
        // A fresh listener on every bind captures this row's item, so a recycled holder forwards
        // the item it shows now.
        viewHolder.mVipHeadView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AccompanyGiftAdapter.this.onHeadClicked(accompanyGift, view);
            }
        });
        viewHolder.mVipTextView.setVipInfo(fromUserData.getNickname(), fromUserData.getVip());
        viewHolder.mTvUserTitle.setUserTitle(fromUserData.getTitle());
        viewHolder.mViewRoomTag.setUserInfo(fromUserData);
        // INVISIBLE rather than GONE keeps the nickname's space in the layout when the name is
        // empty.
        viewHolder.mVipTextView.setVisibility(TextUtils.isEmpty(fromUserData.getNickname()) ? View.INVISIBLE : View.VISIBLE);
        viewHolder.mTvContent.setText(accompanyGift.getMessage());
        // createTs is in seconds as a float and is scaled to milliseconds for formatTime, for
        // example 1.5 becomes 1500.
        viewHolder.mTvTime.setText(TimeUtils.formatTime((long) (accompanyGift.getCreateTs() * 1000.0f)));
        GiftBean giftGiftById = GiftCache.getInstance().getGiftById(accompanyGift.getGiftId());
        ImageLoader.with(viewHolder.mIvGiftIcon).load(ImageUrlUtils.getImageUrl(giftGiftById.getImg())).into(viewHolder.mIvGiftIcon);
        // Fills in the gift name, getTotal and getCount; for example a total of 3 with 1 left
        // shows the name followed by x3 and then 1.
        viewHolder.mTvTip2.setText(String.format("%sx%d 剩余：%d", giftGiftById.getName(), Integer.valueOf(accompanyGift.getTotal()), Integer.valueOf(accompanyGift.getCount())));
        // Integer division rounds down, so 150 required seconds shows as 2 minutes.
        viewHolder.mTvNeedAccompanyTime.setText(String.format("陪伴：%d分钟", Integer.valueOf(accompanyGift.getSeconds() / 60)));
        if (accompanyGift.isFinished()) {
            viewHolder.mTvTip3.setVisibility(View.GONE);
            viewHolder.mTvMyAccompanyTime.setText("已收到Ta的礼物");
            // A finished gift shows a fixed received message in gray and hides tip 3.
            viewHolder.mTvMyAccompanyTime.setTextColor(this.context.getResources().getColor(R.color.gray_font));
        } else {
            // Red is the default for unfinished rows; the branch with no gifts left switches it
            // back to gray.
            viewHolder.mTvMyAccompanyTime.setTextColor(this.context.getResources().getColor(R.color.red));
            // Companion time beyond the required time makes the gift claimable, which shows the
            // countdown and the get button.
            if (accompanyGift.getCompanionSeconds() > accompanyGift.getSeconds()) {
                // minutes left to claim the gift, never below zero
                int remaining = 2 - (accompanyGift.getCompanionSeconds() - accompanyGift.getSeconds()) / 60;
                // For example, 250 companion seconds against 180 required gives 70/60 = 1 and 2 -
                // 1 = 1 minute; 500 seconds gives 320/60 = 5 and 2 - 5 = -3, which is shown as 0.
                if (remaining < 0) {
                    max = 0;
                } else {
                    max = remaining;
                }
                viewHolder.mTvTip3.setVisibility(View.GONE);
                viewHolder.mTvMyAccompanyTime.setText(String.format("领取礼物剩余：%d分钟", Integer.valueOf(max)));
                viewHolder.mIvGet.setVisibility(View.VISIBLE);
                viewHolder.mIvGet.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        AccompanyGiftAdapter.this.onGetClicked(accompanyGift, view);
                    }
                });
            } else if (accompanyGift.getCount() > 0) {
                viewHolder.mTvTip3.setVisibility(View.VISIBLE);
                viewHolder.mTvMyAccompanyTime.setText((accompanyGift.getCompanionSeconds() / 60) + "分钟");
            } else {
                // The required time is not passed and the count is zero or less, so the row shows
                // in gray that nothing is left to claim.
                viewHolder.mTvTip3.setVisibility(View.GONE);
                viewHolder.mTvMyAccompanyTime.setTextColor(this.context.getResources().getColor(R.color.gray_font));
                viewHolder.mTvMyAccompanyTime.setText("已经没有可领取的礼物");
            }
        }
    }

    /**
     * Its fields are filled by AccompanyGiftAdapter$ViewHolder_ViewBinding and read in
     * bindItemViewHolder.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvGet;
        public ImageView mIvGiftIcon;
        public ImageView mIvIcon;
        public TextView mTvContent;
        public TextView mTvMyAccompanyTime;
        public TextView mTvNeedAccompanyTime;
        public TextView mTvTime;
        public TextView mTvTip1;
        public TextView mTvTip2;
        public TextView mTvTip3;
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
