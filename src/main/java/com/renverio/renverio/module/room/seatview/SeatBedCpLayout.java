/*
 * Shows a pair of CP seats that share one bed area: a master seat, a partner seat, a background
 * bed image, a merged full-bed image and a sign icon. bind stores the seat bean and the mode,
 * fills the master seat and picks the background, then calls updateBedState and refreshCpState in
 * that order. updateBedState hides both single beds when the two occupants qualify for one merged
 * bed picture. A user-info update event runs refreshCpState again, and every subscription is held
 * in one CompositeDisposable that dispose releases.
 */
package com.renverio.renverio.module.room.seatview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomBedConfigBean;
import com.renverio.renverio.bean.room.RoomInfo;

import app.callback.ItemCallback;
import app.data.cache.BedConfigRepository;
import app.main.core.module.diary.data.DiaryRepository;
import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import com.renverio.renverio.R;

/**
 * CP模式的一对座位（含CP床）
 */
public class SeatBedCpLayout extends LinearLayout {

    public SeatBedCpView mMasterSeatView;
    public ImageView mImageViewSign;

    public ImageView mIvBed;

    public SeatBedCpView mCpSeatView;

    public ImageView mIvBedFull;

    /**
     * Receives the master seat's bean when the master seat is clicked; while it is null, clicks on
     * the master seat do nothing.
     */
    public ItemCallback<RoomSeatBean> clickListener;

    public RoomSeatBean seatBean;
    /**
     * Holds the event subscription and every CP-info request. Once it is disposed, RxJava disposes
     * anything added later at once, so this layout cannot be reused after dispose.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * In CP mode the sign shows for any current CP partner; otherwise it shows only when the
     * partner is the seated user.
     */
    public boolean cpMode;

    public SeatBedCpLayout(Context context) {
        this(context, null);
    }

