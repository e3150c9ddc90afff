/*
 * Shows each picture path of its data as an image. A tap on a row passes that row's path to the
 * click listener, when one is set.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;

import app.callback.ValueCallback;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * The pictures of a trend to choose the postcard's picture from; a tap hands on the picture.
 */
public class RvTrendPostcardPhotoAdapter extends BaseRvAdapter<String, RvTrendPostcardPhotoAdapter.ViewHolder> {

    /**
     * This may be null, in which case taps are ignored.
     */
    public ValueCallback<String> clickListener;

    public RvTrendPostcardPhotoAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter so that setup calls can be chained.
     */
    public RvTrendPostcardPhotoAdapter setClickListener(ValueCallback<String> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_trend_postcard_photo, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        String image = data.get(position);
        ImageLoader.load(context, ImageUrlUtils.getImageUrl(image), holder.ivImage);
        // The listener is set on every bind and captures this position's path, so a recycled row
        // reports the picture it shows now.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onValue(image);
            }
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView ivImage;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
        }
    }
}
