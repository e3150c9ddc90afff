/*
 * Runs a full-screen player for voice posts: a ViewPager2 of voice items loaded page by page from
 * TrendApi.searchVoices, a detail panel for the visible post, and a gift-reward list that can take
 * the place of the play controls. TrendVoiceService does the actual playback. This screen starts
 * it and updates the play button and seek bar from the service's start, stop, progress and
 * completion events on the app EventBus, and it moves to another page when a track ends.
 * currentTrend holds the loaded detail of the visible post, and onViewClicked ignores clicks while
 * it is null. initialVoice is the item the screen opened with, and player events are matched
 * against its voice URL. In random mode, playQueue and queueIndex keep a history of visited pages
 * so that previous and next can walk back and forth. Helper listener classes reach this state
 * through the static accessors.
 */
package com.renverio.renverio.module.trend.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import app.util.ImageLoader;
import app.session.AppPreferences;
import app.session.SessionManager;
import app.session.SvgaCache;
import app.room.socket.RoomRemoteManager;
import app.trend.api.TrendApi;
import com.renverio.renverio.app.module.trend.callback.GiftDialogListener;
import com.renverio.renverio.app.module.trend.callback.GiftSendCallback;
import com.renverio.renverio.app.module.trend.callback.SeekBarListener;
import com.renverio.renverio.app.module.trend.callback.SvgaCallback;
import app.trend.callback.TrendVoiceHomeRefreshListener;
import app.trend.callback.TrendVoicePageChangeListener;
import app.trend.ui.TrendItemSpacingDecoration;
import app.user.data.UserRepository;
import app.util.CommonUtils;
import app.util.DurationFormatter;
import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import com.renverio.renverio.app.ui.anim.TrendItemAnimator;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.trend.adapter.RvTrendRewardListAdapter;
import com.renverio.renverio.module.trend.adapter.TrendItemAdapter;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/trend/voice/home")
public class TrendVoiceHomeActivity extends BaseActivity implements RequestListener<Drawable> {

    /**
     * Voice passed in the intent extra. It is shown first, and player events only count when their
     * path contains its voice URL. loadTrendById copies the fetched voice, user, content and
     * length into it when the detail of the same id arrives.
     */
    public VoiceBean initialVoice;

    @BindView(R.id.mImageViewBack)
    public ImageView mImageViewBack;
    @BindView(R.id.mImageViewPlayMode)
    public ImageView mImageViewPlayMode;
    @BindView(R.id.mIvBgAvatar)
    public BackgroundAnimationView mIvBgAvatar;
    @BindView(R.id.mVipHeadView)
    public VipHeadView mVipHeadView;
    @BindView(R.id.mImageViewFollow)
    public ImageView mImageViewFollow;
    @BindView(R.id.mTextViewProgress)
    public TextView mTextViewProgress;
    @BindView(R.id.mSeekBar)
    public SeekBar mSeekBar;
    @BindView(R.id.mTextViewDuration)
    public TextView mTextViewDuration;
    @BindView(R.id.mImageViewPlay)
    public ImageView mImageViewPlay;
    @BindView(R.id.mVipTextView)
    public VipTextView mVipTextView;
    @BindView(R.id.textViewVoiceContent)
    public TextView textViewVoiceContent;
    @BindView(R.id.hotValue)
    public TextView hotValue;
    @BindView(R.id.likeValue)
    public TextView likeValue;
    @BindView(R.id.mImageViewLike)
    public ImageView mImageViewLike;
    @BindView(R.id.mViewPage)
    public ViewPager2 mViewPage;
    @BindView(R.id.commentValue)
    public TextView commentValue;
    @BindView(R.id.commentValue2)
    public TextView commentValue2;
    @BindView(R.id.mRvGift)
    public RecyclerView mRecyclerViewGift;
    @BindView(R.id.mGiftRefreshLayout)
    public SmartRefreshLayout mRefreshLayoutGift;
    @BindView(R.id.giftValue)
    public TextView giftValue;
    @BindView(R.id.groupPlay)
    public Group groupPlay;
    @BindView(R.id.groupCommon2)
    public Group groupCommon2;
    @BindView(R.id.groupNormal)
    public Group groupNormal;
    @BindView(R.id.mSvgaImageViewLike)
    public SVGAImageView mSVGALike;
    @BindView(R.id.mProgress)
    public ProgressBar mProgress;

    public ActionSheetDialog actionSheet;

