/*
 * Shows the detail header for one voice item and keeps it in step with the shared HomeVoiceService
 * player. setVoiceData stores the bean in mVoice and fills every label, image and counter from it;
 * the event and click handlers read mVoice later, and a null bean resets the header. bindEvents
 * listens for player events on the EventBus and reacts only to events whose path contains the
 * current voice's md5. For those events it toggles the play button and moves the seek bar. Click
 * handlers send like, favorite and gift requests, and they update the bean and the labels only
 * when a request succeeds. Every subscription goes into mDisposables, which release() disposes.
 */
package com.renverio.renverio.module.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.callback.VoidCallback;
import app.session.SvgaCache;
import app.user.data.UserRepository;
import app.module.voice.api.VoiceApi;
import app.module.voice.ui.view.SeekBarListener;
import app.module.voice.ui.view.SvgaCallbackListener;
import app.util.EventBus;
import app.util.ResourceUtils;
import app.util.ImageUrlUtils;
import app.util.CommonUtils;
import app.util.DurationFormatter;
import app.common.core.util.TimeUtils;
import app.util.ImageLoader;
import app.ui.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * The view works only after both inflation and binding have run. Until setVoiceData supplies a
 * voice, every click handler does nothing.
 */
public class VoiceDetailHeader extends FrameLayout {

    public VoiceDetailHeader(Context context) {
        this(context, null);
    }

    public VoiceDetailHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order of steps matters. ButterKnife.bind fills the view fields, and bindEvents uses
     * mSvgaLike, mSeekBar and the reward heads. mDisposables must also exist before bindEvents
     * adds subscriptions to it.
     */
    public VoiceDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets default params of full width and content height. A parent that adds this view with
        // its own params replaces them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.header_voice_detail_content, this);
        // Fills the public view fields and mDp20 through VoiceDetailHeader_ViewBinding, and sets
        // the click listeners.
        ButterKnife.bind(this);

        mContext = context;
        mDisposables = new io.reactivex.disposables.CompositeDisposable();

