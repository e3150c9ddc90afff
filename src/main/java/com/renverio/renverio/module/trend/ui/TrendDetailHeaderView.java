/*
 * Shows one trend post at the top of a detail screen: the author's profile and badges, text with
 * mention and gift-code spans, an optional voice clip, an image grid, a video preview,
 * hot/like/comment counts, a highlighted current comment and up to three recent rewarders. The
 * owner pushes data in through setTrendData, setCurrentCommentBean and setRewardBean, and gets
 * user actions back through TrendDetailListener or through router navigation. A single
 * CompositeDisposable holds the event-bus subscription, the SVGA load and each like request, and
 * release disposes all of them. Event-bus messages change mTrend and mCurrentComment in place, so
 * play state and like counts follow actions taken elsewhere in the app.
 */
package com.renverio.renverio.module.trend.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.NineImageAdapter;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.session.AppPrefs;
import app.session.SessionManager;
import app.session.SvgaCache;
import app.trend.api.TrendApi;
import app.trend.callback.TrendDetailHeaderCallback;
import app.util.CommonUtils;
import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.common.core.util.TimeUtils;
import app.util.ViewUtils;
import app.dallara.ui.WatcherItem;
import app.ui.text.SpanTouchListener;
import app.ui.toast.ToastUtils;
import com.daimajia.androidanimations.library.YoYo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates its own layout in the constructor. Every bound view is public so that code outside the
 * class can reach it directly.
 */
public class TrendDetailHeaderView extends FrameLayout{
    @BindView(R.id.layout_like)
    public View layoutLike;
    @BindView(R.id.etv_content)
    public TextView etvContent;
    @BindView(R.id.apv_voice)
    public AudioPlayView apvVoice;
    @BindView(R.id.nine_grid_view)
    public NineGridView mNineGridView;
    @BindView(R.id.tv_sex_age)
    public TextView tvSexAge;
    @BindView(R.id.civ_avatar)
    public VipHeadView civAvatar;
    @BindView(R.id.tv_activity_time)
    public TextView tvActivityTime;
    @BindView(R.id.iv_more)
    public ImageView mIvMore;
    @BindView(R.id.view_split)
    public View mViewSplit;
    @BindView(R.id.tv_hot_count)
    public TextView tvHotCount;
    @BindView(R.id.tv_like_count)
    public TextView tvLikeCount;
    @BindView(R.id.tv_comment_count)
    public TextView tvCommentCount;
    @BindView(R.id.iv_like)
    public ImageView ivLike;
    @BindView(R.id.layout_detail)
    public View mLayoutDetail;
    @BindView(R.id.layout_current_comment)
    public View mLayoutCurrentComment;
    @BindView(R.id.tv_current_comment)
    public TextView mTvCurrentComment;
    @BindView(R.id.iv_sort)
    public ImageView mIvCommentSort;
    @BindView(R.id.layout_comment)
    public View mLayoutComment;
    @BindView(R.id.ll_trend_content)
    public LinearLayout llTrendContent;
    @BindView(R.id.nick_name)
    public VipTextView tvNickName;

    @BindView(R.id.layout_place)
    public View mLayoutPlace;
    @BindView(R.id.empty_view)
    public View mEmptyView;
    @BindView(R.id.view_addr)
    public View viewAddr;
    @BindView(R.id.layout_user_info)
    public View mLayoutUserInfo;
    @BindView(R.id.tv_addr)
    public TextView tvAddr;
    @BindView(R.id.iv_title)
    public UserTitleView mIvTitleView;
    @BindView(R.id.topic_gift_view)
    public TrendTopicGiftView mTrendTopicGiftView;
    @BindView(R.id.iv_recent_reward_1)
    public VipHeadView mIvRewardRecent1;
    @BindView(R.id.iv_recent_reward_2)
    public VipHeadView mIvRewardRecent2;
    @BindView(R.id.iv_recent_reward_3)
    public VipHeadView mIvRewardRecent3;
    @BindView(R.id.layout_recent_reward)
    public View mLayoutRewardRecent;
    @BindView(R.id.svga_like)
    public SVGAImageView mSvgaLike;
    @BindView(R.id.iv_follow)
    public ImageView mIvFollow;
    @BindView(R.id.tv_label_official)
    public TextView tvLabelOfficial;
    @BindView(R.id.tv_label_cp)
    public TextView tvLabelCp;
    @BindView(R.id.tv_say_hello)
    public TextView tvSayHello;
    @BindView(R.id.current_comment_view)
    public TrendCommentView mCurrentCommentView;
    @BindView(R.id.preview_view)
    public TrendVideoPreviewView videoPreviewView;
    @BindView(R.id.ll_header)
    public LinearLayout mLlHeader;

