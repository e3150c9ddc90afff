/*
 * Draws a user avatar with an optional animated SVGA frame laid over it; the frame is larger than
 * this view and may draw past both this view and its parent. Avatars come from an account id, a
 * chat message or a direct URL. Frames load through SvgaCache, and the frame view's tag holds the
 * URL currently shown or loading, so late results for an older URL are dropped. onMeasure sizes
 * the frame once, and attach and detach restart or cancel a pending frame load.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.opensource.svgaplayer.SVGAImageView;

import app.session.SessionManager;
import app.session.SvgaCache;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class VipHeadView extends FrameLayout {
    public ImageView mIvHead;
    public SVGAImageView mIvHeadFrame;

    /**
     * Subscription for the frame load in flight; replaced by each loadHeadFrame and disposed by
     * cancelFrameLoad.
     */
    public Disposable loadDisposable;
    /**
     * Last URL passed to setHeadFrame, used to request the frame again when the view is
     * re-attached.
     */
    public String frameUrl;
    /**
     * Side in pixels used to decode frames; set from a dimension on binding, then replaced in the
     * first onMeasure by the scaled frame size.
     */
    public int mDefaultHeadFrameSize;
    /**
     * Zero until the first onMeasure, which uses it as a run-once flag.
     */
    public float scale;
    public int mDp60;
    public Context context;

    public VipHeadView(Context context) {
        this(context, null);
    }

    public VipHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.view_vip_head, this, true);
        // Binds against the inflated layout root, the first child, so the head views are found
        // inside it.
        ButterKnife.bind(this, getChildAt(0));
        setClipChildren(false);
        setClipToPadding(false);
    }

    public void setHeadByAccount(String account) {
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo != null) {
            loadHead(userInfo.getAvatar(), R.mipmap.ic_room_rank_fragment_5, mDp60);
        } else {
            // An unknown account still goes through loadHead, with the same default resource and
            // size.
            loadHead(null, R.mipmap.ic_room_rank_fragment_5, mDp60);
        }
    }

    public void setHeadByMessage(IMMessage imMessage) {
        String fromAccount = imMessage.getFromAccount();
        // For robot messages sent by the robot itself, the robot account's head is shown instead
        // of the sender's.
        if (imMessage.getMsgType() == MsgTypeEnum.robot) {
            // 机器人
            RobotAttachment attachment = (RobotAttachment) imMessage.getAttachment();
            if (attachment.isRobotSend()) {
                fromAccount = attachment.getFromRobotAccount();
            }
        }
        setHeadByAccount(fromAccount);
    }

    public final void loadHead(String url, int defHolder, int size) {
        url = ImageUrlUtils.getAvatarUrl(url);
        displayHead(url, defHolder, size);
    }

    public final void displayHead(String url, int defHolder, int size) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .centerCrop().error(defHolder).placeholder(defHolder).override(size, size);
        // The application context ties the request to the app's lifecycle rather than to an
        // activity; override decodes a square bitmap of size pixels, which is mDp60 for account
        // heads.
        Glide.with(context.getApplicationContext()).asBitmap()
                .load(url).apply(options).into(mIvHead);
    }

    public void setHeadInfo(String url, String frame) {
        try {
            // Any exception is caught and dropped, so callers get no error.
            applyHeadInfo(url, frame, true);
        } catch (Exception e) {
        }
    }

    public void reset() {
        ImageLoader.load(context, R.mipmap.ic_room_rank_fragment_5, mIvHead);
        mIvHeadFrame.setImageDrawable(null);
        mIvHeadFrame.setTag(null);
        mIvHeadFrame.setVisibility(View.INVISIBLE);
    }

    public void applyHeadInfo(String url, String frame, boolean faceShown) {
        // An empty URL shows a built-in drawable, which is a different default from the one
        // setHeadByAccount uses.
        if (TextUtils.isEmpty(url)) {
            ImageLoader.load(context, R.drawable.ic_seat_bed_cp_layout_5, mIvHead);
        } else {
            ImageLoader.load(context, ImageUrlUtils.getAvatarUrl(url), mIvHead);
        }

        ViewParent parent = this.getParent();
        if (parent != null) {
            ViewGroup parentView = (ViewGroup) parent;
            // The frame is larger than this view, so the parent must not clip it either.
            parentView.setClipChildren(false);
            parentView.setClipToPadding(false);
        }

        // The frame stays hidden until a frame item is applied; with no frame, or faceShown false,
        // the old animation, image and tag are cleared so a later setHeadFrame cannot reuse them.
        mIvHeadFrame.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(frame) && faceShown) {
            setHeadFrame(frame);
        } else {
            mIvHeadFrame.stopAnimation();
            mIvHeadFrame.setImageDrawable(null);
            mIvHeadFrame.setTag(null);
        }

    }

    public final void setHeadFrame(String url) {
        frameUrl = url;
        // If the same URL is already shown as an SVGADrawable drawable, it is reused without a reload.
        if (TextUtils.equals(url, (String) mIvHeadFrame.getTag()) && mIvHeadFrame.getDrawable() instanceof SVGADrawable) {
            applyFrameItem(((SVGADrawable) mIvHeadFrame.getDrawable()).getVideoItem());
            mIvHeadFrame.setVisibility(View.VISIBLE);
        } else {
            //clear and reload
            mIvHeadFrame.setImageDrawable(null);
            // The tag is set before the load starts because the callback compares against it;
            // cancelling the previous load keeps two loads from racing for the same view.
            mIvHeadFrame.setTag(url);
            cancelFrameLoad();
            loadHeadFrame(url);
        }
    }

    public final void loadHeadFrame(final String url) {
        loadDisposable = SvgaCache.getInstance().loadCached(ImageUrlUtils.getFrameUrl(url),
                this.mDefaultHeadFrameSize,
                this.mDefaultHeadFrameSize)
                .subscribe(videoItem -> {
                    // A result whose URL no longer matches the tag belongs to an earlier request
                    // and is ignored.
                    if (TextUtils.equals(url, (String) mIvHeadFrame.getTag())) {
                        mIvHeadFrame.setVideoItem(videoItem);
                        applyFrameItem(videoItem);
                        mIvHeadFrame.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * With the head-frame setting off, the frame stops on its middle step, for example getFrames() of 40
     * gives step 20. Otherwise it plays from step 0.
     */
    public final void applyFrameItem(SVGAVideoEntity item) {
        int duration = item.getFrames();
        if (!SessionManager.getInstance().getUserSetting().isShowHeadFrame()) {
            mIvHeadFrame.stepToFrame(duration / 2, false);
        } else {
            mIvHeadFrame.stepToFrame(0, true);
        }
    }

    public final void cancelFrameLoad() {
        // Null before any load has started; subscriptions that are already disposed are left
        // alone.
        if (this.loadDisposable != null) {
            if (!loadDisposable.isDisposed()) {
                this.loadDisposable.dispose();
            }
        }
    }

    public ImageView getIvHead() {
        return this.mIvHead;
    }

    public ImageView getIvHeadwear() {
        return this.mIvHeadFrame;
    }

    public Drawable getDrawable() {
        return mIvHead.getDrawable();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A frame whose load was cancelled on detach has no drawable, so it is requested again; a
        // frame already shown is kept.
        if (!TextUtils.isEmpty(this.frameUrl) && mIvHeadFrame.getDrawable() == null) {
            loadHeadFrame(frameUrl);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFrameLoad();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);

        // Runs on the first measure only: with a width of 100 px the frame becomes round(100 ×
        // 1.47) = 147 px square, centred with a one-pixel bottom margin, and that size is also
        // used to decode later frames.
        if (scale == 0) {
            this.scale = 1.4700f;
            FrameLayout.LayoutParams params = (LayoutParams) this.mIvHeadFrame.getLayoutParams();
            this.mDefaultHeadFrameSize = Math.round(size * scale);
            params.width = mDefaultHeadFrameSize;
            params.height = mDefaultHeadFrameSize;
            params.gravity = Gravity.CENTER;
            params.bottomMargin = 1;
            this.mIvHeadFrame.setLayoutParams(params);
        }
        // Passing the width spec for both dimensions makes this view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
