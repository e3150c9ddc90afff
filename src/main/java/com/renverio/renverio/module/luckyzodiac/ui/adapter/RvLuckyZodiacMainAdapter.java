/*
 * Binds LuckyZodiacItem entries to rows that show a gift image, a gift name and a count badge. A
 * tap on the badge area hands the row's item to the listener set through setCountClickListener, so
 * the caller decides what a tap does.
 */
package com.renverio.renverio.module.luckyzodiac.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacItem;

import app.callback.ItemCallback;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

public class RvLuckyZodiacMainAdapter extends BaseRvAdapter<LuckyZodiacItem, RvLuckyZodiacMainAdapter.ViewHolder> {

    /**
     * May stay null, in which case badge taps are ignored.
     */
    public app.callback.ItemCallback<LuckyZodiacItem> listener;

    public RvLuckyZodiacMainAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_rv_lucky_zodiac, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int position) {
        LuckyZodiacItem item = data.get(position);
        GiftBean gift = item.getGift();
        // The image and title are set only when the item carries a gift; otherwise these two views
        // are not touched during binding.
        if (gift != null) {
            ImageLoader.load(context, ImageUrlUtils.getImageUrl(gift.getImg()), viewHolder.mIvZodiac);
            viewHolder.mTvTitle.setText(gift.getName());
        }

        // The selected state follows whether the count is positive: a count of 0 shows "0"
        // unselected, and a count of 3 shows "3" selected.
        viewHolder.mLayoutCount.setSelected(item.getCount() > 0);
        viewHolder.mTvCount.setSelected(item.getCount() > 0);
        viewHolder.mTvCount.setText(String.valueOf(item.getCount()));
        // A new lambda is attached on every bind so that it captures this position's item; the
        // listener field is read at click time, so a listener set after binding still applies.
        viewHolder.mLayoutCount.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItem(item);
            }
        });
        // The open icon is hidden on every row that this adapter binds.
        viewHolder.mIvOpen.setVisibility(View.INVISIBLE);

    }

    /**
     * Returns the adapter so that calls can be chained.
     */
    public RvLuckyZodiacMainAdapter setCountClickListener(app.callback.ItemCallback<LuckyZodiacItem> listener) {
        this.listener = listener;
        return this;
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvZodiac;

        public TextView mTvTitle;

        public TextView mTvCount;

        public FrameLayout mLayoutCount;

        public ImageView mIvOpen;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
