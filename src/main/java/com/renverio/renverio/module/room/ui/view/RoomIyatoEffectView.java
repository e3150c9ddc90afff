/*
 * Shows end effects in a room: a success layout and a confession layout, each with an SVGA
 * animation, two seated users and a date stamp, plus a single failed image. Each of the two
 * layouts runs its own seconds count down through RxJava that reveals the user info part-way and
 * closes the layout at zero, and each has a save button that renders the layout into a PNG file
 * with the write on the io scheduler. All count downs and saves go into one CompositeDisposable,
 * which is disposed when the view leaves the window and replaced when it returns. Child views are
 * filled by the binding class when the constructor binds, and the binding names onIyatoViewClick
 * as the handler of its five clickable views.
 */
package com.renverio.renverio.module.room.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomSeatBean;
import app.config.AppConstants;
import app.util.DurationFormatter;
import app.util.FileUtils;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.TimeUnit;

public class RoomIyatoEffectView extends FrameLayout {

    public View mLayoutIyatoSuccess;

    public SVGAImageView mSvgaIyatoSuccess;

    public View mLayoutIyatoSuccessCountDown;

    public TextView mTvIyatoSuccessCountDown;

    public View mLayoutIyatoSuccessInfo;

    public ImageView mIvIyatoSuccessClose;

    public VipHeadView mIvAvatarIyatoMaster;

    public VipTextView mTvNameIyatoMaster;

    public VipHeadView mIvAvatarIyatoGuess;

    public VipTextView mTvNameIyatoGuess;

    public TextView mTvIyatoSuccessTime;

    public ImageView mIvIyatoSuccessSave;

    public SVGAImageView mSvgaIyatoConfession;

    public TextView mTvIyatoConfessionCountDown;

    public View mLayoutIyatoConfessionCountDown;

    public ImageView mIvIyatoConfessionClose;

    public VipHeadView mIvAvatarIyatoConfessionMaster;

    public VipTextView mTvNameIyatoConfessionMaster;

    public VipHeadView mIvAvatarIyatoConfessionGuess;

    public VipTextView mTvNameIyatoConfessionGuess;

    public TextView mTvIyatoConfessionTime;

    public ImageView mIvIyatoConfessionSave;

    public LinearLayout mLayoutIyatoConfessionInfo;

    public FrameLayout mLayoutIyatoConfession;

    public ImageView mIvIyatoFailed;

    public Context mContext;

    /**
     * Holds the running count downs and image saves so one dispose on detach stops them all.
     */
    public CompositeDisposable mDisposables;

    public RoomIyatoEffectView(Context context) {
        this(context, null);
    }

    public RoomIyatoEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomIyatoEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        // Created here as well as in onAttachedToWindow, so a show call made before the view is
        // attached still has a container to add to.
        mDisposables = new CompositeDisposable();

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater.from(context).inflate(R.layout.view_room_iyato_effect, this);

