/*
 * Lays out a share card for one player's drawing and renders it into a bitmap. The card holds the
 * word, the drawing, name, sex marker, ID, city, date, avatar and a QR code. The view inflates
 * itself and starts INVISIBLE, which keeps it in layout but not shown. bindData fills every view;
 * the drawing comes straight from the seat's bitmap or, when a prefix is given, from an image URL
 * after a background existence check. getShareBitmap then paints the current layout onto a
 * fixed-size bitmap, and the attach and detach callbacks manage the disposables that own that
 * check.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.widget.VipHeadView;

import app.util.ImageUrlUtils;
import app.util.upload.CosUploader;
import app.util.DurationFormatter;
import app.util.ImageLoader;
import app.util.QrContentUtil;

import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 生成分享图片的 View
 *
 */

public class DrawShareView extends FrameLayout {

    public VipHeadView mIvAvatar;
    public TextView mTvName;
    public View mViewSex;
    public ImageView mIvDraw;
    public TextView mTvTime;
    public TextView mTvTitle;
    public TextView mTvId;
    public ImageView mIvQrCode;
    public TextView mTvCity;

    /**
     * Side length in pixels of the square QR code; the binding class sets it, not this class.
     */
    public int mDp40;
    // 分享图片尺寸
    public int mDp375;
    /**
     * Height in pixels of the share bitmap, paired with mDp375 as its width.
     */
    public int mDp400;

    /**
     * Owns the existence-check subscriptions; it is replaced on attach because a disposed
     * composite disposes anything added to it afterwards.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public DrawShareView(Context context) {
        this(context, null);
    }

    public DrawShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_draw_share, this, true);
        ButterKnife.bind(this);

        setVisibility(INVISIBLE);
    }

    /**
     * Same as bindData with no prefix, so the drawing is taken from the seat's own bitmap.
     */
    public void setData(GameDrawSeatBean seat) {
        bindData(seat, null);
    }

    public void bindData(GameDrawSeatBean seat, String cosImgPrefix) {
        BasicUserInfoBean user = seat.getUser();
        setTag(user.get_id());

        mTvTitle.setText(seat.getDrawWord());

        mViewSex.setSelected(user.isWoman());
        mTvName.setText(user.getNickname());
        // The pattern puts month and day on one line and the four-digit year on the next; the date
        // is the moment of binding, not of drawing.
        mTvTime.setText(DurationFormatter.format(System.currentTimeMillis(), "MM.dd\nyyyy"));

        // 用户ID绑定
        mTvId.setText(String.format("ID:%s", user.getSid()));
        // TextUtils.isEmpty covers both null and empty, so either one falls back to the fixed city
        // text.
        mTvCity.setText(TextUtils.isEmpty(user.getCity()) ? "布吉岛" : user.getCity());
        mIvAvatar.setHeadInfo(user.getHead(), "");

        if (TextUtils.isEmpty(cosImgPrefix)) {
            mIvDraw.setImageBitmap(seat.getDrawBitmap());
        } else {
            // 先判断服务器上是否存在该图像

            String cosImgObjectName = String.format("%s_%s.jpg", cosImgPrefix, seat.getUserId());
            // Example: prefix "p" and user id "u" give the object name "p_u.jpg", which is checked
            // at "/drawGame/p_u.jpg" and loaded from the URL built for "p_u.jpg".
            String cosImgUrl = ImageUrlUtils.getImageUrl(cosImgObjectName);

            // The seed value is ignored; map only moves the existence check onto the io scheduler,
            // and the result comes back on the main thread where the ImageView may be touched. The
            // check finishes after bindData returns, so a bitmap taken with getShareBitmap before
            // then lacks the drawing.
            disposables.add(Observable.just("").map(ignore ->
                CosUploader.getInstance().isObjectExist("/drawGame/" + cosImgObjectName)
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(exist -> {
                if (exist) {
                    ImageLoader.loadImage(getContext(), cosImgUrl, mIvDraw);
                } else {
                    // A missing object and a failed check both clear the image rather than leave a
                    // previous one showing.
                    mIvDraw.setImageDrawable(null);
                }
            }, throwable -> mIvDraw.setImageDrawable(null)));
        }

        String qrContent = QrContentUtil.build(user.get_id());
        // The code is square at mDp40 pixels a side, so the binding must already have set mDp40.
        Bitmap qrCode = CodeCreator.createQRCode(qrContent, mDp40, mDp40, null);
        mIvQrCode.setImageBitmap(qrCode);
    }

    public Bitmap getShareBitmap() {
        // RGB_565 has no alpha channel, so the white fill below shows wherever the view draws
        // nothing. Width and height come from the dimension fields, not from the view's measured
        // size.
        Bitmap bmp = Bitmap.createBitmap(mDp375, mDp400, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        this.draw(canvas);
        return bmp;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreated after a detach so that bindData calls made after reattaching are not disposed
        // on arrival.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending existence checks so their callbacks never reach the views after detach.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

}