    public int dp2;
    /**
     * Page of the last voice-list request: reset to 1 on a fresh load and raised by one for each
     * appended page.
     */
    public int pageNo;
    /**
     * True while a voice-list request is in flight, so overlapping loadVoices calls are dropped.
     * It is cleared on completion or error.
     */
    public boolean loading;
    /**
     * Set once an appended page returns fewer than 20 items. It blocks further appends until a
     * fresh load clears it.
     */
    public boolean reachedEnd;
    /**
     * Set after the user picks a filter in the action sheet. From then on, fresh loads no longer
     * put initialVoice at the front.
     */
    public boolean filterSelected;
    /**
     * Filter value passed to searchVoices. The action sheet sets it to "1", "0" or empty.
     */
    public String voiceFilter = "";
    public String keyword;
    public RvTrendRewardListAdapter rewardAdapter;
    /**
     * Page of the reward list. It starts again at 1 each time the gift panel opens.
     */
    public int giftPageNo = 1;
    public RoomGiftDialog giftDialog2;
    public TrendItemAdapter trendAdapter;
    /**
     * Persisted through AppPreferences and cycled by switchPlayMode.
     */
    public int playMode;
    /**
     * Held separately from the shared disposables so that a newer loadTrendById can dispose an
     * older request before its answer overwrites currentTrend.
     */
    public Disposable trendDisposable;
    public UserInfoBean currentUser;
    /**
     * In random mode, the page indices visited so far, in order. queueIndex points at the one on
     * screen: for example, [3, 7, 2] with queueIndex 1 means page 7 is showing.
     */
    public LinkedList<Integer> playQueue = new LinkedList<>();
    public int queueIndex = -1;
    /**
     * Random page chosen ahead of time by prefetchNextVoiceUrl. pickRandomIndex uses it once and
     * then clears it, so the next random skip goes to the page picked during the prefetch.
     */
    public Integer pendingIndex;
    /**
     * Detail of the post on screen, null while it loads. onViewClicked ignores every click until
     * it is set.
     */
    public TrendListBean.TrendBean currentTrend;

    // Accessors used by the listener and callback classes of this screen
    public static TrendItemAdapter getTrendAdapter(TrendVoiceHomeActivity activity) {
        return activity.trendAdapter;
    }

    public static RoomGiftDialog getGiftDialog(TrendVoiceHomeActivity activity) {
        return activity.giftDialog2;
    }

    public static TrendListBean.TrendBean getCurrentTrend(TrendVoiceHomeActivity activity) {
        return activity.currentTrend;
    }

    public static UserInfoBean getCurrentUser(TrendVoiceHomeActivity activity) {
        return activity.currentUser;
    }

    public static VoiceBean getInitialVoice(TrendVoiceHomeActivity activity) {
        return activity.initialVoice;
    }

    public static RvTrendRewardListAdapter getRewardAdapter(TrendVoiceHomeActivity activity) {
        return activity.rewardAdapter;
    }

    public static int incrementGiftPageNo(TrendVoiceHomeActivity activity) {
        // Returns the value before the increment: a field of 1 returns 1 and leaves 2.
        return activity.giftPageNo++;
    }

    public static void callLoadGiftList(TrendVoiceHomeActivity activity) {
        activity.loadGiftList();
    }

    public static void callPrefetchNextVoiceUrl(TrendVoiceHomeActivity activity) {
        activity.prefetchNextVoiceUrl();
    }

    public static void callLoadTrendById(TrendVoiceHomeActivity activity, String voiceId) {
        activity.loadTrendById(voiceId);
    }

    public static void callLoadVoices(TrendVoiceHomeActivity activity, boolean append) {
        activity.loadVoices(append);
    }

    public static VoiceBean setInitialVoice(TrendVoiceHomeActivity activity, VoiceBean voice) {
        // Stores the voice and returns it so the caller can use it in one expression.
        activity.initialVoice = voice;
        return voice;
    }

    public static void callRecordPlay(TrendVoiceHomeActivity activity, String trendId) {
        activity.recordPlay(trendId);
    }

    public static int setGiftPageNo(TrendVoiceHomeActivity activity, int pageNo) {
        // Stores the page number and returns it.
        activity.giftPageNo = pageNo;
        return pageNo;
    }

    public static void callSendGift(TrendVoiceHomeActivity activity, GiftBean data, int quantity) {
        activity.sendGift(data, quantity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_voice_home);
        ButterKnife.bind(this);

        // Lets the window extend into the display cutout on Android P and later, where this field
        // exists.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(attributes);
        // Translucent navigation bar so the content can draw behind it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, false);

        // The mode survives restarts. updatePlayModeIcon picks the icon and, in random mode,
        // starts a fresh history from the visible page.
        playMode = AppPreferences.getInstance().getVoicePlayMode();
        updatePlayModeIcon();

        if (isRandomMode()) {
            resetPlayQueue();
        }

        initialVoice = getIntent().getParcelableExtra("EXTRA_TREND_VOICE_DATA");
        currentUser = SessionManager.getInstance().getUserInfo();

        // initViews must run before initData, because initData adds to trendAdapter, which
        // initViews creates.
        initViews();

        bindEvents();

        initData();
    }