    public SeatBedCpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatBedCpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        setClipToPadding(false);
        // Inflation must come before ButterKnife.bind, which looks up the inflated children and
        // throws if a required one is absent.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_seat_bed_cp, this, true);
        ButterKnife.bind(this);
        // Subscribes at construction, so update events can arrive before bind; refreshCpState
        // returns early while seatBean is null.
        observeUserInfoUpdates();
    }

    /**
     * Listens on the app event bus for user-info update events only, and moves to the main thread
     * before refreshing because the refresh ends in a view visibility change.
     */
    public final void observeUserInfoUpdates() {
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) ev -> TextUtils.equals(ev.getType(), "EVENT_TYPE_UPDATE_USER_INFO"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ev -> refreshCpState()));
    }

    /**
     * Asks the diary repository for the recent CP info and sets the sign from it, and any error
     * hides the sign. Example: with cpMode false and a CP uid equal to the seated user's id the
     * sign shows, and with another uid it is hidden.
     */
    public final void refreshCpState() {
        if (seatBean == null) {
            return;
        }
        disposables.add(DiaryRepository.getInstance().getRecentCpInfo().subscribe(rsp -> {
            if (cpMode) {
                if (!TextUtils.isEmpty(rsp.getCpUid())) {
                    // 有CP情侣
                    setSignVisible(true);
                    return;
                }
            } else {
                if (TextUtils.equals(rsp.getCpUid(), seatBean.getUser().get_id())) {
                    setSignVisible(true);
                    return;
                }
            }
            setSignVisible(false);
        }, t -> setSignVisible(false)));
    }

    /**
     * Returns this so calls can be chained.
     */
    public SeatBedCpLayout setClickListener(ItemCallback<RoomSeatBean> listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * Precondition: mCpSeatView already holds its own seat bean, because updateBedState reads it
     * and this method does not set it.
     */
    public void bind(RoomSeatBean seatBean, RoomInfo roomInfo, boolean cpMode) {
        this.seatBean = seatBean;
        this.cpMode = cpMode;
        mMasterSeatView.bindSeat(seatBean, -1);
        mMasterSeatView.refreshView();
        mMasterSeatView.setRoomInfo(roomInfo);
        // 默认使用本地背景，配置了CP床背景时使用配置的图片
        Object bgImageUrl = R.mipmap.ic_bg_image_url_5;
        // Example: an occupied master seat on bed "3" whose cached config has a non-empty CP bed
        // background uses that URL. An empty seat, an uncached bed or an empty URL keeps the local
        // image.
        if (RoomSeatBean.hasOccupancy(mMasterSeatView.getSeatBean())) {
            String bedId = mMasterSeatView.getSeatBean().getUser().getBed();
            RoomBedConfigBean configBean = BedConfigRepository.getInstance().getCached(bedId);
            if (configBean != null) {
                String bedUrl = ImageUrlUtils.getImageUrl(configBean.getCpBedBg());
                if (!TextUtils.isEmpty(bedUrl)) {
                    bgImageUrl = bedUrl;
                }
            }
        }
        ImageLoader.load(getContext(), bgImageUrl, mIvBed);

        // Must come after bindSeat, because updateBedState reads the master seat's bean.
        updateBedState();
        refreshCpState();
    }

    /**
     * Example: a woman on the master seat and a man on the partner seat, both on bed "3", with a
     * cached non-empty female-male image, hide both seat beds and load that image into mIvBedFull.
     * Same gender, different beds or no image keep the separate beds and load the default
     * drawable.
     */
    public void updateBedState() {
        RoomSeatBean mine = mMasterSeatView.getSeatBean();
        RoomSeatBean another = mCpSeatView.getSeatBean();
        String mineBed = RoomSeatBean.hasOccupancy(mine) ? mine.getUser().getBed() : "";
        String anotherBed = RoomSeatBean.hasOccupancy(another) ? another.getUser().getBed() : "";
        //床相同且为异性时，显示合并的床
        boolean showCpBed = RoomSeatBean.hasOccupancy(mine)
                && RoomSeatBean.hasOccupancy(another)
                && mine.getUser().isWoman() != another.getUser().isWoman()
                && !TextUtils.isEmpty(mineBed)
                && TextUtils.equals(mineBed, anotherBed);
        if (showCpBed) {
            RoomBedConfigBean bedConfig = BedConfigRepository.getInstance().getCached(mineBed);
            String cpImage = bedConfig == null ? null
                    : (mine.getUser().isWoman() ? bedConfig.getCpBedFemaleMale() : bedConfig.getCpBedMaleFemale());
            // A missing config or an empty image cancels the merge, so each seat keeps its own
            // bed.
            showCpBed = !TextUtils.isEmpty(cpImage);
        }
        // setBedVisible refreshes each seat view, so both seats redraw their content here.
        mCpSeatView.setBedVisible(!showCpBed);
        mMasterSeatView.setBedVisible(!showCpBed);
        if (showCpBed) {
            boolean isFemale = mine.getUser().isWoman();
            // Non-null here, because showCpBed stays true only after the first lookup found this
            // config with an image.
            RoomBedConfigBean bedConfig = BedConfigRepository.getInstance().getCached(mineBed);
            String cpImage = isFemale ? bedConfig.getCpBedFemaleMale() : bedConfig.getCpBedMaleFemale();
            String fullImageUrl = ImageUrlUtils.getImageUrl(cpImage);
            ImageLoader.load(getContext(), fullImageUrl, mIvBedFull);
        } else {
            ImageLoader.load(getContext(), R.drawable.ic_seat_bed_cp_layout_5, mIvBedFull);
        }
    }

    /**
     * Only the master seat animates; this method never drives the partner seat.
     */
    public void setSpeaking(boolean speaking) {
        if (speaking) {
            mMasterSeatView.startWaveAnimation();
        } else {
            mMasterSeatView.stopWaveAnimation();
        }
    }

    public void setSignVisible(boolean visible) {
        mImageViewSign.setVisibility(visible ? VISIBLE : GONE);
    }

    public SeatBedCpView getMasterSeatView() {
        return mMasterSeatView;
    }

    /**
     * Calling it again after disposal does nothing.
     */
    public void dispose() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Handles clicks on the master seat and on the sign, wired up by the generated binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.master_seat_view:
                if (clickListener != null) {
                    clickListener.onItem(mMasterSeatView.getSeatBean());
                }
                break;
            case R.id.image_view_sign:
                // This view's context must be an Activity, or the cast throws. Opens the diary
                // route with request code 0.
                ARouter
                        .getInstance()
                        .build("/coupling/diary")
                        .navigation(((Activity) getContext()), 0);
                break;
            default:
                break;
        }
    }
}
