/*
 * Off-screen share card that renders itself into a bitmap. setData fills the bound views with the
 * session user's gender flag, name, ID, city, avatar, a QR code and a supplied drawing. Callers
 * use setData, and optionally setDrawRatio, before getShareBitmap. The view stays INVISIBLE so it
 * keeps its layout size without being seen.
 */
package com.renverio.renverio.widget.panel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.VipHeadView;

import app.session.SessionManager;
import app.util.DurationFormatter;
import app.util.QrContentUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class InputDrawFrameView extends FrameLayout {

    public View mViewSex;
    public ImageView mIvDraw;
    public TextView mTvTime;
    public VipHeadView mIvAvatar;
    public TextView mTvName;
    public TextView mTvId;
    public ImageView mIvQrCode;
    public TextView mTvCity;

    public int mDp375;
    public int mDp400;
    public int mDp40;

    public InputDrawFrameView(Context context) {
        this(context, null);
    }

    public InputDrawFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public InputDrawFrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_place_draw_frame, this, true);
        ButterKnife.bind(this);

        // INVISIBLE, unlike GONE, still measures and lays out the view, so it has a size to
        // render.
        setVisibility(INVISIBLE);
    }

    public Bitmap getShareBitmap() {
        // Uses a fixed dp_375 by dp_400 pixel size regardless of the view's own size; RGB_565 has
        // no alpha, so the white fill gives the background.
        Bitmap bitmap = Bitmap.createBitmap(mDp375, mDp400, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }

    public void setData(Bitmap bmpSign) {
        UserInfoBean mUserInfo = SessionManager.getInstance().getUserInfo();

        // The sex view's selected state follows isWoman.
        mViewSex.setSelected(mUserInfo.isWoman());
        mTvName.setText(mUserInfo.getNickname());
        mTvTime.setText(DurationFormatter.format(System.currentTimeMillis(), "MM.dd\nyyyy"));
        mTvId.setText(String.format("ID:%s", mUserInfo.getSid()));
        // An empty or null city falls back to a fixed string.
        mTvCity.setText(TextUtils.isEmpty(mUserInfo.getCity()) ? "布吉岛" : mUserInfo.getCity());
        mIvAvatar.setHeadInfo(mUserInfo.getHead(), "");

        String content = QrContentUtil.buildContent(mUserInfo.get_id());
        // Builds a square QR code, mDp40 pixels on each side, from the content built for the
        // user's id.
        Bitmap qrBitmap = CodeCreator.createQRCode(content, mDp40, mDp40, null);
        mIvQrCode.setImageBitmap(qrBitmap);

        mIvDraw.setImageBitmap(bmpSign);
    }

    public void setDrawRatio(float ratio) {
        ViewGroup.LayoutParams layoutParams = mIvDraw.getLayoutParams();
        // Height is width times ratio but never below dp_145. Example: width 600 with ratio 0.5
        // gives 300, but if dp_145 is 435 px then 435 is used. A MATCH_PARENT width of -1 gives a
        // negative product, so the floor applies.
        layoutParams.height = Math.max((int) (layoutParams.width * ratio), getResources().getDimensionPixelOffset(R.dimen.dp_145));
        mIvDraw.setLayoutParams(layoutParams);
    }
}