    public void initData() {
        // Shows the opening voice at once as the only page, with its author's name and avatar.
        // loadVoices(false) then replaces the list and puts this voice back at the front unless a
        // filter was chosen.
        if (null != initialVoice) {
            trendAdapter.addData(initialVoice);
            UserInfoBean userInfoBean = initialVoice.getUserData();
            if (null != userInfoBean) {
                mVipTextView.setVipInfo(userInfoBean.getNickname(), 0);
                mVipTextView.setSelected(userInfoBean.isWoman());
                loadAvatar(ImageUrlUtils.toFullUrl(userInfoBean.getHead()));
            }
        }
        loadVoices(false);
    }

    public void loadAvatar(String avatar) {
        // Preloads the image with this activity as the request listener, so the drawable arrives
        // in onResourceReady, which paints it into the background view.
        ImageLoader.with(super.activityContext)
                .load(avatar)
                .listener(this)
                .preload();
    }

    public final void recordPlay(String trendId) {
        // Reports a view of the post; the response is not used.
        super.disposables.add(TrendApi.getInstance().markTrendViewed(trendId).subscribe());
    }


    @Override
    public void onBackPressed() {
        // While audio plays, back keeps the activity and its playback alive instead of finishing;
        // see exitOrMinimize.
        exitOrMinimize();
    }

    @Override
    public void onDestroy() {
        if (null != trendAdapter) {
            // Releases the adapter's resources before the base class tears the activity down.
            trendAdapter.release();
        }
        super.onDestroy();
    }

