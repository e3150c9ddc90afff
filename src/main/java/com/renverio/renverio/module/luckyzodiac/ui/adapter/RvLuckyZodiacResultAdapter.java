/*
 * Lists GiftBean results with an image and a name on each row, and marks only the first row as
 * new. Images are loaded through ImageLoader from the gift's image path, after that path is
 * resolved by ImageUrlUtils.
 */
package com.renverio.renverio.module.luckyzodiac.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

public class RvLuckyZodiacResultAdapter extends BaseRvAdapter<GiftBean, RvLuckyZodiacResultAdapter.ViewHolder> {
    public RvLuckyZodiacResultAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_rv_lucky_zodiac_result, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GiftBean item = data.get(position);
        // Only position 0 shows the new marker; INVISIBLE rather than GONE keeps the marker's
        // space, so every row has the same layout.
        holder.mTvNew.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        ImageLoader.load(context, ImageUrlUtils.getImageUrl(item.getImg()), holder.mIvZodiac);
        holder.mTvZodiac.setText(item.getName());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvZodiac;

        public TextView mTvNew;

        public TextView mTvZodiac;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
