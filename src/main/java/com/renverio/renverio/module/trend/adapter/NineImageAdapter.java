/*
 * Feeds a NineGridView with image views built from a list of image URLs, requests a resized copy
 * of each image, and reuses a passed-in view when there is one. The first constructor shares the
 * caller's list object, while the second starts from an empty list that setImages fills in place.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 九宫格图片适配器
 */

public class NineImageAdapter extends NineGridView.NineGridAdapter<String> {

    public Context context;
    public List<String> images = new ArrayList<>();
    public int imageSize;
    public int imageSpacing;
    public int maxCount;

    public NineImageAdapter(Context context, List<String> images, int maxCount) {
        super();
        this.context = context;
        // The list is stored, not copied. A null list therefore gives zero items, and a later
        // setImages clears the caller's own list.
        this.images = images;
        this.maxCount = maxCount;
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_image_size_2);
        imageSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_cover_size);
    }

    public NineImageAdapter(Context context) {
        super();
        this.context = context;
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_image_size_2);
        imageSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_cover_size);
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public View getView(int position, View convertView) {
        ImageView imageView;
        // A new view is made to fill its cell. A recycled view is reused as it is, and only its
        // image is reloaded.
        if (convertView == null) {
            imageView = new YTImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            imageView = (ImageView) convertView;
        }
        String imageUrl = images.get(position);
        // A single image is requested at twice the usual size. For example, with imageSize at 200
        // px, one image asks for 400 and two or more images each ask for 200.
        String url = ImageUrlUtils.getResizedUrl(imageUrl, images.size() == 1 ? imageSize * 2 : imageSize);

        ImageLoader.loadImage(context, url, imageView, imageSpacing);

        return imageView;
    }

    public void setImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }
}