    @OnClick({R.id.mImageViewBack,
            R.id.mImageViewFollow, R.id.mImageViewPlay, R.id.mImageViewPlayMode, R.id.mImageViewPlayPre,
            R.id.mImageViewPlayNext, R.id.mImageViewPlayShare, R.id.mImageViewLike, R.id.mImageViewCommentMore,
            R.id.commentValue, R.id.commentValue2, R.id.trend_voice_home_release, R.id.mGift,
            R.id.mTextViewName, R.id.mVipHeadView})
    public void onViewClicked(View view) {
        // Every action needs the loaded detail of the visible post. Clicks are therefore ignored
        // while it is null, for example right after loadTrendById clears it for a new page.
        if (null == currentTrend) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon's selected state marks gift mode. In that mode, back closes the
                // gift panel instead of leaving the screen.
                if (mImageViewBack.isSelected()) {
                    exitGiftMode();
                } else {
                    exitOrMinimize();
                }
                break;
            case R.id.iv_follow:
                if (null != currentTrend) {
                    UserInfoBean userInfoBean = currentTrend.getUserData();
                    if (null != userInfoBean) {
                        // The follow icon is not hidden here. The EVENT_TYPE_FOLLOW_STATUS handler
                        // in bindEvents hides it when the event's user id matches this author.
                        super.disposables.add(UserRepository.instance()
                                .followUser(currentTrend.getUserData().get_id())
                                .subscribe());
                    }
                }
                break;
            case R.id.btn_rewind:
                // The skip buttons do nothing while the pager is empty.
                if (hasTrendItems()) {
                    playPrevious();
                }
                break;
            case R.id.btn_forward:
                if (hasTrendItems()) {
                    playNext();
                }
                break;
            case R.id.iv_share:
                shareTrend();
                break;
            case R.id.iv_play: {
                // The button is flipped right away and disabled until bindEvents sees a start,
                // stop or completion event. If the data is not ready, togglePlay re-enables it
                // itself.
                mImageViewPlay.setSelected(!mImageViewPlay.isSelected());
                mImageViewPlay.setEnabled(false);
                togglePlay();
            }
            break;
            case R.id.iv_play_mode:
                switchPlayMode();
                break;
            case R.id.btn_more:
                showActionSheet();
                break;
            case R.id.trend_voice_home_release:
                // The release screen opens only when checkCreditScore returns false for the user's
                // score.
                if (!App.getInstance().checkCreditScore(super.activityContext,
                        SessionManager.getInstance().getCreditScore(2).getScore(), "发布动态")) {
                    ARouter.getInstance().build("/trend/release").navigation(this, 0);
                }
                break;
            case R.id.iv_group_like:
                if (null != currentTrend) {
                    super.disposables.add(TrendApi.getInstance().likeTrend(currentTrend.get_id())
                            .subscribe(aVoid -> {
                            }, (Consumer<Throwable>) this::logError));
                    // The like animation plays only when going from not liked to liked, with the
                    // SVGA view taking the icon's place.
                    if (!currentTrend.isPressLike()) {
                        mImageViewLike.setVisibility(View.INVISIBLE);
                        mSVGALike.setVisibility(View.VISIBLE);
                        mSVGALike.startAnimation();
                    }

                    // Also sends setUserFollowState with the inverse of the current like flag. The
                    // like count and icon change only when an ILIKE or UNLIKE event arrives in
                    // bindEvents.
                    super.disposables.add(TrendApi.getInstance().setUserFollowState(currentTrend.get_id(), !currentTrend.isPressLike())
                            .subscribe());
                }
                break;
            case R.id.btn_comment:
            case R.id.commentValue2:
                ARouter.getInstance()
                        .build("/trend/detail")
                        .withString("trendId", currentTrend.get_id())
                        .navigation(this, 0);
                break;
            case R.id.btn_gift:
                // Opening the gift dialog also switches the screen into gift mode, unless it is
                // already in it.
                if (!mImageViewBack.isSelected()) {
                    showGiftPanel();
                }
                showGiftDialog();
                break;
            case R.id.tv_username:
            case R.id.vhv_avatar:
                // Opens the profile of the current post's author.
                ARouter.getInstance()
                        .build("/user/info")
                        .withString("ACTION_KEY_USER_ID", currentTrend.getUserData().get_id())
                        .navigation(this, 0);
                break;
            default:
                break;
        }
    }

    /**
     * In order and repeat modes, moves one page forward and wraps from the last page to 0. In
     * random mode, it walks the history forward; past its end it takes a random page (or the one
     * chosen during prefetch) and appends it. For example, history [3] at cursor 0 moves the
     * cursor to 1, past the end, and a pick of 7 gives [3, 7].
     */
    public final void playNext() {
        int index = getNextIndex(1);
        if (isRandomMode()) {
            queueIndex++;
            if (queueIndex >= playQueue.size()) {
                index = pickRandomIndex();
                playQueue.addLast(index);
            } else {
                if (queueIndex < 0) {
                    queueIndex = 0;
                }
                index = playQueue.get(queueIndex);
            }
        }
        scrollToPage(index);
    }

    /**
     * Mirror of playNext. In random mode, stepping before the start of the history prepends a
     * random page. For example, [3, 7] at cursor 0 moves the cursor to -1, so a pick of 2 gives
     * [2, 3, 7] with the cursor back at 0.
     */
    public final void playPrevious() {
        int index = getNextIndex(-1);
        if (isRandomMode()) {
            queueIndex--;
            if (queueIndex < 0) {
                index = pickRandomIndex();
                playQueue.addFirst(index);
                queueIndex = 0;
            } else {
                index = playQueue.get(queueIndex);
            }
        }
        scrollToPage(index);
    }

    /**
     * Wraps around both ends: with 5 items, current 4 and diff 1 gives 0, and current 0 and diff
     * -1 gives 4. An empty list gives 0.
     */
    public final int getNextIndex(int diff) {
        List<VoiceBean> data = trendAdapter.getData();
        int count = data.size();
        int i = 0;
        if (count > 0) {
            i = mViewPage.getCurrentItem() + diff;
            if (i >= count) {
                i = 0;
            } else if (i < 0) {
                i = count - 1;
            }
        }
        return i;
    }

    public final boolean hasTrendItems() {
        return trendAdapter != null && trendAdapter.getData().size() > 0;
    }

    public final boolean isRandomMode() {
        return playMode == 1;
    }

    public final void scrollToPage(int index) {
        // false turns off smooth scrolling, so a far random jump goes straight to the page.
        mViewPage.setCurrentItem(index, false);
    }

    public final void shareTrend() {
        // Builds an audio-card attachment for the current post (its id, the author's head and
        // nickname) and passes it to the user selection route with share type 5. Nothing happens
        // when the author data is missing.
        if (null != currentTrend) {
            UserInfoBean userInfoBean = currentTrend.getUserData();
            if (null != userInfoBean) {
                CustomShareAttachment attachment = new CustomShareAttachment();
                attachment.setType("audioCard");
                attachment.setId(currentTrend.get_id());
                attachment.setAvatar(currentTrend.getUserData().getHead());
                attachment.setTitle("快听听这个迷人的声音...");
                attachment.setDes(String.format("来自：%s", currentTrend.getUserData().getNickname()));
                ARouter.getInstance()
                        .build("/user/common/select")
                        .withInt("EXTRA_USER_SHARE_TYPE", 5)
                        .withSerializable("EXTRA_USER_SHARE_DATA", attachment)
                        .navigation(this, 0);
            }
        }
    }

    public final void showActionSheet() {
        // Built once and reused; the fourth entry is created disabled, and index 2 starts
        // selected. Each of the first three entries pauses playback, marks a filter as chosen,
        // sets voiceFilter and reloads from page 1. The last entry opens the /trend/voice/like
        // route instead.
        if (null == actionSheet) {
            final String[] data = new String[]{getString(R.string.all), getString(R.string.female), getString(R.string.male),
                    getString(R.string.my_like)};
            actionSheet = new ActionSheetDialog(super.activityContext)
                    .setItems(data)
                    .setSelectedIndex(2)
                    .setEnabledItems(new boolean[]{true, true, true, false})
                    .setDismissCallback((dialog, index, item) -> {
                        if (getString(R.string.all).equals(item)) {
                            TrendVoiceService.pause(super.activityContext);
                            filterSelected = true;
                            voiceFilter = "1";
                            loadVoices(false);
                        } else if (getString(R.string.female).equals(item)) {
                            TrendVoiceService.pause(super.activityContext);
                            filterSelected = true;
                            voiceFilter = "0";
                            loadVoices(false);
                        } else if (getString(R.string.male).equals(item)) {
                            TrendVoiceService.pause(super.activityContext);
                            filterSelected = true;
                            voiceFilter = "";
                            loadVoices(false);
                        } else if (getString(R.string.my_like).equals(item)) {
                            ARouter.getInstance().build("/trend/voice/like").navigation(this, 0);
                        }
                    });
        }
        actionSheet.show();
    }

    public final void showGiftDialog() {
        // The dialog and its listener are created once. setMicMode(false) is applied on every
        // show.
        if (null == giftDialog2) {
            giftDialog2 = new RoomGiftDialog(this);
            giftDialog2.setGiftListener(new GiftDialogListener(this));
        }
        giftDialog2.setMicMode(false);
        giftDialog2.show();
    }

    public final void showGiftPanel() {
        // Enters gift mode. Swiping is turned off so the page cannot change under the list, and
        // the back icon's selected flag is what exitGiftMode and loadGiftList check. The list
        // restarts at page 1 with its no-more-data flag cleared.
        mViewPage.setUserInputEnabled(false);
        groupPlay.setVisibility(View.INVISIBLE);
        groupPlay.requestLayout();
        mImageViewFollow.setVisibility(View.INVISIBLE);
        mImageViewBack.setSelected(true);
        mRefreshLayoutGift.setVisibility(View.VISIBLE);
        mRefreshLayoutGift.setNoMoreData(false);
        giftPageNo = 1;
        groupCommon2.setVisibility(View.VISIBLE);
        groupNormal.setVisibility(View.INVISIBLE);
        loadGiftList();
    }

    public final void loadGiftList() {
        // Loads 20 rewards per page for initialVoice's id. Results are dropped if gift mode was
        // left meanwhile or if the page is empty. A short page, such as 12 items, marks no more
        // data. On failure the page number steps back so a retry asks for the same page, and page
        // 1 never goes lower.
        if (null != initialVoice) {
            super.disposables.add(TrendApi.getInstance().getRewardList(initialVoice.get_id(), giftPageNo, 20)
                    .subscribe(rewardListBean -> {
                                mRefreshLayoutGift.finishRefresh();
                                mRefreshLayoutGift.finishLoadMore();
                                if (mImageViewBack.isSelected() &&
                                        null != rewardListBean && null != rewardListBean.getList() && rewardListBean.getList().size() > 0) {
                                    if (rewardListBean.getList().size() < 20) {
                                        mRefreshLayoutGift.setNoMoreData(true);
                                    }
                                    rewardAdapter.setData2(rewardListBean.getList());
                                }
                            },
                            throwable -> {
                                ToastUtils.showError(throwable);
                                if (giftPageNo > 1) {
                                    giftPageNo--;
                                }
                            }));
        }
    }

    public final void exitGiftMode() {
        // Reverses showGiftPanel. The follow icon returns only when the author is not yet
        // followed. This reads currentTrend, which onViewClicked ensures is set.
        if (null != rewardAdapter) {
            rewardAdapter.clearData();
        }
        mViewPage.setUserInputEnabled(true);
        mImageViewBack.setSelected(false);
        mRefreshLayoutGift.setVisibility(View.INVISIBLE);
        mImageViewFollow.setVisibility(currentTrend.getUserData().isFollowHe() ? View.INVISIBLE : View.VISIBLE);

        groupPlay.setVisibility(View.VISIBLE);
        groupPlay.requestLayout();
        groupCommon2.setVisibility(View.INVISIBLE);
        groupNormal.setVisibility(View.VISIBLE);
    }

    public final void exitOrMinimize() {
        // When the service is playing, the task goes to the background so audio continues and the
        // screen can be returned to. Otherwise the activity finishes.
        if (TrendVoiceService.isPlaying()) {
            moveTaskToBack(true);
        } else {
            finish();
        }
    }

    public final void sendGift(GiftBean data, int quantity) {
        if (null == currentTrend) {
            return;
        }
        // Sends the gift for the current post to its author. GiftSendCallback, given the gift and
        // quantity, handles the response.
        TrendApi.getInstance().sendGift(currentTrend.get_id(), data, quantity, currentTrend.getUserData().get_id())
                .subscribe(new GiftSendCallback(this, data, quantity));
    }

    public final void togglePlay() {
        // Refuses until both the opening voice (with user and voice URL) and the current post's
        // detail are ready. It then undoes the change onViewClicked made to the button; otherwise
        // it hands the current post to the service.
        if (null == initialVoice || null == initialVoice.getUserData() || TextUtils.isEmpty(initialVoice.getVoice())
                || null == currentTrend) {
            ToastUtils.show("数据加载中");
            mImageViewPlay.setEnabled(true);
            mImageViewPlay.setSelected(false);
            return;
        }
        TrendVoiceService.play(this, currentTrend);
    }

    // Play modes: 0 in order, 1 random, 2 repeat the current one
    public final void updatePlayModeIcon() {
        // Entering random mode restarts the history from the visible page.
        if (playMode == 2) {
            mImageViewPlayMode.setImageResource(R.drawable.ic_re_play_single);
        } else if (playMode == 0) {
            mImageViewPlayMode.setImageResource(R.drawable.ic_re_play_order);
        } else if (playMode == 1) {
            resetPlayQueue();
            mImageViewPlayMode.setImageResource(R.drawable.ic_re_play_random);
        }
    }

    public void switchPlayMode() {
        // Cycles 0 → 1 → 2 → 0 and saves the new mode.
        playMode++;
        if (playMode > 2) {
            playMode = 0;
        }
        AppPreferences.getInstance().setVoicePlayMode(playMode);
        updatePlayModeIcon();
    }

    public final void resetPlayQueue() {
        // The history becomes just the visible page, with the cursor on it: [4] at 0 when page 4
        // shows.
        playQueue.clear();
        playQueue.addLast(mViewPage.getCurrentItem());
        queueIndex = 0;
    }

    public final void loadVoices(boolean append) {
        // One request at a time. append false replaces the list from page 1 and clears reachedEnd;
        // append true fetches the next page and is skipped once the end was reached.
        if (loading) {
            return;
        }
        if (reachedEnd && append) {
            return;
        }
        if (append) {
            pageNo++;
        } else {
            pageNo = 1;
            reachedEnd = false;
        }
        loading = true;
        // Page size 20. observeOn(main) comes before map, so the dedup below reads trendAdapter on
        // the UI thread.
        super.disposables.add(TrendApi.getInstance().searchVoices(pageNo, 20, keyword, voiceFilter)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(voiceListBean -> {
                    List<VoiceBean> result = new ArrayList<>();
                    List<VoiceBean> data = voiceListBean.getList();
                    // Fresh loads skip end detection and dedup and use the page as it is.
                    if (!append) {
                        return data;
                    }
                    // A short page, such as 13 items, means there is nothing after it.
                    if (data.size() < 20) {
                        reachedEnd = true;
                    }
                    // Drop items that are already in the pager
                    for (VoiceBean voice : data) {
                        for (VoiceBean item : trendAdapter.getData()) {
                            if (TextUtils.equals(item.get_id(), voice.get_id())) {
                                result.add(voice);
                                break;
                            }
                        }
                    }
                    data.removeAll(result);
                    return data;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            if (append) {
                                trendAdapter.addData(data);
                            } else {
                                // Keeps the opening voice as page 0 on fresh loads until the user
                                // picks a filter.
                                if (null != initialVoice && !filterSelected) {
                                    data.add(0, initialVoice);
                                }
                                trendAdapter.setData(data);
                            }
                            mProgress.setVisibility(View.INVISIBLE);
                        },
                        (Consumer<Throwable>) throwable -> {
                            // A failed request rolls the page number back and clears loading. On
                            // success, the completion callback clears loading.
                            mProgress.setVisibility(View.INVISIBLE);
                            pageNo--;
                            loading = false;
                            logError(throwable);
                        }, () -> loading = false));
    }


    public final void initViews() {
        trendAdapter = new TrendItemAdapter(this);
        // User swiping is enabled only when the click listener reports position 0.
        trendAdapter.setOnItemClickListener(position -> mViewPage.setUserInputEnabled(position == 0));
        mViewPage.setAdapter(trendAdapter);
        mViewPage.registerOnPageChangeCallback(new TrendVoicePageChangeListener(this));
        mRecyclerViewGift.setLayoutManager(new LinearLayoutManager(this));
        rewardAdapter = new RvTrendRewardListAdapter(this);
        TrendItemSpacingDecoration itemSpacingDecoration = new TrendItemSpacingDecoration();
        mRecyclerViewGift.addItemDecoration(itemSpacingDecoration);
        TrendItemAnimator animator = new TrendItemAnimator();
        mRecyclerViewGift.setItemAnimator(animator);
        mRecyclerViewGift.setAdapter(rewardAdapter);
        // Pull-to-refresh on the gift list is handled by TrendVoiceHomeRefreshListener.
        mRefreshLayoutGift.setOnRefreshListener((OnRefreshListener) new TrendVoiceHomeRefreshListener(this));
        // Loads the like animation asset once and binds it to the SVGA view used by the like
        // button.
        super.disposables.add(SvgaCache.getInstance().load("svga/like.svga")
                .subscribe(mVideoItem -> mSVGALike.setVideoItem(mVideoItem)));
    }


    public final void bindEvents() {
        // Handles app events on the main thread. Player events apply only when their data contains
        // initialVoice's voice URL, so events for other audio leave this screen alone.
        super.disposables.add(EventBus.getInstance()
                .observe(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                            mImageViewPlay.setEnabled(true);
                            String completeId = event.getData();
                            if (null != initialVoice &&
                                    !TextUtils.isEmpty(initialVoice.getVoice()) && completeId.contains(initialVoice.getVoice())) {
                                // Repeat mode replays the same post; the other modes advance with
                                // playNext.
                                if (playMode == 2) {
                                    TrendVoiceService.play(TrendVoiceHomeActivity.this, currentTrend);
                                } else {
                                    playNext();
                                }
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_PROGRESS":
                            EventMusicBean mEventMusicBean = event.getData();
                            if (null != initialVoice && !TextUtils.isEmpty(initialVoice.getVoice()) && mEventMusicBean.getPath().contains(initialVoice.getVoice())) {
                                // The service duration is in milliseconds and is set only when it
                                // differs from the current max. The label is shown in seconds:
                                // 65000 ms is formatted as 65.
                                if (mSeekBar.getMax() != TrendVoiceService.getDuration()) {
                                    mSeekBar.setMax(TrendVoiceService.getDuration());
                                    mTextViewDuration.setText(DurationFormatter
                                            .format(TrendVoiceService.getDuration() / 1000));
                                }
                                mSeekBar.setProgress((int) mEventMusicBean.getProgress());
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            mImageViewPlay.setEnabled(true);
                            mImageViewPlay.setSelected(false);
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            mImageViewPlay.setEnabled(true);
                            mImageViewPlay.setSelected(true);
                            break;
                        case "EVENT_TYPE_FOLLOW_STATUS": {
                            String userId = event.getData();
                            if (null != currentTrend) {
                                UserInfoBean userInfoBean = currentTrend.getUserData();
                                // The follow event applies only when its user id is the current
                                // author's.
                                if (null != userInfoBean && TextUtils.equals(userId, userInfoBean.get_id())) {
                                    ToastUtils.showResource(R.string.action_follow_success);
                                    mImageViewFollow.setVisibility(View.GONE);
                                    currentTrend.getUserData().setFollowHe(true);
                                }
                            }
                            break;
                        }
                        case "EVENT_TYPE_UNLIKE_TREND_STATUS": {
                            String trendId = event.getData();
                            // The unlike event applies only to the current post and lowers its
                            // count by one. The like event below raises it by one.
                            if (null != currentTrend && currentTrend.get_id().equals(trendId)) {
                                currentTrend.setPressLike(false);
                                currentTrend.setLikeValue(currentTrend.getLikeValue() - 1);
                                likeValue.setText(CommonUtils.formatCount(currentTrend.getLikeValue()));
                                mImageViewLike.setSelected(currentTrend.isPressLike());
                            }
                            break;
                        }
                        case "EVENT_TYPE_ILIKE_TREND_STATUS": {
                            String trendId = event.getData();
                            if (null != currentTrend && currentTrend.get_id().equals(trendId)) {
                                currentTrend.setPressLike(true);
                                currentTrend.setLikeValue(currentTrend.getLikeValue() + 1);
                                likeValue.setText(CommonUtils.formatCount(currentTrend.getLikeValue()));
                                mImageViewLike.setSelected(currentTrend.isPressLike());
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }, KLog::e));
        // Seek-bar changes and the end of the like animation are handled by helper classes.
        mSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        mSVGALike.setCallback(new SvgaCallback(this));
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        // Skips a finished activity so its views are not touched. Returning false lets Glide still
        // deliver the resource to its target.
        if (isDestroyed()) {
            return false;
        }
        runOnMainSafely(() -> {
            mIvBgAvatar.setForeground(resource);
            mIvBgAvatar.startAnimation();
        });
        return false;
    }

    public final void loadTrendById(String voiceId) {
        // Ignores the post already loaded. Clearing currentTrend blocks clicks until the new
        // detail arrives, and disposing the older request stops a slow earlier answer from
        // overwriting the new one.
        if (null != currentTrend && TextUtils.equals(voiceId, currentTrend.get_id())) {
            return;
        }
        currentTrend = null;
        if (null != this.trendDisposable) {
            trendDisposable.dispose();
        }
        trendDisposable = TrendApi.getInstance()
                .getTrendDetail(voiceId)
                .subscribe(data -> {
                    currentTrend = data;
                    trendAdapter.removeItem(currentTrend);
                    // Copies the fetched fields into the opening voice, so togglePlay's checks and
                    // the event matching in bindEvents see the loaded values.
                    if (null != initialVoice && TextUtils.equals(voiceId, initialVoice.get_id())) {
                        initialVoice.setVoice(currentTrend.getVoice());
                        initialVoice.setUserData(currentTrend.getUserData());
                        initialVoice.setContent(currentTrend.getContent());
                        initialVoice.setVoiceSeconds(currentTrend.getVoiceSeconds());
                    }
                    refreshTrendViews();
                }, (Consumer<Throwable>) ToastUtils::showError);
        super.disposables.add(trendDisposable);
    }

    public final void refreshTrendViews() {
        if (null == currentTrend) {
            return;
        }
        TrendListBean.TrendBean prevTrend = TrendVoiceService.getCurrentTrend();
        // If the service is already playing this same post, only the button is marked as playing.
        // Otherwise playback of the shown post starts right away.
        if (TrendVoiceService.isPlaying() && null != prevTrend && TextUtils.equals(prevTrend.get_id(), currentTrend.get_id())) {
            mImageViewPlay.setSelected(true);
        } else {
            TrendVoiceService.play(TrendVoiceHomeActivity.this, currentTrend);
        }
        UserInfoBean userInfoBean = currentTrend.getUserData();
        if (null != userInfoBean) {
            mVipTextView.setVipInfo(userInfoBean.getNickname(), 0);
            mVipTextView.setSelected(userInfoBean.isWoman());
            mVipHeadView.setHeadInfo(ImageUrlUtils.toFullUrl(userInfoBean.getHead()), userInfoBean.getHeadFrame());
            // The follow icon is hidden when the author is already followed or while gift mode is
            // on.
            mImageViewFollow.setVisibility(userInfoBean.isFollowHe() || mImageViewBack.isSelected() ? View.GONE : View.VISIBLE);
            loadAvatar(ImageUrlUtils.toFullUrl(userInfoBean.getHead()));
        }
        textViewVoiceContent.setText(CommonUtils.buildAitText(super.activityContext, currentTrend.getContent()));
        hotValue.setText(String.valueOf(currentTrend.getHotValue()));
        commentValue.setText(String.valueOf(currentTrend.getCommentCount()));
        commentValue2.setText(String.valueOf(currentTrend.getCommentCount()));
        likeValue.setText(CommonUtils.formatCount(currentTrend.getLikeValue()));
        mImageViewLike.setSelected(currentTrend.isPressLike());
        mSeekBar.setProgress(0);
        // Max is in milliseconds: 12 seconds gives 12000. Progress events later reset it to the
        // service's own duration if that differs.
        mSeekBar.setMax((int) (currentTrend.getVoiceSeconds() * 1000));
        mTextViewDuration.setText(DurationFormatter
                .format(currentTrend.getVoiceSeconds()));
    }

    public final void prefetchNextVoiceUrl() {
        // Finds the voice URL of the page after the current one and hands it to
        // RoomRemoteManager.downloadDynamicAudio on the computation scheduler. The Wi-Fi result
        // only starts the chain; the map does not read it.
        super.disposables.add(Observable.just(NetworkUtil.isWifi(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .map((Function<Boolean, String>) aBoolean -> {
                    int nextIndex = mViewPage.getCurrentItem();
                    // In random mode the next page is picked now and kept for the next skip
                    if (isRandomMode() && queueIndex == playQueue.size() - 1) {
                        pendingIndex = null;
                        pendingIndex = pickRandomIndex();
                        nextIndex = pendingIndex;
                    }
                    // The page one past the current page, or one past the pending random pick.
                    nextIndex = nextIndex + 1;
                    if (nextIndex < trendAdapter.getData().size()) {
                        VoiceBean voiceBean = trendAdapter.getItem(nextIndex);
                        if (null != voiceBean) {
                            return voiceBean.getVoice();
                        }
                    }
                    // Throwing when no page follows ends the chain in the error consumer, which
                    // logs through KLog.
                    throw new Exception();
                })
                .observeOn(Schedulers.computation())
                .flatMap((Function) ((Function<String, ObservableSource>) voiceUrl -> RoomRemoteManager.getInstance().downloadDynamicAudio(voiceUrl)))
                .subscribe(result -> {
                }, KLog::e));
    }

    public final int pickRandomIndex() {
        // Uses the pending pick once if one exists. Otherwise it picks uniformly from 0 to size -
        // 1: with 8 items and a random 0.93, 7.44 truncates to 7. An empty list gives 0.
        int index;
        if (null == pendingIndex) {
            index = (int) (Math.random() * trendAdapter.getData().size());
        } else {
            index = pendingIndex;
        }
        pendingIndex = null;
        return index;
    }
}