    /**
     * Trend and comment beans are not copied, so any change made here also shows up wherever else
     * the caller holds them.
     */
    public Context mContext;
    public TrendListBean.TrendBean mTrend;
    public CommentListBean.CommentBean mCurrentComment;
    public TrendDetailListener mListener;

    /**
     * Grid cell sizes in pixels, worked out once from the screen width in initViews and chosen per
     * image count in bindImages.
     */
    public int mImageSizeThird;
    public int mImageSizeHalf;
    public int mScreenWidth;
    @BindDimen(R.dimen.dp_120)
    public int dp120;
    @BindDimen(R.dimen.dp_80)
    public int dp80;
    @BindDimen(R.dimen.dp_40)
    public int dp40;
    @BindDimen(R.dimen.dp_28)
    public int dp28;
    @BindDimen(R.dimen.dp_20)
    public int dp20;
    @BindDimen(R.dimen.dp_4)
    public int dp4;

    /**
     * Head views in display order. Index i shows the reward at index i of the list.
     */
    public VipHeadView[] mRewardViews;
    /**
     * Width handed to videoPreviewView.bindVideo: screen width minus the common picture spacing.
     */
    public int mPreviewWidth;
    /**
     * True means ascending. Loaded from AppPrefs and written back on each toggle. The sort icon is
     * selected when this is false.
     */
    public boolean mCommentSortAsc;
    /**
     * Owns every Rx subscription the view makes. It is only emptied by release.
     */
    public io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

    public TrendDetailHeaderView(Context context) {
        this(context, null);
    }