        bindEvents();
    }

    // 静态访问方法
    public static Context getHostContext(VoiceDetailHeader header) {
        // Returns the constructor's context. The same context drives image loading, navigation and
        // the BaseActivity cast in sendGift.
        return header.mContext;
    }

    public static boolean setSeeking(VoiceDetailHeader header, boolean seeking) {
        // While the flag is true, progress events leave the seek bar and the time label alone. The
        // argument is returned unchanged.
        header.mSeeking = seeking;
        return seeking;
    }

    public VoiceDetailHeader setOnRewardListener(VoidCallback listener) {
        // The listener runs only after a gift is sent successfully. The method returns this so
        // that calls can chain.
        mListener = listener;
        return this;
    }

    public final void bindEvents() {
        // Only the four player event types pass the filter. They are handled on the main thread
        // because the handler changes views. If the handler throws, RxJava passes the exception to
        // KLog.e and ends this subscription, so later player events are ignored.
        mDisposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_COMPLETE")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_STOP")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_START")
                        || TextUtils.equals(event.getType(), "EVENT_TYPE_HOME_VOICE_PLAYER_PROGRESS"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_HOME_VOICE_PLAYER_START":
                            // START carries the played file path as a String. The event matches
                            // this voice only when the path contains the md5 value, and an empty
                            // md5 never matches.
                            String path = (String) event.getData();
                            if (mVoice != null && !TextUtils.isEmpty(mVoice.getMd5value()) && path.contains(mVoice.getMd5value())) {
                                mIvPlayState.setSelected(true);
                            }
                            break;
                        case "EVENT_TYPE_HOME_VOICE_PLAYER_COMPLETE":
                        case "EVENT_TYPE_HOME_VOICE_PLAYER_STOP":
                            // STOP and COMPLETE carry a path as well and use the same md5 match to
                            // clear the play button.
                            path = (String) event.getData();
                            if (mVoice != null && !TextUtils.isEmpty(mVoice.getMd5value()) && path.contains(mVoice.getMd5value())) {
                                mIvPlayState.setSelected(false);
                            }
                            break;
                        case "EVENT_TYPE_HOME_VOICE_PLAYER_PROGRESS":
                            EventMusicBean data = (EventMusicBean) event.getData();
                            // 拖动进度条时不刷新进度
                            if (!mSeeking && mVoice != null && !TextUtils.isEmpty(mVoice.getMd5value()) && data.getPath().contains(mVoice.getMd5value())) {
                                // The max and the duration label change only when the service's
                                // duration differs from the current max. For example, 185000 ms
                                // sets the max to 185000 and shows formatSeconds(185).
                                if (mSeekBar.getMax() != HomeVoiceService.getDuration()) {
                                    mSeekBar.setMax(HomeVoiceService.getDuration());
                                    mTvPlayDuration.setText(DurationFormatter.formatSeconds(HomeVoiceService.getDuration() / 1000));
                                }

                                // Progress is in milliseconds, like the max. For example, 65000
                                // puts the thumb at 65000 and the label shows formatSeconds(65).
                                mSeekBar.setProgress((int) data.getProgress());
                                mTvPlayTime.setText(DurationFormatter.formatSeconds(data.getProgress() / 1000));
                            }
                            break;
                        default:
                            break;
                    }
                }, com.socks.library.KLog::e));

        // The order matches the rewardUsers list: index 0 goes to mIvRewardRecent1, index 2 to
        // mIvRewardRecent3.
        mRewardRecentHeads = new VipHeadView[]{mIvRewardRecent1, mIvRewardRecent2, mIvRewardRecent3};
        // 加载点赞svga
        mDisposables.add(SvgaCache.getInstance()
                .load("svga/like.svga").subscribe(videoItem -> {
                    // The animation loads asynchronously, so mSvgaLike has no video item until
                    // this callback runs.
                    mSvgaLike.setVideoItem(videoItem);
                }));
        mSvgaLike.setCallback(new SvgaCallbackListener(this));
        mSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        // The heads start hidden until setVoiceData supplies reward users.
        hideRewardHeads();
    }

    public void setEmptyVisible(boolean visible) {
        if (visible) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    public void onPlayerClicked(View view) {
        // Play hands the whole bean to HomeVoiceService. The play button is not selected here; it
        // follows the later START, STOP and COMPLETE events. Ids without a case do nothing.
        if (mVoice == null) return;
        switch (view.getId()) {
            case R.id.iv_player_state:
                HomeVoiceService.play(mContext, mVoice);
                break;
            case R.id.iv_player_order:
                HomeVoiceService.cyclePlayMode();
                // Refreshes the icon right away from the mode the service now reports.
                updatePlayOrderIcon();
                break;
            default:
                break;
        }
    }

    public final void updatePlayOrderIcon() {
        // Mode 1 shows the sequence icon, 2 shows the random icon, and any other value shows the
        // single icon.
        int order = HomeVoiceService.getPlayMode();
        if (order == 1) {
            mIvPlayOrder.setImageResource(R.mipmap.ic_play_order_sequence);
        } else if (order == 2) {
            mIvPlayOrder.setImageResource(R.mipmap.ic_play_order_random);
        } else {
            mIvPlayOrder.setImageResource(R.mipmap.ic_play_order_single);
        }
    }

    public void onViewClicked(View view) {
        if (mVoice == null) return;
        switch (view.getId()) {
            case R.id.tv_collect:
                toggleFavorite();
                break;
            case R.id.ll_reward_recent:
                if (mVoice != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/trend/reward")
                            .withString("trendId", mVoice.getGroupId())
                            .withBoolean("fromVoice", true)
                            .navigation();
                }
                break;
            case R.id.iv_my_reward:
                showRewardDialog();
                break;
            case R.id.ll_like:
                // On success the bean is marked liked, its count rises by one, and the like layout
                // is disabled so the voice cannot be liked twice. On failure only an error toast
                // appears and the bean stays unliked.
                mDisposables.add(VoiceApi.getInstance()
                        .getMusicState(mVoice.get_id())
                        .subscribe(result -> {
                            mVoice.setLike(true);
                            mVoice.setLikeCount(mVoice.getLikeCount() + 1);
                            mIvLike.setSelected(mVoice.isLike());
                            mLayoutLike.setEnabled(!mVoice.isLike());
                            mTvLikeCount.setText(CommonUtils.formatCount(mVoice.getLikeCount()));
                        }, ToastUtils::showError));
                // The icon is hidden and the animation started at once, without waiting for the
                // request's result.
                mIvLike.setVisibility(View.INVISIBLE);
                mSvgaLike.setVisibility(View.VISIBLE);
                mSvgaLike.startAnimation();
                break;
            case R.id.iv_avatar:
                // mContext is cast to Activity to navigate with request code 0, so the header must
                // be built with an Activity context.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", mVoice.getUserid())
                        .navigation((Activity) mContext, 0);
                break;
            default:
                break;
        }
    }

    public void hideRewardHeads() {
        VipHeadView[] heads = mRewardRecentHeads;
        for (VipHeadView head : heads) {
            // Uses INVISIBLE rather than GONE, so the row keeps its layout space.
            head.setVisibility(View.INVISIBLE);
        }
    }

    public final void toggleFavorite() {
        // The new state is computed before the request but applied only in the success callback,
        // so a failed request leaves the bean and the label unchanged. For example, an item that
        // is not favorited, with a count of 5, sends true and then shows the collect label
        // followed by (6).
        boolean added = !mVoice.isAddFavorite();

        mDisposables.add(VoiceApi.getInstance()
                .setMusicCollected(mVoice.get_id(), added)
                .subscribe(response -> {
                    if (added) {
                        ToastUtils.showInfo(ResourceUtils.getString(R.string.collect_success));
                    } else {
                        ToastUtils.showInfo(getContext().getString(R.string.cancel_collect_success));
                    }
                    mVoice.setAddFavorite(added);
                    mVoice.setFavoriteCount(mVoice.getFavoriteCount() + (added ? 1 : -1));
                    mTvCollect.setSelected(mVoice.isAddFavorite());
                    mTvCollect.setText(String.format("%s(%d)", ResourceUtils.getString(R.string.collect), mVoice.getFavoriteCount()));
                }, ToastUtils::showError));
    }

    public void setVoiceData(HomeVoiceBean voice) {
        // The bean is stored before the null check, so a null clears mVoice and every handler then
        // returns early. The null branch resets the labels to zero or empty text and returns, so
        // the code below may assume mVoice is non-null. getUserData must be non-null as well.
        mVoice = voice;
        if (mVoice == null) {
            hideRewardHeads();

            mIvCover.setImageDrawable(null);
            mTvPlayDuration.setText("00:00");
            mTvContent.setText("");
            mTvTime.setText("");
            mTvNickName.setVipInfo("", 0);
            mTvCommentCount.setText("0");
            mTvTitleCommentCount.setText(String.format("%s(%d)", ResourceUtils.getString(R.string.comment), 0));
            mTvLikeCount.setText("0");
            mTvHotCount.setText("0");
            mTvPlayCount.setText(String.format(ResourceUtils.getString(R.string.play_count), 0));
            mTvCollect.setText(String.format("%s(%d)", ResourceUtils.getString(R.string.collect), 0));
            mIvLike.setSelected(false);
            mLayoutLike.setEnabled(true);
            return;
        }

        BasicUserInfoBean userData = voice.getUserData();

        String imgUrl;
        // The cover URL is preferred. Without a cover, the uploader's avatar URL is used for both
        // the background and the cover image.
        if (!TextUtils.isEmpty(mVoice.getCover())) {
            imgUrl = ImageUrlUtils.getCoverUrl(mVoice.getCover());
        } else {
            imgUrl = ImageUrlUtils.getAvatarUrl(userData.getHead());
        }

        ImageLoader.loadBackground(mContext, (Object) imgUrl, mIvVoiceBg, mDp20);
        ImageLoader.loadRoundCorner(mContext, imgUrl, mIvCover, mDp20);
        mTvPlayDuration.setText(DurationFormatter.formatSeconds(mVoice.getSeconds()));
        mIvAvatar.setHeadInfo(userData.getHead(), userData.getHeadFrame());
        mTvNickName.setVipInfo(userData.getNickname(), userData.getVip());
        mTvSexAge.setSelected(userData.isWoman());
        // getTime is in seconds and formatTime takes milliseconds. Multiplying by 1000L keeps the
        // math in long, so a value such as 2000000000 does not overflow int.
        mTvTime.setText(TimeUtils.formatTime(mVoice.getTime() * 1000L));
        mTvContent.setText(mVoice.getDesc());
        mTvCommentCount.setText(CommonUtils.formatCount(mVoice.getCommentCount()));
        mTvTitleCommentCount.setText(String.format("%s(%d)", ResourceUtils.getString(R.string.comment), mVoice.getCommentCount()));
        mTvLikeCount.setText(CommonUtils.formatCount(mVoice.getLikeCount()));
        mTvHotCount.setText(CommonUtils.formatCount(mVoice.getHotValue()));
        mTvPlayCount.setText(String.format(ResourceUtils.getString(R.string.play_count), CommonUtils.formatCount(mVoice.getPlayCount())));
        mTvCollect.setText(String.format("%s(%d)", ResourceUtils.getString(R.string.collect), mVoice.getFavoriteCount()));
        mTvCollect.setSelected(mVoice.isAddFavorite());
        mIvLike.setSelected(mVoice.isLike());
        mLayoutLike.setEnabled(!mVoice.isLike());

        // Play state and order come from the service, so reopening a voice that is already playing
        // shows it as playing.
        updatePlayState();
        updatePlayOrderIcon();

        setRewardUsers(mVoice.getRewardUsers());
    }

    public final void updatePlayState() {
        // The voice counts as playing only if the service's current voice has the same id as
        // mVoice, so mVoice must be non-null whenever the service is playing.
        if (HomeVoiceService.isPlaying()) {
            HomeVoiceBean music = HomeVoiceService.getCurrentVoice();
            if (music != null && TextUtils.equals(mVoice.get_id(), music.get_id()))
                mIvPlayState.setSelected(true);
            else {
                mIvPlayState.setSelected(false);
            }
        } else {
            mIvPlayState.setSelected(false);
        }
    }

    public final void showRewardDialog() {
        // The dialog is created once and reused. Its dismiss callback sends the chosen gift and
        // count.
        if (mRewardDialog == null) {
            mRewardDialog = new RewardDialog(mContext);
            mRewardDialog.setDismissCallback((dialog, gift, count) -> {
                sendGift(dialog, gift, count);
            });
        }
        mRewardDialog.show();
    }

    public final void sendGift(ImageView dialog, GiftBean giftBean, int count) {
        // On success it shows a toast, reports the gift to the host through BaseActivity.sendGift
        // (mContext must be a BaseActivity), and then runs mListener. On failure only an error
        // toast appears.
        mDisposables.add(UserRepository.instance()
                .sendGiftToRoom(giftBean, count, mVoice.getUserid(), mVoice.getGroupId(), "歌单送礼")
                .subscribe(r -> {
                    ToastUtils.showResource(R.string.send_success);
                    ((BaseActivity) mContext).sendGift(giftBean.get_id(), "", count);
                    if (mListener != null) {
                        mListener.execute();
                    }
                }, ToastUtils::showError));
    }

    public final void setRewardUsers(List<String> rewardUsers) {
        // Null counts as empty, and the reward row is clickable only when at least one user
        // exists. The heads are filled in order and the rest are hidden. For example, two users
        // show heads 1 and 2 and hide head 3. Each entry is passed to setHeadInfo with an empty
        // frame.
        mLlRewardRecent.setEnabled(rewardUsers != null && rewardUsers.size() > 0);
        for (int i = 0; i < mRewardRecentHeads.length; i++) {
            VipHeadView iv = mRewardRecentHeads[i];

            if (rewardUsers != null && rewardUsers.size() > i) {
                String userId = rewardUsers.get(i);
                iv.setHeadInfo(userId, "");
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void release() {
        // Call this when the header goes away. Disposing mDisposables stops player events and
        // pending request callbacks from touching the views. CompositeDisposable disposes at once
        // anything added after this.
        if (mRewardDialog != null && mRewardDialog.isShowing()) {
            mRewardDialog.dismiss();
        }

        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    /**
     * The views from here down to mTvCollect are set by VoiceDetailHeader_ViewBinding and set back
     * to null by its unbind().
     */
    public BackgroundAnimationView mIvVoiceBg;

    public ImageView mIvCover;

    public SeekBar mSeekBar;

    public YTTextView mTvPlayTime;

    public YTTextView mTvPlayDuration;

    public YTImageView mIvPlayState;

    public YTImageView mIvPlayOrder;

    public YTImageView mIvPlayPrev;

    public YTImageView mIvPlayNext;

    public YTTextView mTvSayHello;
    public YTTextView mTvHotCount;
    public YTImageView mIvLike;
    public SVGAImageView mSvgaLike;
    public YTTextView mTvLikeCount;
    public YTLinearLayout mLayoutLike;
    public YTTextView mTvCommentCount;
    public VipHeadView mIvRewardRecent3;
    public VipHeadView mIvRewardRecent2;
    public VipHeadView mIvRewardRecent1;
    public YTLinearLayout mLlRewardRecent;
    public YTImageView mIvMyReward;
    public VipHeadView mIvAvatar;

    public VipTextView mTvNickName;

    public YTTextView mTvSexAge;

    public YTTextView mTvTagOfficial;
    public YTTextView mTvLabelCp;

    public UserTitleView mIvTitleView;

    public YTTextView mTvTime;

    public View mViewAddr;
    public YTTextView mTvPlayCount;

    public YTImageView mIvFollow;

    public YTTextView mTvContent;
    public YTTextView mTvTitleCommentCount;
    public EmptyView mEmptyView;
    public YTTextView mTvCollect;

    /**
     * This context is used for image loading, dialogs, navigation and the casts to Activity and
     * BaseActivity.
     */
    public Context mContext;
    /**
     * Holds the event, SVGA and request subscriptions so release() can end them together.
     */
    public io.reactivex.disposables.CompositeDisposable mDisposables;

    /**
     * Pixel size of dimen dp_20, set by the binding and passed to both image loads in
     * setVoiceData.
     */
    public int mDp20;
    /**
     * The voice shown; it is null until setVoiceData runs. Event handlers compare their paths
     * against its md5.
     */
    public HomeVoiceBean mVoice;
    /**
     * Set through setSeeking, and read only by the progress event handler.
     */
    public boolean mSeeking;
    public RewardDialog mRewardDialog;
    /**
     * Fixed at three entries, so at most three reward users are ever shown.
     */
    public VipHeadView[] mRewardRecentHeads;
    public VoidCallback mListener;
}
