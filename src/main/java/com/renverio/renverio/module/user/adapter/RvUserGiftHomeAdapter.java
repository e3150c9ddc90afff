/*
 * Shows GiftCountItem rows, each as a gift picture plus its count number. An optional white
 * background is chosen once, at construction, through highlightGroup.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;

import app.common.lib.module.user.model.GiftCountItem;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

public class RvUserGiftHomeAdapter extends BaseRvAdapter<GiftCountItem, RvUserGiftHomeAdapter.ViewHolder> {

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it false.
     */
    public boolean highlightGroup;

    public RvUserGiftHomeAdapter(Context context) {
        super(context);
    }

    public RvUserGiftHomeAdapter(Context context, boolean highlightGroup) {
        super(context);
        this.highlightGroup = highlightGroup;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_user_gift_home, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int position) {
        GiftCountItem giftGroup = data.get(position);
        GiftBean giftBean = giftGroup.getGift();
        if (giftBean != null) {
            String imageUrl = ImageUrlUtils.getGiftImageUrl(giftBean.getImg());
            ImageLoader.load(context, imageUrl, viewHolder.mIvGift);
        } else {
            // Clearing the drawable keeps a recycled row from showing an earlier gift when this
            // item has no GiftBean.
            viewHolder.mIvGift.setImageDrawable(null);
        }
        // Converting to a string matters because TextView.setText with an int argument treats it
        // as a string resource id.
        viewHolder.mTvCount.setText(String.valueOf(giftGroup.getCount()));

        // 显示白色背景
        if (this.highlightGroup) {
            // The background is set only when the flag is true; this method never sets it in the
            // false case.
            viewHolder.mLayoutGroup.setBackgroundResource(R.color.white);
        }

    }

    static class ViewHolder extends BaseViewHolder {
        public View mLayoutGroup;
        public ImageView mIvGift;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