    public TrendDetailHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: the layout is inflated and bound before initViews touches any view, and
     * the disposable is created first because resetState and subscribeEvents both add to it.
     */
    public TrendDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_trend_item_header, this, true);
        ButterKnife.bind(this);
        mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        initViews();
    }

    public final void initViews() {
        // mPreviewWidth is the screen width minus R.dimen.app_common_pic_space, and is later
        // passed to videoPreviewView.bindVideo.
        mPreviewWidth = ResourceUtils.getScreenSize(mContext).x - getResources().getDimensionPixelOffset(R.dimen.app_common_pic_space);
        mCommentSortAsc = AppPrefs.getInstance().isSortEnabledValue();
        mIvCommentSort.setSelected(!mCommentSortAsc);
        int screenWidth = ResourceUtils.getScreenSize(mContext).x;
        // If the screen is 1080px wide, dp40 is 120px and dp80 is 240px, then third = (1080-120)/3
        // = 320 and half = (1080-240)/2 = 420.
        mImageSizeThird = (screenWidth - dp40) / 3;
        mImageSizeHalf = (screenWidth - dp80) / 2;
        mScreenWidth = screenWidth;

        mRewardViews = new VipHeadView[]{mIvRewardRecent1, mIvRewardRecent2, mIvRewardRecent3};

        // The more icon starts hidden. onViewClicked still forwards its clicks if it is ever
        // shown.
        mIvMore.setVisibility(View.GONE);
        // Taps do nothing until setCurrentCommentBean has supplied a comment.
        mCurrentCommentView.setOnClickListener(view -> {
            if (mCurrentComment == null) return;
            if (mListener != null) {
                mListener.onCommentClicked(mCurrentComment);
            }
        });

        mCurrentCommentView.setOnLongClickListener(v -> {
            if (mCurrentComment != null && mListener != null) {
                mListener.onCommentLongClicked(mCurrentComment, 0);
            }
            // Always reports the long press as handled, even when nothing is forwarded.
            return true;
        });
        resetState();
        subscribeEvents();
    }

    /**
     * One subscription to all Event objects, observed on the main thread so the handlers can
     * update views. Errors go to KLog.e, and under RxJava an error also ends this subscription.
     */
    public final void subscribeEvents() {
        mCompositeDisposable.add(
                EventBus.getInstance().toObservable(Event.class).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        event -> {
                            switch (event.getType()) {
                                case "EVENT_TYPE_TREND_PLAYER_START": {
                                    String eventData = event.getData();
                                    // A match means the event payload contains the trend's voice
                                    // string as a substring, so a payload that embeds that string
                                    // inside a longer value still matches.
                                    if (mTrend != null && !TextUtils.isEmpty(mTrend.getVoice()) && eventData.contains(mTrend.getVoice())) {
                                        mTrend.setPlay(true);
                                        apvVoice.play();
                                    }
                                    break;
                                }
                                case "EVENT_TYPE_TREND_PLAYER_STOP":
                                case "EVENT_TYPE_TREND_PLAYER_COMPLETE": {
                                    String eventData = event.getData();
                                    if (mTrend != null && !TextUtils.isEmpty(mTrend.getVoice()) && eventData.contains(mTrend.getVoice())) {
                                        mTrend.setPlay(false);
                                        apvVoice.stop();
                                    }
                                    break;
                                }
                                // The like request sent from layoutLike has an empty success
                                // handler, so these events are the only place the trend's like
                                // count and icon change. For example, a count of 9 becomes 10 and
                                // is shown through CommonUtils.formatCount.
                                case "EVENT_TYPE_ILIKE_TREND_STATUS": {
                                    String trendId = event.getData();
                                    if (mTrend != null && mTrend.get_id().equals(trendId)) {
                                        mTrend.setPressLike(true);
                                        mTrend.setLikeValue(mTrend.getLikeValue() + 1);
                                        tvLikeCount.setText(CommonUtils.formatCount(mTrend.getLikeValue()));
                                        ivLike.setSelected(mTrend.isPressLike());
                                    }
                                    break;
                                }
                                case "EVENT_TYPE_UNLIKE_TREND_STATUS": {
                                    String trendId = event.getData();
                                    if (mTrend != null && mTrend.get_id().equals(trendId)) {
                                        mTrend.setPressLike(false);
                                        mTrend.setLikeValue(mTrend.getLikeValue() - 1);
                                        tvLikeCount.setText(CommonUtils.formatCount(mTrend.getLikeValue()));
                                        ivLike.setSelected(mTrend.isPressLike());
                                    }
                                    break;
                                }
                                case "EVENT_TYPE_ILIKE_COMMENT_STATUS": {
                                    String id = event.getData();
                                    // TextUtils.equals tolerates a null id in either the payload
                                    // or the comment.
                                    if (mCurrentComment != null && TextUtils.equals(id, mCurrentComment.get_id())) {
                                        mCurrentComment.setPressLike(true);
                                        mCurrentComment.setLikeValue(mCurrentComment.getLikeValue() + 1);
                                        mCurrentCommentView.setLikeState(mCurrentComment);
                                    }
                                    break;
                                }
                                case "EVENT_TYPE_UNLIKE_COMMENT_STATUS": {
                                    String id = event.getData();
                                    if (mCurrentComment != null && TextUtils.equals(id, mCurrentComment.get_id())) {
                                        mCurrentComment.setPressLike(false);
                                        mCurrentComment.setLikeValue(mCurrentComment.getLikeValue() - 1);
                                        mCurrentCommentView.setLikeState(mCurrentComment);
                                    }
                                    break;
                                }
                                // A deleted comment with no gift id hides the whole
                                // current-comment block. A gift comment stays on screen but is
                                // rebound with its content, images and voice cleared.
                                case "EVENT_TYPE_TREND_COMMENT_DELETE": {
                                    String commentId = event.getData();
                                    if (mCurrentComment != null && TextUtils.equals(commentId, mCurrentComment.get_id())) {
                                        if (TextUtils.isEmpty(mCurrentComment.getGiftId())) {
                                            ViewUtils.hideView(mLayoutCurrentComment);
                                        } else {
                                            mCurrentComment.setContent("");
                                            mCurrentComment.setImages(null);
                                            mCurrentComment.setVoice("");
                                            mCurrentCommentView.bindComment(mCurrentComment, true, false);
                                        }
                                    }
                                    break;
                                }
                            }
                        }, com.socks.library.KLog::e));
    }


    /**
     * Puts the header back in its loading state: the placeholder shows, the detail block stays
     * hidden until bindTrendData fades it in, and the reward heads are INVISIBLE so they keep
     * their space.
     */
    public void resetState() {
        mLayoutCurrentComment.setVisibility(GONE);
        mLayoutDetail.setVisibility(View.GONE);
        mLayoutPlace.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(GONE);
        for (VipHeadView headView : mRewardViews) {
            headView.setVisibility(View.INVISIBLE);
        }
        // Loads the like animation from the SVGA cache. This subscription also lives in
        // mCompositeDisposable.
        mCompositeDisposable.add(
                SvgaCache.getInstance().load("svga/like.svga").subscribe(
                        videoItem -> {
                            mSvgaLike.setVideoItem(videoItem);
                        }));
    }

    /**
     * mTrend must be non-null, because it and its user data are read at once. A session user must
     * also be available. Called from setTrendData and safe to repeat: each call rebinds the views
     * and replaces the listeners.
     */
    public final void bindTrendData() {
        UserInfoBean userInfo = mTrend.getUserData();
        tvSexAge.setSelected(userInfo.isWoman());
        tvNickName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
        civAvatar.setHeadInfo(userInfo.getHead(), userInfo.getHeadFrame());

        UserInfoBean selfUserInfo = SessionManager.getInstance().getUserInfo();
        // The follow button shows only when the author is someone other than the signed-in user
        // and is not already followed.
        mIvFollow.setVisibility(
                !TextUtils.equals(selfUserInfo.get_id(), userInfo.get_id()) && !userInfo.isFollowHe()
                        ? View.VISIBLE : View.GONE);
        // Syncs the play state with TrendVoiceService when binding, because this trend may already
        // be playing. Sameness is judged by TrendBean.equals.
        TrendListBean.TrendBean trend = TrendVoiceService.getCurrentTrend();
        if (trend != null && trend.equals(mTrend) && TrendVoiceService.isPlaying()) {
            mTrend.setPlay(true);
            apvVoice.play();
        } else {
            mTrend.setPlay(false);
            apvVoice.stop();
        }
        tvLabelOfficial.setVisibility(userInfo.isOfficial() ? View.VISIBLE : View.GONE);
        BasicUserInfoBean cp = userInfo.getRcp();
        // A null CP, or one whose id is "-1", hides the CP label.
        if (cp == null || TextUtils.equals("-1", cp.get_id())) {
            tvLabelCp.setVisibility(GONE);
        } else {
            tvLabelCp.setText(cp.getNickname());
            tvLabelCp.setVisibility(VISIBLE);
        }

        // title
        mIvTitleView.setUserTitle(userInfo.getTitle());
        mIvTitleView.setOnClickListener(v -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/title/main")
                    .withString("id", userInfo.get_id()).navigation();
        });

        // Builds the text with tappable mentions, which open that user's profile, and a tappable
        // gift code, which goes to the listener along with whether the code is manual.
        CharSequence sequence = CommonUtils.buildAitTextWithCallbacks(mContext, mTrend.getContent(), mTrend.getGiftCode(),
                ait -> {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/info")
                            .withString("ACTION_KEY_USER_ID", ait.get_id()).navigation();
                },
                text -> {
                    if (mListener != null) mListener.onGiftCodeClicked(mTrend.getGiftCode(), mTrend.isCodeManual());
                });
        etvContent.setText(sequence);
        // Lets taps on the spans register on the TextView. The view is hidden when the built text
        // is empty.
        etvContent.setOnTouchListener(new SpanTouchListener());
        etvContent.setVisibility(sequence.length() != 0 ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(mTrend.getVoice())) {
            apvVoice.setVisibility(View.GONE);
        } else {
            apvVoice.setVisibility(View.VISIBLE);
            apvVoice.setAudio(mTrend.getVoice(), ImageUrlUtils.getResourceUrl(mTrend.getVoiceCover()));
            // Fractional seconds are cut off by the int cast, so 12.9 shows as 12.
            apvVoice.setAudioLength((int) mTrend.getVoiceSeconds());
        }
        mTrendTopicGiftView.bindTopicAndGift(mTrend, v->{
            if (mListener != null) mListener.onGiftCodeClicked(mTrend.getGiftCode(), mTrend.isCodeManual());
        });
        tvAddr.setText(mTrend.getUserData().getCity());
        tvAddr.setVisibility(TextUtils.isEmpty(mTrend.getUserData().getCity()) ? GONE :View.VISIBLE);
        viewAddr.setVisibility(TextUtils.isEmpty(mTrend.getUserData().getCity())?GONE:VISIBLE);
        // A tap only asks TrendVoiceService to play. apvVoice starts or stops later, when the
        // player events arrive.
        apvVoice.setOnClickListener(v -> TrendVoiceService.play(mContext, mTrend));
        // This replaces the long-click listener ButterKnife installed for apv_voice, so after
        // binding a long press opens the release screen with this clip as background music instead
        // of reaching onLongClick. Returning false leaves the press unconsumed.
        apvVoice.setOnLongClickListener(v -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/trend/release")
                    .withString("EXTRA_TREND_RELEASE_BGM_USER", mTrend.getUserData().getNickname())
                    .withString("EXTRA_TREND_RELEASE_BGM_PATH", ImageUrlUtils.getResourceUrl(mTrend.getVoice()))
                    .navigation();
            return false;
        });
        // With no images, the grid gets an empty adapter so images from an earlier bind are
        // cleared before it is hidden.
        if (mTrend.getImages() == null || mTrend.getImages().size() == 0) {
            mNineGridView.setAdapter(new NineImageAdapter(mContext, new ArrayList<>(), 0));
            mNineGridView.setVisibility(GONE);
        } else {
            bindImages(mTrend.getImages());
            mNineGridView.setVisibility(View.VISIBLE);
        }
        // A tap opens the watcher with a single video item at index 0, and only when the trend has
        // a video path. mContext must be an Activity for the cast to succeed.
        videoPreviewView.bindVideo(mTrend, mPreviewWidth);
        videoPreviewView.setOnClickListener(v -> {
            TrendListBean.Video video = mTrend.getVideo();
            if (video == null || TextUtils.isEmpty(video.getPath())) return;
            ArrayList<WatcherItem> items = new ArrayList<>();
            WatcherItem watcherItem = new WatcherItem();
            watcherItem.setVideo(true);
            watcherItem.setUrl(ImageUrlUtils.getVideoUrl(video.getPath()));
            watcherItem.setThumbPath(ImageUrlUtils.getVideoUrl(video.getThumbnail()));
            watcherItem.setDuration(video.getSeconds());
            items.add(watcherItem);
            WatcherActivity.startWithList((Activity) mContext, items, 0, null);
        });

        tvHotCount.setText(String.valueOf(mTrend.getHotValue()));
        // The hot count is hidden for official authors.
        tvHotCount.setVisibility(mTrend.getUserData().isOfficial() ? View.GONE : View.VISIBLE);
        tvCommentCount.setText(String.valueOf(mTrend.getCommentCount()));
        tvLikeCount.setText(CommonUtils.formatCount(mTrend.getLikeValue()));
        ivLike.setSelected(mTrend.isPressLike());

        mSvgaLike.setCallback(new TrendDetailHeaderCallback(this));
        // A like request is sent on every tap, whatever the current state, and failures show as a
        // toast. The animation plays only when the trend is not already liked: the static icon is
        // hidden while the SVGA view plays.
        layoutLike.setOnClickListener(v -> {
            if (mTrend == null) return;
            mCompositeDisposable.add(
                    TrendApi.getInstance().likeTrend(mTrend.get_id()).subscribe(
                            bean -> {
                            }, ToastUtils::showError));
            if (!mTrend.isPressLike()) {
                ivLike.setVisibility(INVISIBLE);
                mSvgaLike.setVisibility(VISIBLE);
                mSvgaLike.startAnimation();
            }
        });
        // getTime is scaled by 1000 before formatting, so 12.5 becomes 12500.
        tvActivityTime.setText(TimeUtils.formatTime((long) (mTrend.getTime() * 1000.0)));
        // The fade-in runs only on the first bind. Later rebinds find the detail block already
        // visible.
        if (mLayoutDetail.getVisibility() != View.VISIBLE) {
            mLayoutDetail.setVisibility(View.VISIBLE);
            mLayoutPlace.setVisibility(View.GONE);
            YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeIn).playOn(mLayoutDetail);
        }
    }

    /**
     * Returns 0 until the detail block has been laid out, and also while it is still GONE.
     */
    public int getDetailHeight(){
        return mLayoutDetail.getHeight();
    }

    /**
     * Every listed long press forwards the whole trend. The press counts as consumed even when no
     * trend or listener is set.
     */
    @OnLongClick({R.id.view_like, R.id.etv_content, R.id.apv_voice, R.id.preview_view})
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.view_like:
            case R.id.etv_content:
            case R.id.apv_voice:
            case R.id.preview_view:
                if (mTrend != null && mListener != null) {
                    mListener.onTrendClicked(mTrend);
                }
                break;
        }
        return true;
    }

    /**
     * Both actions are ignored until a trend is bound. The recent-reward strip opens the reward
     * list for this trend id, and the current-reward icon defers to the listener.
     */
    @OnClick({R.id.layout_recent_reward, R.id.iv_current_reward})
    public void onRewardClick(View v) {
        switch (v.getId()) {
            case R.id.layout_recent_reward:
                if (mTrend == null) return;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/trend/reward")
                        .withString("trendId", mTrend.get_id()).navigation();
                break;
            case R.id.iv_current_reward:
                if (mTrend == null) return;
                if (mListener != null) {
                    mListener.onRewardClicked();
                }
                break;
        }
    }

    /**
     * The avatar opens the author's profile. The more action forwards mTrend to the listener even
     * when it is null.
     */
    @OnClick({R.id.civ_avatar, R.id.iv_more, R.id.tv_sort, R.id.iv_close})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.civ_avatar:
                if (mTrend == null) return;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", mTrend.getUserData().get_id()).navigation();
                break;
            case R.id.iv_more:
                if (mListener != null) {
                    mListener.onTrendMoreClicked(mTrend);
                }
                break;
            case R.id.iv_comment_sort:
                // Flips the order, stores it so the next header created starts from it, and tells
                // the listener, which is always passed false here.
                mCommentSortAsc = !mCommentSortAsc;
                mIvCommentSort.setSelected(!mCommentSortAsc);
                AppPrefs.getInstance().setSortEnabled(mCommentSortAsc);
                if (mListener != null) {
                    mListener.onSortChanged(false);
                }
                break;
            case R.id.tv_comment_count: {
                if (mListener != null) {
                    mListener.onCloseRequested();
                }
                break;
            }
            default:
                break;
        }
    }



    /**
     * Binds right away. The more-click handler set in bindCurrentComment reads mTrend, so trend
     * data must be set before that button is tapped.
     */
    public void setCurrentCommentBean(CommentListBean.CommentBean commentBean) {
        mCurrentComment = commentBean;
        bindCurrentComment();
    }


    public final void bindCurrentComment() {
        mCurrentCommentView.bindComment(mCurrentComment, true, false);
        ViewUtils.showView(mLayoutCurrentComment);
        // Opens the comment screen with the comment, the trend id and the author id. The gift code
        // is sent only when the code is manual; otherwise null is sent.
        mCurrentCommentView.setOnMoreClickListener(
                (view, comment) -> {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/trend/comment")
                            .withParcelable("comment", comment)
                            .withString("trendId", mTrend.get_id())
                            .withString("userId", mTrend.getUserData().get_id())
                            .withString("manualCode", mTrend.isCodeManual() ? mTrend.getGiftCode() : null)
                            .navigation();
                });
    }

    /**
     * The cell size depends on the image count: 1 image uses the full screen width, 2 use the half
     * size, 4 use dp120, and any other count uses the third size. For example, 3 images on a
     * 1080px screen with dp40 = 120px get 320px cells.
     */
    public final void bindImages(List<String> images) {
        int size;
        switch (images.size()) {
            case 1:
                size = mScreenWidth;
                break;
            case 2:
                size = mImageSizeHalf;
                break;
            case 4:
                size = dp120;
                break;
            default:
                size = mImageSizeThird;
                break;
        }
        ArrayList<WatcherItem> items = new ArrayList<>();
        for (String image : images) {
            String smallImage;
            // A single image uses its full URL as the thumbnail. With several images, thumbnails
            // are requested at dp120. The watcher always gets the full URL.
            if (images.size() == 1) {
                smallImage = ImageUrlUtils.getImageUrl(image);
            } else {
                smallImage = ImageUrlUtils.getThumbnailUrl(image, dp120);
            }
            WatcherItem item = new WatcherItem();
            item.setUrl(ImageUrlUtils.getImageUrl(image));
            item.setThumbPath(smallImage);
            items.add(item);
        }
        mNineGridView.setItemSize(size, size);
        mNineGridView.setSpace(dp4);
        mNineGridView.setAdapter(new NineImageAdapter(mContext, images, size));
        // A tap opens the watcher over all the images, starting at the tapped position. A long
        // press forwards the trend, as the other content views do.
        mNineGridView.setOnImageClickListener((position, view) ->
                WatcherActivity.startWithList((Activity) mContext, items, position, null));
        mNineGridView.setOnImageLongClickListener((position, view) -> {
            if (mTrend != null && mListener != null) {
                mListener.onTrendClicked(mTrend);
            }
        });
    }

    public void setEventListener(TrendDetailListener listener) {
        mListener = listener;
    }

    public void setRewardBean(RewardListBean rewardListBean) {
        bindRewardList(rewardListBean);
    }

    /**
     * rewardListBean must be non-null. Only the first three rewards are shown, and any slot
     * without a reward stays INVISIBLE. For example, 2 rewards fill heads 1 and 2 and leave head 3
     * hidden. The strip is enabled only when the list has at least one entry.
     */
    public final void bindRewardList(RewardListBean rewardListBean) {
        List<RewardListBean.RewardBean> rewards = rewardListBean.getList();
        mLayoutRewardRecent.setEnabled(rewards != null && rewards.size() > 0);
        for (int i = 0, length = mRewardViews.length; i < length; i++) {
            VipHeadView headView = mRewardViews[i];
            if (rewards != null && rewards.size() > i) {
                headView.setHeadInfo(rewards.get(i).getUserData().getHead(), "");
                headView.setVisibility(View.VISIBLE);
            } else {
                headView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setTrendData(TrendListBean.TrendBean trendData) {
        mTrend = trendData;
        bindTrendData();
    }

    /**
     * Sets the follow icon directly, without the self-author check that bindTrendData applies.
     */
    public void setFollowed(boolean followed) {
        if (followed) {
            ViewUtils.hideView(mIvFollow);
        } else {
            ViewUtils.showView(mIvFollow);
        }
    }

    /**
     * Under RxJava, a disposed CompositeDisposable disposes anything added later, so like taps or
     * rebinds after this call have their subscriptions cancelled at once.
     */
    public void release() {
        mCompositeDisposable.dispose();
    }

    /**
     * Implemented by the owner of the header to handle actions the view does not handle itself.
     */
    public interface TrendDetailListener {

        void onTrendMoreClicked(TrendListBean.TrendBean trend);

        void onSortChanged(boolean desc);

        void onGiftCodeClicked(String giftCode, boolean codeManual);

        void onTrendClicked(TrendListBean.TrendBean trend);

        /**
         * This view always passes position 0.
         */
        void onCommentLongClicked(CommentListBean.CommentBean comment, int position);

        void onCommentClicked(CommentListBean.CommentBean comment);

        void onCloseRequested();

        void onRewardClicked();
    }
}
