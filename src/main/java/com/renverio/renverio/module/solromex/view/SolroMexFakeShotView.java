/*
 * Builds a hidden share card showing the current user's avatar, name and ID, a supplied photo and
 * a QR code, then renders it to a bitmap. The constructor inflates the layout and binds the views,
 * and bindData fills them. getShot then draws the laid-out content into a new bitmap, so it needs
 * bindData and a finished layout pass first.
 */
package com.renverio.renverio.module.solromex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.session.SessionManager;
import app.util.QrContentUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class SolroMexFakeShotView extends NestedScrollView {
    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public TextView mTvId;
    public ImageView mIvPhoto;
    public ImageView mIvQrCode;

    /**
     * Side of the square QR bitmap in pixels. The binding class sets it from dp_64.
     */
    public int mQrCodeSize;

    public SolroMexFakeShotView(Context context) {
        this(context, null);
    }

    public SolroMexFakeShotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolroMexFakeShotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.layout_sound_color_fake_shot_content_view, this, true);
        // Fills the view fields and mQrCodeSize through SolroMexFakeShotView_ViewBinding.
        ButterKnife.bind(this);

        // INVISIBLE, unlike GONE, keeps the view in layout, so its children get real sizes for
        // getShot while the view stays hidden.
        setVisibility(INVISIBLE);
    }

    public void bindData(Bitmap bitmap, String scoreShareContent) {
        mIvPhoto.setImageBitmap(bitmap);
        UserInfoBean user = SessionManager.getInstance().getUserInfo();
        mIvAvatar.setHeadInfo(user.getHead(), "");
        mTvName.setVipInfo(user.getNickname(), 0);
        mTvName.setSelected(user.isWoman());
        mTvId.setText(String.format("ID:%s", user.getSid()));
        // The raw share content goes through QrContentUtil.buildContent with the fixed tag before
        // encoding. The QR image is a square of mQrCodeSize on each side.
        scoreShareContent = QrContentUtil.buildContent(scoreShareContent, "fakeVoiceIdentify");
        Bitmap qrBitmap= CodeCreator.createQRCode(scoreShareContent, mQrCodeSize, mQrCodeSize, null);
        mIvQrCode.setImageBitmap(qrBitmap);
    }

    /**
     * 获取View快照
     */
    public Bitmap getShot() {
        // Height is the sum of the children's heights, so the whole scroll content is captured and
        // not only the visible part.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            height += getChildAt(i).getHeight();
        }

        // createBitmap throws when the width or height is 0, so a completed layout is required.
        // RGB_565 has no alpha, hence the solid fill below.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), height, Bitmap.Config.RGB_565);
        Canvas offscreenCanvas = new Canvas(bitmap);
        offscreenCanvas.drawColor(getResources().getColor(R.color.bg_sound_color_shot_top));
        // draw paints this view and its children onto the bitmap, over the fill.
        draw(offscreenCanvas);

        return bitmap;
    }
}