        ButterKnife.bind(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Replaced here when it is missing or when isDisposed() reports true. Later work then does not go
        // into the container disposed on the previous detach.
        if (mDisposables == null || mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops every count down still running, so a layout shown at that moment is not hidden by
        // its zero tick; until onAttachedToWindow replaces the container, anything added to it is
        // disposed at once.
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    public void showSuccess(RoomSeatBean master, RoomSeatBean guess) {
        // A seat without occupancy leaves that side's name and head as an earlier call set them.
        if (RoomSeatBean.hasOccupancy(master)) {
            BasicUserInfoBean userInfo = master.getUser();

            mTvNameIyatoMaster.setVipInfo(userInfo.getNickname(), 0);
            mIvAvatarIyatoMaster.setHeadInfo(userInfo.getHead(), "");
        }

        if (RoomSeatBean.hasOccupancy(guess)) {
            BasicUserInfoBean userInfo = guess.getUser();

            mTvNameIyatoGuess.setVipInfo(userInfo.getNickname(), 0);
            mIvAvatarIyatoGuess.setHeadInfo(userInfo.getHead(), "");
        }

        // Stamped with the current time through the "yyyy.MM.dd" pattern.
        mTvIyatoSuccessTime.setText(DurationFormatter.format(System.currentTimeMillis(), "yyyy.MM.dd"));

        ViewUtils.show(mLayoutIyatoSuccess);
        mSvgaIyatoSuccess.startAnimation();
        // The info stays hidden while the animation opens; the count down below reveals it.
        mLayoutIyatoSuccessInfo.setVisibility(INVISIBLE);

        // The text starts at 7 and the first tick, one second later, also shows 7, so 7 stays
        // about 2 s; calling again before this ends adds a second count down writing to the same
        // text.
        mTvIyatoSuccessCountDown.setText(String.format("%ds", 7));

        // counts down from 7 to 0 once a second; the info appears at 5, the layout closes at 0
        mDisposables.add(Observable.interval(1L, TimeUnit.SECONDS)
                .take(8L)
                .map(s -> 7L - s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Tick n (from 0) arrives n+1 seconds in and shows 7 - n: 5 comes about 3 s
                    // in, 0 about 8 s in, after which take(8) ends the stream.
                    mTvIyatoSuccessCountDown.setText(String.format("%ds", s));

                    if (s == 0) {
                        // The context has to be an Activity for this cast; full screen is left
                        // before the layout is hidden, as on the close button.
                        StatusBarUtils.setFullScreen((Activity) mContext, false);
                        ViewUtils.hide(mLayoutIyatoSuccess);
                    } else if (s == 5) {
                        ViewUtils.show(mLayoutIyatoSuccessInfo);
                    }
                })
        );
    }

    /**
     * Same flow as showSuccess, using the confession views and a 10 s count down.
     */
    public void showConfession(RoomSeatBean master, RoomSeatBean guess) {
        if (RoomSeatBean.hasOccupancy(master)) {
            BasicUserInfoBean userInfo = master.getUser();

            mTvNameIyatoConfessionMaster.setVipInfo(userInfo.getNickname(), 0);
            mIvAvatarIyatoConfessionMaster.setHeadInfo(userInfo.getHead(), "");
        }

        if (RoomSeatBean.hasOccupancy(guess)) {
            BasicUserInfoBean userInfo = guess.getUser();

            mTvNameIyatoConfessionGuess.setVipInfo(userInfo.getNickname(), 0);
            mIvAvatarIyatoConfessionGuess.setHeadInfo(userInfo.getHead(), "");
        }

        mTvIyatoConfessionTime.setText(DurationFormatter.format(System.currentTimeMillis(), "yyyy.MM.dd"));

        ViewUtils.show(mLayoutIyatoConfession);
        mSvgaIyatoConfession.startAnimation();
        mLayoutIyatoConfessionInfo.setVisibility(INVISIBLE);

        // As with success, 10 shows about 2 s; 7 arrives about 4 s in and 0 about 11 s in, when
        // take(11) has run out.
        mTvIyatoConfessionCountDown.setText(String.format("%ds", 10));

        // counts down from 10 to 0 once a second; the info appears at 7, the layout closes at 0
        mDisposables.add(Observable.interval(1L, TimeUnit.SECONDS)
                .take(11L)
                .map(s -> 10L - s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mTvIyatoConfessionCountDown.setText(String.format("%ds", s));

                    if (s == 0) {
                        // Same Activity requirement as in showSuccess.
                        StatusBarUtils.setFullScreen((Activity) mContext, false);
                        ViewUtils.hide(mLayoutIyatoConfession);
                    } else if (s == 7) {
                        ViewUtils.show(mLayoutIyatoConfessionInfo);
                    }
                })
        );
    }

    /**
     * A count down still running keeps going, and at zero still calls setFullScreen and hides its
     * layout.
     */
    public void hideAll() {
        ViewUtils.hide(mLayoutIyatoSuccess);
        ViewUtils.hide(mIvIyatoFailed);
        ViewUtils.hide(mLayoutIyatoConfession);
    }

    public void showFailed() {
        ViewUtils.show(mIvIyatoFailed);
    }

    /**
     * Played when a new round begins (stage 1): the layout holds no effect of its own for the
     * start, so the round opens with every effect of the last one taken off the screen.
     */
    public void playEffect() {
        hideAll();
    }

