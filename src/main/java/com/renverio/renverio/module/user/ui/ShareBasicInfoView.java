/*
 * Custom FrameLayout that inflates its own layout, loads a round-cropped image into mIvImage and
 * hands the QR URL, title and callback to a listener that also gets this view. It can also lay
 * itself out at a fixed 375 by 74 dp size without a parent.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.ImageLoader;
import app.callback.VoidCallback;
import app.user.callback.QrCodeImageLoadListener;
import app.util.ResourceUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.renverio.renverio.R;

public class ShareBasicInfoView extends FrameLayout {

    public ImageView mIvImage;
    public ImageView mIvQrCode;
    public TextView mTvTip;
    public TextView mTvTitle;
    public Context context;

    public ShareBasicInfoView(Context context) {
        this(context, null);
    }

    // Accessor used by the image load listener.
    public static Context contextOf(ShareBasicInfoView view) {
        return view.context;
    }

    public ShareBasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_share_basic_info, this, true);
        // Must follow the inflate, since it fills the view fields from the children just added.
        ButterKnife.bind(this);
    }

    /**
     * content is the address loaded into mIvImage; the QR URL, title and callback are only passed
     * on to the listener.
     */
    public void loadImage(String title, String content, String qrUrl, VoidCallback callback) {
        ImageLoader.with(this.mIvImage).load(content).transform(new CircleCrop()).listener(new QrCodeImageLoadListener(this, qrUrl, title, callback)).submit();
    }

    /**
     * Lays out once at the target pixel size, measures to that same size, then lays out again with
     * the measured size so the children get positions.
     */
    public void measureAndLayout() {
        int widthPx = ResourceUtils.dpToPx(this.context, 375.0f);
        int heightPx = ResourceUtils.dpToPx(this.context, 74.0f);
        layout(0, 0, widthPx, heightPx);
        measure(View.MeasureSpec.makeMeasureSpec(widthPx, 1073741824), View.MeasureSpec.makeMeasureSpec(heightPx, 1073741824));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