    /**
     * Close buttons leave full screen and hide their layout ahead of the count down, which keeps
     * running and hides it again at zero; save buttons start an image save and the failed image
     * hides itself.
     */
    public void onIyatoViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_iyato_success_close:
                StatusBarUtils.setFullScreen((Activity) mContext, false);
                ViewUtils.hide(mLayoutIyatoSuccess);
                break;

            case R.id.iv_iyato_success_save:
                saveSuccessImage();
                break;

            case R.id.iv_iyato_confession_close:
                StatusBarUtils.setFullScreen((Activity) mContext, false);
                ViewUtils.hide(mLayoutIyatoConfession);
                break;

            case R.id.iv_iyato_confession_save:
                saveConfessionImage();
                break;

            case R.id.iv_iyato_failed:
                ViewUtils.hide(mIvIyatoFailed);
                break;

            default:
                break;
        }
    }

    public final void saveSuccessImage() {
        // hide the count down and the save button so they are not part of the saved image
        mLayoutIyatoSuccessCountDown.setVisibility(INVISIBLE);
        mIvIyatoSuccessSave.setVisibility(INVISIBLE);

        // The capture runs on the main thread, set by subscribeOn, since the drawing cache is
        // built from the view; only the file write moves to the io scheduler.
        mDisposables.add(Observable.create((ObservableOnSubscribe<Object>) e -> {
            Bitmap bitmap = getViewBitmap(mLayoutIyatoSuccess);

            // The copy gives the io thread a bitmap of its own instead of the cache bitmap, which
            // stays owned by the view.
            e.onNext(bitmap.copy(bitmap.getConfig(), false));

            e.onComplete();
        }).observeOn(io.reactivex.schedulers.Schedulers.io()).map(data -> {
            // Named with a fixed prefix and the current millis, so two saves in the same
            // millisecond get the same name.
            String fileName = AppConstants.IMAGE_SAVE_DIR + "相亲_" + System.currentTimeMillis() + ".png";

            FileUtils.saveBitmap((Bitmap) data, fileName);

            return fileName;
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(path -> {
            // If the capture, the write or this call throws, the error handler below restores the
            // two controls instead.
            FileUtils.notifyImageSaved(mContext, path);

            // The two controls come back after the file is reported, or when the save fails.
            // Until then they stay hidden.
            mLayoutIyatoSuccessCountDown.setVisibility(VISIBLE);
            mIvIyatoSuccessSave.setVisibility(VISIBLE);
        }, throwable -> {
            mLayoutIyatoSuccessCountDown.setVisibility(VISIBLE);
            mIvIyatoSuccessSave.setVisibility(VISIBLE);
        }));
    }

    public final void saveConfessionImage() {
        // hide the count down and the save button so they are not part of the saved image
        mLayoutIyatoConfessionCountDown.setVisibility(INVISIBLE);
        mIvIyatoConfessionSave.setVisibility(INVISIBLE);

        // Same pipeline as saveSuccessImage, capturing the confession layout.
        mDisposables.add(Observable.create((ObservableOnSubscribe<Object>) e -> {
            Bitmap bitmap = getViewBitmap(mLayoutIyatoConfession);

            e.onNext(bitmap.copy(bitmap.getConfig(), false));

            e.onComplete();
        }).observeOn(io.reactivex.schedulers.Schedulers.io()).map(data -> {
            String fileName = AppConstants.IMAGE_SAVE_DIR + "相亲_" + System.currentTimeMillis() + ".png";

            FileUtils.saveBitmap((Bitmap) data, fileName);

            return fileName;
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(path -> {
            FileUtils.notifyImageSaved(mContext, path);

            // As in the success save, the controls come back only after the notify call or on
            // error.
            mLayoutIyatoConfessionCountDown.setVisibility(VISIBLE);
            mIvIyatoConfessionSave.setVisibility(VISIBLE);
        }, throwable -> {
            mLayoutIyatoConfessionCountDown.setVisibility(VISIBLE);
            mIvIyatoConfessionSave.setVisibility(VISIBLE);
        }));
    }

    /**
     * Turns on the view's drawing cache, builds it and returns the cache bitmap itself, which
     * belongs to the view, so callers copy it before another thread uses it; caching stays enabled
     * after the call.
     */
    public final Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        return view.getDrawingCache();
    }
}
