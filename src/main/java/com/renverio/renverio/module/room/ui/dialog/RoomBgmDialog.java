/*
 * Shows a room's background-music playlist in a bottom dialog, with top-level entries in one list
 * and an opened folder's tracks in a second list, and lets the owner play them through the audio
 * effect manager on music id 1000. A tap reaches startPlayBgm, which downloads the track and hands
 * the local path to startPlayMusic; on success preparePlayback starts a one-second progress poll
 * that calls playNextItem when a track ends or stalls. Playback state (currentBean, playingFolder,
 * playingVoice, currentVoice, progressSeconds, duration, playMusicInfo) is shared by all of these
 * steps and by the listener classes, which reach it through the static access helpers. For
 * non-owners, a tap goes to PlayListener, and progress is computed from the server start time in
 * playMusicInfo, which arrives as JSON through setPlayMusicInfo. A paged list of recommended
 * voices forms a second playback source beside the playlist.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;
import com.renverio.renverio.module.room.adapter.RvRoomBgmAdapter;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.common.core.module.music.repository.MusicRepository;
import app.room.dialog.listener.BgmDialogPanelListener;
import app.room.dialog.listener.BgmMusicPlayObserver;
import app.room.dialog.listener.BgmSeekBarListener;
import app.room.dialog.listener.ItemDragCallback;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;
import app.trend.api.TrendApi;
import app.session.AppLogger;
import app.util.CommonUtils;
import app.util.DurationFormatter;
import app.util.EventBus;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.widget.lrc.LrcLine;
import app.widget.lrc.LrcParser;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Configured through chained setters that each return this; canPick and manageable are read when
 * the dialog is shown, so a change to them takes effect from the next show.
 */
public class RoomBgmDialog extends BaseDialog {
    public boolean mIsOwner;
    public String mRoomId;
    public String sessionRoomId;
    public PlayListener mPlayListener;
    public MusicInfoListener mMusicInfoListener;
    public ItemCallback<String> mDeleteCallback;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public TextView mTextViewVolume;
    public TextView mTextViewProgress;
    public TextView mTextViewTone;
    public TextView mTextViewProgressValue;
    public SeekBar mSeekBar;
    public RecyclerView mRvItems;
    public View mProgressLayout;
    public RvRoomBgmAdapter adapter;
    public RvRoomBgmAdapter subAdapter;
    /**
     * Advanced by cyclePlayOrder; playNextMusicFromList treats every value other than 0 and 1 as
     * shuffle.
     */
    public int playOrder = 0;// 播放顺序，0顺序播放，1单曲循环，2随机播放
    public ImageView mIvPlay;
    public RecyclerView mRvSubItems;
    /**
     * Turns a 0..1 slider fraction into a curved level; with factor 0.8 the curve is value^1.6, so
     * 0.5 maps to about 0.33.
     */
    public AccelerateInterpolator interpolator = new AccelerateInterpolator(0.8f);
    /**
     * Every call in this class addresses the single music slot 1000, so starting a new track
     * replaces the one in that slot.
     */
    public TXAudioEffectManager audioManager;
    /**
     * Raw slider value from 0 to 100; getVolumeFraction turns it into 0..1, and
     * toInterpolatedPercent gives the curved percent.
     */
    public int volume = 50;// 音量百分比，默认50
    /**
     * toToneValue maps this 0..100 slider value to -1..1, with 50 as neutral.
     */
    public int tone = 50;// 变声百分比，默认50
    public RoomPlayBean currentFolder;// 当前展示的文件夹
    public List<RoomPlayBean> playlistCache = new ArrayList<>();
    public Random random = new Random();
    public LinearLayout mLayoutLevel1;
    public LinearLayout mLayoutLevel2;
    public LinearLayout mLayoutEdit;
    public LinearLayout mLayoutAction;
    public RoomPlayBean currentBean;// 当前播放的
    /**
     * playNextMusicFromList also parks the next top-level plain track here; a non-folder value
     * means that entry is the one to play next.
     */
    public RoomPlayBean playingFolder;// 当前播放所在的文件夹
    public TextView mTvSubTitle;
    public TextView mTvEdit;
    public TextView mTvEditDelete;
    public TextView mTvEditSelectAll;
    public TextView mTvEditCancel;
    public ImageView mIvPlayOrder;
    /**
     * Selects the source: true means the recommended voice list, false means the playlist; it
     * decides which progress view updates and which next-track routine runs.
     */
    public boolean playingVoice = false;
    /**
     * Page of the voice search; reset to 1 on a fresh load and raised by one for each prefetch.
     */
    public int voicePage = 1;
    public List<VoiceBean> voiceList = new ArrayList<>();
    /**
     * Position in voiceList; playVoiceAt wraps any index outside the list back to 0.
     */
    public int voiceIndex;
    public VoiceBean currentVoice;
    public LinearLayout mLayoutRecommend;
    public IndicatorView mIndicatorRecommend;
    public TextView mTvRecommendUser;
    public ImageView mIvRecommendPlayState;
    public CircleProgressView mRecommendProgressView;
    public ImageView mIvRecommendPrevious;
    public ImageView mIvRecommendNext;
    public LinearLayout mLayoutRecommendControl;
    public LinearLayout mLayoutRecommendUser;
    public ImageView mIvRecommendAdd;
    public TextView mTvCount;
    public TextView mTvLrc;
    public boolean lyricEnabled;// 是否加载歌词
    public RoomPlayMusicInfo playMusicInfo = new RoomPlayMusicInfo();// 播放信息
    public String lastLocateId;// 最近一次定位歌词的歌曲id
    public int currentTab = 0;
    public int dp2;
    public int dp0_5;
    public int mDp140;
    public int mColorWhite40;
    public int mColorWhite85;
    /**
     * Ids of tracks whose local playback failed; they are left out of next-track choices until
     * release clears them.
     */
    public Set<String> skippedIds = new HashSet<>();
    public TextView mTvPick;
    public ImageView mIvBack;
    public TextView mTvAgree;
    public boolean canPick;
    public final UserInfoBean selfUserInfo;
    /**
     * Set by preparePlayback to the voice id or the track name; the play button refuses to toggle
     * while it is empty.
     */
    public String currentMusicId;
    public int progressSeconds;// 当前播放进度（秒）
    public int duration;// 当前播放时长（秒）
    public TextView mTvEar;
    /**
     * Created once per dialog and registered again after every start, so engine callbacks for slot
     * 1000 always reach this dialog.
     */
    public TXAudioEffectManager.TXMusicPlayObserver musicPlayObserver = new BgmMusicPlayObserver(this);
    /**
     * Holds most async work, so release can cancel it all at once.
     */
    public io.reactivex.disposables.CompositeDisposable subscriptions;
    /**
     * Non-owner clock built from server time; only one runs at a time.
     */
    public io.reactivex.disposables.Disposable positionTimer;
    /**
     * Owner poll of the engine position; startProgressTimer replaces it on each start.
     */
    public io.reactivex.disposables.Disposable progressTimer;
    /**
     * Receives the playback position in milliseconds.
     */
    public ValueCallback<Long> progressCallback;
    public ValueCallback<List<LrcLine>> lrcCallback;

    public RoomBgmDialog setLyricEnabled(boolean enabled) {
        lyricEnabled = enabled;
        return this;
    }

    /**
     * The callback gets progressSeconds * 1000 on every timer tick.
     */
    public RoomBgmDialog setProgressCallback(ValueCallback<Long> callback) {
        this.progressCallback = callback;
        return this;
    }

    public RoomBgmDialog setLrcCallback(ValueCallback<List<LrcLine>> callback) {
        this.lrcCallback = callback;
        return this;
    }

    /**
     * Gson returns null for a null or empty string, so the info falls back to an empty object and
     * later getters never see a null holder.
     */
    public RoomBgmDialog setPlayMusicInfo(String json) {
        playMusicInfo = new Gson().fromJson(json, RoomPlayMusicInfo.class);
        if (playMusicInfo == null) {
            playMusicInfo = new RoomPlayMusicInfo();
        }
        // Lyrics are located only when the id differs from the last located one, so repeated
        // updates for the same track do not fetch lyrics again.
        if (lyricEnabled) {
            if (!TextUtils.equals(lastLocateId, playMusicInfo.getId())) {
                locateAndPlayLrc(playMusicInfo.getId(), playMusicInfo.getFolderId());
            }
        }
        // Panel views are updated only while visible; onDialogShown refreshes them through
        // updateFolderView on the next show.
        if (isShowing()) {
            updateRecommendPanel();
        }
        return this;
    }

    public RoomBgmDialog setCanPick(boolean canPick) {
        this.canPick = canPick;
        return this;
    }

    public RoomBgmDialog setPlayListener(PlayListener playListener) {
        this.mPlayListener = playListener;
        return this;
    }

    public RoomBgmDialog setMusicInfoListener(MusicInfoListener listener) {
        this.mMusicInfoListener = listener;
        return this;
    }

    public RoomBgmDialog setDeleteCallback(ItemCallback<String> deleteCallback) {
        this.mDeleteCallback = deleteCallback;
        return this;
    }

    /**
     * Both the published and the local volume start at the curved value of 0.5, which is 32
     * percent.
     */
    public RoomBgmDialog(Context context, TXAudioEffectManager audioEffectManager, boolean isOwner,
                         String roomId) {
        super(context);
        this.audioManager = audioEffectManager;
        this.mIsOwner = isOwner;
        this.mRoomId = roomId;
        // Kept beside mRoomId; the adapters and addVoiceToPlaylist use this copy.
        sessionRoomId = roomId;
        subscriptions = new io.reactivex.disposables.CompositeDisposable();
        selfUserInfo = SessionManager.getInstance().getUserInfo();
        int percent = toInterpolatedPercent(0.5f);
        this.audioManager.setMusicPublishVolume(1000, percent);
        this.audioManager.setMusicPlayoutVolume(1000, percent);
        create();
    }

    // 供同包外的监听器类访问内部状态
    public static void accessReloadCurrentFolder(RoomBgmDialog dialog) {
        dialog.reloadCurrentFolder();
    }

    public static int accessCurrentTab(RoomBgmDialog dialog) {
        return dialog.currentTab;
    }

    public static String accessCurrentSourceId(RoomBgmDialog dialog) {
        return dialog.getCurrentSourceId();
    }

    public static int accessVolume(RoomBgmDialog dialog) {
        return dialog.volume;
    }

    public static TXAudioEffectManager accessAudioManager(RoomBgmDialog dialog) {
        return dialog.audioManager;
    }

    public static int accessDuration(RoomBgmDialog dialog) {
        return dialog.duration;
    }

    public static int accessTone(RoomBgmDialog dialog) {
        return dialog.tone;
    }

    public static MusicInfoListener accessMusicInfoListener(RoomBgmDialog dialog) {
        return dialog.mMusicInfoListener;
    }

    public static RoomPlayMusicInfo accessBuildPlayInfo(RoomBgmDialog dialog, String id) {
        return dialog.buildPlayInfo(id);
    }

    /**
     * Returns the stored value so a caller can use the assignment inline.
     */
    public static int accessSetTone(RoomBgmDialog dialog, int tone) {
        dialog.tone = tone;
        return tone;
    }

    public static float accessToToneValue(RoomBgmDialog dialog, int value) {
        return dialog.toToneValue(value);
    }

    public static int accessSetProgressSeconds(RoomBgmDialog dialog, int progressSeconds) {
        dialog.progressSeconds = progressSeconds;
        return progressSeconds;
    }

    public static int accessSetVolume(RoomBgmDialog dialog, int volume) {
        dialog.volume = volume;
        return volume;
    }

    public static int accessToInterpolatedPercent(RoomBgmDialog dialog, float value) {
        return dialog.toInterpolatedPercent(value);
    }

    @Override
    public void initViews() {
        // Only the owner reacts to deletions broadcast on the event bus; if the deleted id is the
        // current track, playback stops before the entry leaves the lists.
        subscriptions.add(EventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> mIsOwner)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_DELETE_PLAY_MUSIC"))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String id = event.getData();
                    if (currentBean != null && TextUtils.equals(currentBean.get_id(), id)) {
                        audioManager.stopPlayMusic(1000);
                        resetPlayback();
                    }
                    removeMusicFromList(id);
                })
        );

        // Play order and edit mode are owner-only controls.
        mIvPlayOrder.setVisibility(mIsOwner ? View.VISIBLE : View.GONE);
        mTvEdit.setVisibility(mIsOwner ? View.VISIBLE : View.GONE);
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        mRvSubItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRoomBgmAdapter(context, sessionRoomId, mIsOwner);
        adapter.setActionListener(this::acceptPlayItem);
        adapter.setSelectListener(roomPlayBean -> {
            // An entry with no md5 is a folder; opening it loads its items, cached unless missing,
            // and then shows the second-level list.
            if (TextUtils.isEmpty(roomPlayBean.getMd5())) {
                // 文件夹
                loadFolder(roomPlayBean, false, () -> {
                    updateFolderView(true, roomPlayBean.getSubList(), roomPlayBean);
                });
                return;
            }
            // Only approved entries (state "1") react to a tap; pending ones are ignored.
            if (!TextUtils.isEmpty(roomPlayBean.getMd5()) &&
                    TextUtils.equals(roomPlayBean.getState(), "1")) {
                // Judged from playMusicInfo rather than from local state, so a non-owner also sees
                // a tap on the current track as a tap on the playing item.
                boolean playing = playMusicInfo != null &&
                        TextUtils.equals(playMusicInfo.getId(), roomPlayBean.get_id());

                // The owner toggles the track locally: a second tap on the playing item stops it.
                // Everyone else forwards the tap with a null folder.
                if (mIsOwner) {
                    if (playing) {
                        audioManager.stopPlayMusic(1000);
                        resetPlayback();
                        mIvPlay.setSelected(false);
                    } else {
                        startPlayBgm(roomPlayBean, null);
                    }
                } else {
                    if (mPlayListener != null) {
                        mPlayListener.play(roomPlayBean, null, playing);
                    }
                }
            }
        });
        adapter.setAvatarClickListener(this::finishWithSelection);
        mRvItems.setAdapter(adapter);

        // Second-level list for the open folder; its taps pass currentFolder so playback stays
        // inside that folder.
        subAdapter = new RvRoomBgmAdapter(context, sessionRoomId, mIsOwner);
        subAdapter.setActionListener(this::acceptPlayItem);
        subAdapter.setSelectListener(roomPlayBean -> {
            if (!TextUtils.isEmpty(roomPlayBean.getMd5()) &&
                    TextUtils.equals(roomPlayBean.getState(), "1")) {
                boolean playing = playMusicInfo != null &&
                        TextUtils.equals(playMusicInfo.getId(), roomPlayBean.get_id());
                if (mIsOwner) {
                    if (playing) {
                        audioManager.stopPlayMusic(1000);
                        resetPlayback();
                        mIvPlay.setSelected(false);
                    } else {
                        startPlayBgm(roomPlayBean, currentFolder);
                    }
                } else {
                    if (mPlayListener != null) {
                        mPlayListener.play(roomPlayBean, currentFolder, playing);
                    }
                }
            }
        });
        // Writes the changed item list back to the open folder and refreshes that folder's row, so
        // the cached sub list matches what is shown.
        subAdapter.setListCallback(list -> {
            if (currentFolder != null) {
                currentFolder.setSubList(list);
                adapter.replaceItem(currentFolder);// 回写一次数据
            }
        });
        subAdapter.setAvatarClickListener(this::finishWithSelection);
        mRvSubItems.setAdapter(subAdapter);
        // Drag-to-reorder is attached to both lists; the callback is given mIsOwner.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragCallback(adapter, mIsOwner));
        itemTouchHelper.attachToRecyclerView(mRvItems);
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(new ItemDragCallback(subAdapter, mIsOwner));
        itemTouchHelper2.attachToRecyclerView(mRvSubItems);

        mRefresh.setOnMultiPurposeListener(new BgmDialogPanelListener(this));
        mSeekBar.setOnSeekBarChangeListener(new BgmSeekBarListener(this));
        // Fills the lists first, then loads voices (owner only), then selects the volume tab on
        // the shared seek bar.
        reloadCurrentFolder();
        loadVoiceList(false);

        setCurrentTab(0);
    }

    /**
     * Inside a folder the folder is fetched again, bypassing its cache; at top level the whole
     * playlist reloads without autoplay.
     */
    public final void reloadCurrentFolder() {
        if (currentFolder != null) {
            loadFolder(currentFolder, true, null);
        } else {
            loadPlaylist(false);
        }
    }

    /**
     * publish = true sends the music into the room stream as well as playing it locally. A
     * duration of zero seconds is treated as a failed start. On failure the track joins skippedIds
     * and the next one is tried, so repeated failures shrink the set of candidates until none are
     * left.
     */
    public final void startPlayMusic(String path) {
        TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(1000, path);
        audioMusicParam.publish = true;
        boolean result = audioManager.startPlayMusic(audioMusicParam);
        audioManager.setMusicObserver(1000, musicPlayObserver);
        // Read from the file path after starting; the engine reports milliseconds, so 185400 ms
        // becomes 185 s.
        duration = (int) (audioManager.getMusicDurationInMS(path) / 1000L);
        if (duration == 0) {
            result = false;
        }
        if (result) {
            progressSeconds = 0;
            preparePlayback();
            // Built after progressSeconds is reset to 0, so the start time equals the current
            // server time.
            playMusicInfo = buildPlayInfo(getCurrentSourceId());
            com.socks.library.KLog.e("startPlay:" + new Gson().toJson(playMusicInfo));
            refreshSelection();
        } else {
            if (!playingVoice) {
                skippedIds.add(currentBean.get_id());
            }
            AppLogger.getInstance().log("PlayBgm", "播放失败:" + path);
            showToast("播放失败");
            playNextItem();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_center_bgm;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.baseVoiceDialogStyle);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The dialog takes four fifths of the screen height, for example 1920 px gives 1536 px.
        layoutParams.height = ResourceUtils.getScreenSize(getContext()).y * 4 / 5;
    }

    @Override
    public void onDialogShown() {
        mProgressLayout.setVisibility(mIsOwner ? View.VISIBLE : View.GONE);
        mTvPick.setVisibility(mIsOwner || canPick ? View.VISIBLE : View.GONE);

        // Users who are neither owner nor manager see the recommend controls as INVISIBLE, so the
        // layout keeps their space.
        mLayoutRecommendControl.setVisibility(!mIsOwner && !manageable ? View.INVISIBLE : View.VISIBLE);
        // Users who cannot pick songs get a plain empty message; the others get a button that
        // opens the music picker.
        if (!mIsOwner && !canPick) {
            mEmptyView.setTextEmptyTips("播放列表没有音乐");
            mEmptyView.hideAction();
        } else {
            mEmptyView.setTextEmptyTips("播放列表没有音乐，点击右上角点歌添加~");
            mEmptyView.setStyledActionButton("去点歌",
                    R.drawable.ic_room_plus_white,
                    R.color.gray_400,
                    view -> openMusicSelect());
        }

        updateFolderView(false, adapter.getData(), null);
    }

    @Override
    public void onBackPressed() {
        // While a folder is open, back returns to the top-level list instead of closing the
        // dialog.
        if (currentFolder != null) {
            updateFolderView(false, adapter.getData(), null);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Casts context to Activity, so the dialog must be built with an Activity; the picker result
     * comes back to that Activity with request code 1001.
     */
    public final void openMusicSelect() {
        ARouter.getInstance().build("/music/home")
                .withBoolean("EXTRA_MUSIC_SELECT_GROUP", true)
                .withBoolean("EXTRA_MUSIC_SELECT_FORCE_SYNC", true)
                .withBoolean("EXTRA_MUSIC_SELECT_SINGLE", true)
                .withBoolean("EXTRA_MUSIC_SELECT_LOCAL_MULT", true)
                .navigation((Activity) context, 1001);
    }

    /**
     * An index outside the list wraps to 0, for example 20 with 20 voices, or -1. When the index
     * reaches size - 5 (15 of 20), the next page is requested ahead of time. The current music is
     * paused before the voice downloads.
     */
    public final void playVoiceAt(int i) {
        if (voiceList.size() == 0) {
            return;
        }
        playingVoice = true;
        voiceIndex = i;
        if (voiceIndex >= voiceList.size() || voiceIndex < 0) {
            voiceIndex = 0;
        }
        if (voiceIndex == voiceList.size() - 5) {
            loadVoiceList(true);
        }
        currentVoice = voiceList.get(voiceIndex);
        audioManager.pausePlayMusic(1000);
        subscriptions.add(RoomRemoteManager.getInstance().downloadDynamicAudio(currentVoice.getVoice())
                .subscribe((Consumer<String>) this::startPlayMusic,
                        throwable -> {
                            showToast("播放失败，请重试");
                        })
        );
    }

    /**
     * With a folder id, each top-level entry whose folder id matches has its items fetched and
     * searched. An entry whose folder id does not match falls through to a direct id match, so a
     * top-level track with that id also plays.
     */
    public void playMusicInFolder(String musicId, String folderId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            RoomPlayBean bean = adapter.getData().get(i);
            if (!TextUtils.isEmpty(folderId) && TextUtils.equals(bean.getFolderId(), folderId)) {
                subscriptions.add(getFolderItems(bean, false)
                        .subscribe(subItems -> {
                            for (RoomPlayBean roomPlayBean : subItems) {
                                if (TextUtils.equals(roomPlayBean.get_id(), musicId)) {
                                    startPlayBgm(roomPlayBean, bean);
                                }
                            }
                        })
                );
            } else {
                if (TextUtils.equals(bean.get_id(), musicId)) {
                    startPlayBgm(bean, null);
                }
            }
        }
    }

    /**
     * Wraps the filter in an Observable so it can sit in a flatMap; the input list is not
     * modified.
     */
    public final Observable<List<RoomPlayBean>> filterUnskipped(List<RoomPlayBean> it) {
        return Observable.<List<RoomPlayBean>>just(it)
                .map(items -> {
                    List<RoomPlayBean> result = new ArrayList<>();
                    for (RoomPlayBean roomPlayBean : items) {
                        if (!skippedIds.contains(roomPlayBean.get_id())) {
                            result.add(roomPlayBean);
                        }
                    }
                    return result;
                });
    }

    /**
     * Candidates are approved top-level entries not in skippedIds, and with none the call does
     * nothing. Several branches reset state and call this method again, so each call only moves
     * one step toward a playable track.
     */
    public final void playNextMusicFromList() {
        List<RoomPlayBean> merged = new ArrayList<>();
        for (RoomPlayBean bean : adapter.getData()) {
            if (TextUtils.equals(bean.getState(), "1") &&
                    !skippedIds.contains(bean.get_id())) {
                merged.add(bean);
            }
        }
        if (merged.isEmpty()) {
            return;
        }
        // A plain track parked in playingFolder is played straight away as a top-level item.
        if (playingFolder != null && !playingFolder.isFolder()) {
            startPlayBgm(playingFolder, null);
            return;
        }

        switch (playOrder) {
            case 0:
                // Nothing has played yet, so the first candidate becomes the target and the
                // recursive call either plays it or enters the folder branch.
                if (playingFolder == null && currentBean == null) {
                    playingFolder = merged.get(0);
                    playNextMusicFromList();
                } else {
                    if (playingFolder != null) {
                        subscriptions.add(getFolderItems(playingFolder, false)
                                .flatMap((Function<List<RoomPlayBean>, Observable<List<RoomPlayBean>>>) this::filterUnskipped)
                                .subscribe(it2 -> {
                                    if (it2.isEmpty()) {
                                        moveToNextInFolder(merged);
                                        currentBean = null;
                                        playNextMusicFromList();
                                    } else {
                                        // currentBean null or absent gives index -1, so i2 is 0
                                        // and the folder starts from its first item. In a folder
                                        // of 3 with the current track at 2, i2 is 3, so play moves
                                        // to the next top-level entry.
                                        int indexOf = it2.indexOf(currentBean);
                                        int i2 = indexOf + 1;
                                        if (i2 == it2.size()) {
                                            moveToNextInFolder(merged);
                                            currentBean = null;
                                            playNextMusicFromList();
                                        } else {
                                            startPlayBgm(it2.get(i2), playingFolder);
                                        }
                                    }
                                }, (Consumer<Throwable>) this::logError));
                    } else {
                        // A top-level track was playing: step to the next entry with wrap-around
                        // (index 3 of 4 becomes 0) and let the recursive call play it.
                        int indexOf = merged.indexOf(currentBean);
                        int i3 = indexOf + 1;
                        if (i3 == merged.size()) {
                            i3 = 0;
                        }
                        playingFolder = merged.get(i3);
                        currentBean = null;
                        playNextMusicFromList();
                    }
                }
                break;
            case 1:
                // Single-track repeat replays the same bean within the same folder; with no
                // current bean nothing happens.
                if (currentBean != null) {
                    startPlayBgm(currentBean, playingFolder);
                }
                break;
            default:
                int currentIndex = -1;
                // The current top-level index is excluded only when the last track was not inside
                // a folder, so the same plain track is not drawn twice in a row.
                if (playingFolder == null && currentBean != null) {
                    currentIndex = merged.indexOf(currentBean);
                }
                int randomIndex = randomIndex(merged.size(), currentIndex);
                RoomPlayBean random = merged.get(randomIndex);
                if (random.isFolder()) {
                    subscriptions.add(getFolderItems(random, false)
                            .flatMap((Function<List<RoomPlayBean>, Observable<List<RoomPlayBean>>>) this::filterUnskipped)
                            .subscribe(it2 -> {
                                // An empty folder (all items skipped) leads to a new random draw.
                                if (it2.isEmpty()) {
                                    playNextMusicFromList();
                                } else {
                                    int currentIndex2 = -1;
                                    // Compares by reference, so the current item is excluded only
                                    // when the drawn folder is the very object that was playing.
                                    if (currentBean != null && playingFolder == random) {
                                        currentIndex2 = it2.indexOf(currentBean);
                                    }
                                    startPlayBgm(it2.get(randomIndex(it2.size(), currentIndex2)), random);
                                }
                            }));

                } else {
                    startPlayBgm(random, null);
                }

        }
    }

    /**
     * Moves the target to the next top-level entry, wrapping at the end; if the old folder is no
     * longer a candidate, indexOf gives -1 and the first entry is chosen.
     */
    public final void moveToNextInFolder(List<RoomPlayBean> merged) {
        if (playingFolder == null) {
            return;
        }
        int indexOf = merged.indexOf(playingFolder);
        int i = indexOf + 1;
        if (i == merged.size()) {
            i = 0;
        }
        playingFolder = merged.get(i);
    }

    /**
     * size must be positive, which callers ensure by checking for empty lists first. A single item
     * returns 0 without drawing; otherwise draws repeat until one differs from index, and -1
     * excludes nothing. For size 3 and index 1 the result is 0 or 2.
     */
    public final int randomIndex(int size, int index) {
        int result;
        if (size == 1) {
            result = 0;
        } else {
            result = -1;
        }
        while (result == -1) {
            int random = this.random.nextInt(size);
            if (random != index) {
                result = random;
            }
        }
        return result;
    }

    /**
     * Reads ids in the form made by getCurrentSourceId, "audioCard:separator:" then name and head
     * joined by ":separator:", fills name and head, and marks the info as a voice. A malformed id,
     * such as one with no head part, throws inside the try and leaves the info unchanged.
     */
    public final void parseVoiceCardInfo() {
        try {
            String id = playMusicInfo.getId();
            if (!TextUtils.isEmpty(id)) {
                if (id.startsWith("audioCard:separator:")) {
                    id = id.replace("audioCard:separator:", "");
                    String[] split = id.split(":separator:");
                    playMusicInfo.setUserName(split[0]);
                    playMusicInfo.setUserHead(split[1]);
                    playMusicInfo.setType(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Owner progress comes from the engine; this timer is for everyone else. It fires at once,
     * then every second, and a second one is never started while one is live.
     */
    public final void startPositionTimer() {
        if (mIsOwner) {
            return;
        }
        if (positionTimer == null || positionTimer.isDisposed()) {
            this.positionTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Elapsed seconds = server seconds minus start time, for example 1000 -
                        // 940 = 60.
                        progressSeconds = (int) ((SessionManager.getInstance().getServerTime() / 1000L) -
                                playMusicInfo.getStartTime());
                        if (playingVoice) {
                            mRecommendProgressView.setMaxProgress(playMusicInfo.getDuration());
                            mRecommendProgressView.setProgress(progressSeconds);
                        } else {
                            adapter.updateProgress(progressSeconds, playMusicInfo.getDuration());
                            subAdapter.updateProgress(progressSeconds, playMusicInfo.getDuration());
                        }
                        notifyProgressCallback();
                    });
            subscriptions.add(positionTimer);
        }
    }

    public final void notifyProgressCallback() {
        if (progressCallback != null) {
            // The cast comes before the multiply, so the millisecond value is computed in long.
            progressCallback.onValue((long) progressSeconds * 1000);
        }
    }

    /**
     * Parses voice info first, because isTrendVoice and the user name depend on the fields it
     * fills.
     */
    public final void updateRecommendPanel() {
        parseVoiceCardInfo();
        refreshSelection();
        if (playMusicInfo.isTrendVoice()) {
            playingVoice = true;
            mTvRecommendUser.setText(playMusicInfo.getUserName());
            ImageLoader.load(context, ImageUrlUtils.getImageUrl(playMusicInfo.getUserHead()),
                    mIvRecommendPlayState);
            mLayoutRecommendUser.setVisibility(View.VISIBLE);

            mIndicatorRecommend.setVisibility(View.VISIBLE);
            mRecommendProgressView.setProgress(0L);
            mRecommendProgressView.setVisibility(View.VISIBLE);
            notifyLrc(null);
        } else {
            playingVoice = false;
            // A locally chosen voice keeps its user row when the room is not playing a voice; the
            // row is cleared only when no voice has been picked.
            if (currentVoice == null) {
                mIvRecommendPlayState.setImageResource(R.drawable.ic_play_disable);
                mLayoutRecommendUser.setVisibility(View.GONE);
            }
            mRecommendProgressView.setVisibility(View.INVISIBLE);
            mIndicatorRecommend.setVisibility(View.GONE);
        }
        // A positive start time means something is playing in the room, so the server-based clock
        // runs; otherwise it stops.
        if (playMusicInfo.getStartTime() != null && playMusicInfo.getStartTime() > 0) {
            startPositionTimer();
        } else {
            stopPositionTimer();
        }
    }

    /**
     * Disposes but keeps the reference; startPositionTimer checks isDisposed, so it can start a
     * new timer later.
     */
    public final void stopPositionTimer() {
        if (positionTimer != null) {
            positionTimer.dispose();
        }
    }

    public void nextVoice() {
        // The index changes before the call, and playVoiceAt may then wrap it back to 0.
        playVoiceAt(++voiceIndex);
    }

    public void previousVoice() {
        playVoiceAt(--voiceIndex);
    }

    public void replayVoice() {
        playVoiceAt(voiceIndex);
    }

    public void playNextItem() {
        if (playingVoice) {
            nextVoice();
        } else {
            playNextMusicFromList();
        }
    }

    public void reloadPlaylist(boolean autoPlay) {
        loadPlaylist(autoPlay);
    }

    /**
     * Autoplay applies only when the list was empty before this load; the check runs before the
     * request is sent. Up to 500 entries of page 1 are fetched.
     */
    public final void loadPlaylist(boolean autoPlay) {
        boolean shouldAutoPlay = autoPlay && adapter.getData().isEmpty();
        subscriptions.add(RoomRemoteManager.getInstance().getPlayList(mRoomId, null, 1, 500)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(it -> {
                    List<RoomPlayBean> playlist = it.getPlaylist();
                    //将之前获取的子列表数据，设置到当前列表上
                    for (RoomPlayBean roomPlayBean : adapter.getData()) {
                        for (RoomPlayBean roomPlayBean1 : playlist) {
                            if (TextUtils.equals(roomPlayBean.get_id(), roomPlayBean1.get_id())) {
                                roomPlayBean1.setSubList(roomPlayBean.getSubList());
                            }
                        }
                    }
                    if (mIsOwner) {
                        return it;
                    }
                    List<RoomPlayBean> list = new ArrayList<>();
                    // 普通用户，过滤掉别人未通过审核的
                    for (RoomPlayBean roomPlayBean : playlist) {
                        // Non-owners keep approved or other entries and their own pending ones;
                        // other users' entries still in state "0" are dropped.
                        if (!TextUtils.equals(roomPlayBean.getState(), "0")
                                || TextUtils.equals(roomPlayBean.getUserid(), selfUserInfo.get_id())) {
                            list.add(roomPlayBean);
                        }
                    }
                    it.setPlaylist(list);
                    return it;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    List<RoomPlayBean> playlist = bean.getPlaylist();
                    adapter.setData(playlist);
                    updateAddState();
                    updateFolderView(false, adapter.getData(), null);
                    // Shows the server's total count, which can differ from the filtered list a
                    // non-owner sees.
                    mTvCount.setText(String.valueOf(bean.getTotalCount()));
                    mRefresh.finishRefresh();
                    if (shouldAutoPlay) {
                        if (!playlist.isEmpty()) {
                            playNextMusicFromList();
                        }
                    }
                    mEmptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                }, throwable -> {
                    logError(throwable);
                    mRefresh.finishRefresh();
                    mEmptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                }));
    }

    /**
     * Owner only. Twenty voices per page are appended to voiceList; a fresh load resets the page
     * number without clearing earlier entries.
     */
    public final void loadVoiceList(boolean push) {
        if (!mIsOwner) {
            return;
        }
        if (push) {
            voicePage++;
        } else {
            voicePage = 1;
        }
        super.disposables.add(TrendApi.getInstance().searchVoices(voicePage, 20, "", "")
                .subscribe(voiceListBean -> {
                    List<VoiceBean> list = voiceListBean.getList();
                    voiceList.addAll(list);
                }, (Consumer<Throwable>) this::logError));
    }

    /**
     * Shows the folder's items in the second list and runs callback, if any, after the view has
     * switched.
     */
    public final void loadFolder(RoomPlayBean roomPlayBean, boolean forceUpdate, VoidCallback callback) {
        subscriptions.add(getFolderItems(roomPlayBean, forceUpdate).subscribe(subItems -> {
            subAdapter.setData(subItems);
            updateAddState();
            updateFolderView(true, subItems, roomPlayBean);
            mRefresh.finishRefresh();
            if (callback != null) {
                callback.execute();
            }
        }, throwable -> {
            logError(throwable);
            mRefresh.finishRefresh();
        }));
    }

    /**
     * Stores a fetched list on its folder bean, as getFolderItems does.
     */
    public static void applyPlayState(RoomPlayBean roomPlay, List<RoomPlayBean> list) {
        roomPlay.setSubList(list);
    }

    /**
     * A cached sub list is returned unless forceUpdate is set. Otherwise the folder's items are
     * fetched, filtered as in loadPlaylist and stored on the bean as a side effect. Both paths
     * deliver on the main thread.
     */
    public final Observable<List<RoomPlayBean>> getFolderItems(RoomPlayBean roomPlayBean, boolean forceUpdate) {
        if (!forceUpdate && roomPlayBean.getSubList() != null) {
            return Observable.<List<RoomPlayBean>>just(roomPlayBean.getSubList())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        } else {
            return RoomRemoteManager.getInstance().getPlayList(mRoomId, roomPlayBean.getFolderId(), 1, 500)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .map(it -> {
                        List<RoomPlayBean> playlist = it.getPlaylist();
                        if (mIsOwner) {
                            return playlist;
                        }
                        List<RoomPlayBean> list = new ArrayList<>();
                        // 普通用户，过滤掉别人未通过审核的
                        for (RoomPlayBean roomPlayBean1 : playlist) {
                            if (!TextUtils.equals(roomPlayBean1.getState(), "0")
                                    || TextUtils.equals(roomPlayBean1.getUserid(), selfUserInfo.get_id())) {
                                list.add(roomPlayBean1);
                            }
                        }
                        return list;
                    })
                    .map(list -> {
                        roomPlayBean.setSubList(list);
                        return list;
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    }

    public final void updateFolderView(boolean isFolder, List<RoomPlayBean> list, RoomPlayBean folder) {
        // A null list leaves the view and currentFolder unchanged.
        if (list == null) {
            return;
        }
        // currentFolder is null at top level; other methods use it to tell which level is shown.
        currentFolder = folder;
        setEditMode(false);
        refreshSelection();
        if (isFolder) {
            // Subtitle reads "from: <nickname> <count> songs", using the folder owner's nickname
            // and the number of items shown.
            mTvSubTitle.setText(String.format("来自：%s %d首",
                    folder.getUserData().getNickname(), list.size()));
            subAdapter.setOverrideBean(folder);
            subAdapter.setData(list);

            mTvEar.setVisibility(View.GONE);
            mTvPick.setVisibility(View.GONE);
            // The approve button appears only to the owner, and only for a folder still pending
            // (state "0").
            mTvAgree.setVisibility(mIsOwner &&
                    TextUtils.equals(currentFolder.getState(), "0") ? View.VISIBLE :
                    View.GONE);
        } else {
            subAdapter.clearData();
            adapter.setOverrideBean(null);
            updateEarMonitorVisibility();
            mTvPick.setVisibility(!mIsOwner && !canPick ? View.GONE : View.VISIBLE);
            mTvAgree.setVisibility(View.GONE);
        }
        mLayoutLevel1.setVisibility(isFolder ? View.GONE : View.VISIBLE);
        mLayoutLevel2.setVisibility(isFolder ? View.VISIBLE : View.GONE);

        mRvItems.setVisibility(isFolder ? View.GONE : View.VISIBLE);
        mRvSubItems.setVisibility(isFolder ? View.VISIBLE : View.GONE);
        updateRecommendPanel();
    }

    /**
     * Counts consecutive ticks with an unchanged engine position; reset whenever the position
     * moves.
     */
    public int stuckCount = 0;

    /**
     * Any running poll is disposed first, so at most one progress poll exists. Each start also
     * sends fresh play info to MusicInfoListener, with the start time computed from the current
     * progress.
     */
    public final void startProgressTimer() {
        if (progressTimer != null && !progressTimer.isDisposed()) {
            progressTimer.dispose();
            progressTimer = null;
        }
        if (progressTimer == null || progressTimer.isDisposed()) {

            progressTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Reaching the duration ends the track, for example a reading of 179.6 s
                        // rounds to 180 with a duration of 180, and the next tick advances.
                        if (progressSeconds >= duration) {
                            resetPlayback();
                            playNextItem();
                        } else {
                            int progressSeconds = Math.round(audioManager.getMusicCurrentPosInMS(1000) / 1000f);
                            // On the first reading after a start, a position beyond the duration
                            // is ignored as a value left over from the previous track.
                            if (this.progressSeconds == 0 && progressSeconds > duration) {
                                com.socks.library.KLog.e("取消本次计算");
                                return;
                            }
                            if (this.progressSeconds == progressSeconds) {
                                stuckCount++;
                                // Five identical readings in a row (about five seconds) are
                                // treated as a stall and skip to the next item; this fires only
                                // when the count reaches exactly 5.
                                if (stuckCount == 5) {
                                    resetPlayback();
                                    playNextItem();
                                }
                                return;
                            }
                            this.progressSeconds = progressSeconds;
                            stuckCount = 0;
                            // The seek bar follows playback only while the progress tab is
                            // selected.
                            if (currentTab == 1) {
                                mSeekBar.setProgress(this.progressSeconds);
                                mTextViewProgressValue.setText(String.format("%s/%s",
                                        DurationFormatter.formatSeconds(this.progressSeconds),
                                        DurationFormatter.formatSeconds(duration)));
                            }
                            if (playingVoice) {
                                mRecommendProgressView.setMaxProgress(duration);
                                mRecommendProgressView.setProgress(this.progressSeconds);
                            } else {
                                adapter.updateProgress(this.progressSeconds, duration);
                                subAdapter.updateProgress(this.progressSeconds, duration);
                            }
                            notifyProgressCallback();
                        }
                    });
            subscriptions.add(progressTimer);
        }
        updateAddState();

        if (mMusicInfoListener != null) {
            String musicId = getCurrentSourceId();
            mMusicInfoListener.onMusicInfo(musicId, buildPlayInfo(musicId));
        }
    }

    /**
     * Identifies the track for progress and lyrics, then starts the poll and marks the play
     * button. Voices always restart at 0 seconds; playlist tracks keep their progress when the
     * name matches currentMusicId.
     */
    public final void preparePlayback() {
        if (playingVoice) {
            if (currentVoice == null) {
                return;
            }
            progressSeconds = 0;
            String musicId = currentVoice.get_id();
            if (!TextUtils.equals(currentMusicId, musicId)) {
                progressSeconds = 0;
            }
            currentMusicId = musicId;

            notifyLrc(null);
        } else {
            if (currentBean == null) {
                return;
            }
            String musicId = currentBean.getName();
            if (!TextUtils.equals(currentMusicId, musicId)) {
                progressSeconds = 0;
            }
            currentMusicId = musicId;
            // Lyrics are looked up by the track's md5 only when enabled; voices clear the lyrics
            // instead.
            if (lyricEnabled) {
                loadLyric(currentBean.getMd5());
            }
        }
        if (currentTab == 1) {
            mSeekBar.setMax(duration);
        }
        startProgressTimer();
        mIvPlay.setSelected(true);
    }

    /**
     * The top-level list highlights the folder when the room plays from one, otherwise the track;
     * the folder list highlights the track.
     */
    public final void refreshSelection() {
        String roomPlayBeanId;
        String folderId = playMusicInfo.getFolderId();
        String id = playMusicInfo.getId();
        if (!TextUtils.isEmpty(folderId)) {
            roomPlayBeanId = folderId;
        } else {
            roomPlayBeanId = id;
        }

        adapter.setHighlightId(roomPlayBeanId);
        subAdapter.setHighlightId(playMusicInfo.getId());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                updateFolderView(false, adapter.getData(), null);
                break;
            case R.id.iv_play:
                if (!TextUtils.isEmpty(currentMusicId)) {
                    // Pausing stops the poll, which also sends empty info to MusicInfoListener.
                    // Resuming starts the poll again, which sends info with a start time
                    // recomputed from the current progress.
                    if (mIvPlay.isSelected()) {
                        audioManager.pausePlayMusic(1000);
                        AppLogger.getInstance().log("PlayBgm", "pausePlayMusic:" + currentMusicId);
                        stopProgressTimer();
                    } else {
                        startProgressTimer();
                        audioManager.resumePlayMusic(1000);
                        AppLogger.getInstance().log("PlayBgm", "resumePlayMusic:" + currentMusicId);
                    }
                    mIvPlay.setSelected(!mIvPlay.isSelected());
                } else {
                    showToast("请选择背景音乐");
                }
                break;
            case R.id.iv_play_order:
                cyclePlayOrder();
                break;
            case R.id.tv_edit:
                setEditMode(!mTvEdit.isSelected());
                break;
            // Locates lyrics for the room's current track, then closes the dialog.
            case R.id.tv_lrc:
                if (playMusicInfo != null) {
                    locateAndPlayLrc(playMusicInfo.getId(), playMusicInfo.getFolderId());
                }
                dismiss();
                break;
            case R.id.tv_pick:
                openMusicSelect();
                break;
            case R.id.tv_agree:
                if (currentFolder != null) {
                    acceptPlayItem(currentFolder, true);
                }
                break;
            case R.id.tv_ear:
                // Ear monitoring follows the button state, and the label switches between "close
                // ear return" and "ear return".
                mTvEar.setSelected(!mTvEar.isSelected());
                audioManager.enableVoiceEarMonitor(mTvEar.isSelected());
                AppLogger.getInstance().log("PlayBgm", "enableVoiceEarMonitor:" + mTvEar.isSelected());
                mTvEar.setText(mTvEar.isSelected() ? "关闭耳返" : "耳返");
                break;
            case R.id.volume_text_view:
                setCurrentTab(0);
                break;
            case R.id.progress_text_view:
                setCurrentTab(1);
                break;
            case R.id.tone_text_view:
                setCurrentTab(2);
                break;
        }
    }

    /**
     * A single seek bar serves three controls: volume and tone use 0..100, and progress uses
     * 0..duration in seconds.
     */
    public void setCurrentTab(int i) {
        this.currentTab = i;
        mTextViewVolume.setTextColor(mColorWhite40);
        mTextViewProgress.setTextColor(mColorWhite40);
        mTextViewTone.setTextColor(mColorWhite40);

        if (i == 0) {
            mTextViewVolume.setTextColor(mColorWhite85);
            int volume = this.volume;
            mSeekBar.setMax(100);
            mSeekBar.setProgress(volume);
            mSeekBar.setProgress(volume);

        } else if (i == 1) {
            mTextViewProgress.setTextColor(mColorWhite85);
            mSeekBar.setMax(duration);
            mSeekBar.setProgress(progressSeconds);
        } else if (i == 2) {
            mTextViewTone.setTextColor(mColorWhite85);
            int tone = this.tone;
            mSeekBar.setMax(100);
            mSeekBar.setProgress(tone);
            mSeekBar.setProgress(tone);
        }
    }

    /**
     * Clears UI and poll state only; callers that need silence call stopPlayMusic first.
     */
    public void resetPlayback() {
        progressSeconds = 0;
        stopProgressTimer();
        mIvPlay.setSelected(false);
        adapter.setHighlightId("");
        subAdapter.setHighlightId("");
    }

    public final void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.dispose();
            progressTimer = null;
        }
        if (mMusicInfoListener != null) {
            // An empty id and an empty info tell the listener that nothing is playing.
            mMusicInfoListener.onMusicInfo("", new RoomPlayMusicInfo());
        }
    }

    /**
     * enabled approves the item on the server; otherwise it is treated as a rejection and deleted.
     */
    public final void acceptPlayItem(RoomPlayBean bean, boolean enabled) {
        if (enabled) {
            subscriptions.add(RoomRemoteManager.getInstance().agreePlayMusic(bean.get_id(), true)
                    .subscribe(o -> {
                        // While a folder is open, success marks that open folder as approved,
                        // whatever bean was sent, and hides its approve button.
                        if (currentFolder != null) {
                            currentFolder.setState("1");
                            mTvAgree.setVisibility(mIsOwner &&
                                    TextUtils.equals(currentFolder.getState(),
                                            "0") ? View.VISIBLE : View.GONE);
                            subAdapter.setData(currentFolder.getSubList());
                            adapter.replaceItem(currentFolder);
                        } else {
                            bean.setState("1");
                            adapter.replaceItem(bean);
                        }
                    }, (Consumer<Throwable>) this::logError));
        } else {
            List<RoomPlayBean> data = new ArrayList<>();
            data.add(bean);
            deleteItems(data);
        }
    }

    /**
     * The lists are updated first and the server is told afterwards; a server failure is only
     * logged and the local removal stays. In a folder, items leave both the shown copy and the
     * folder's cached sub list.
     */
    public final void deleteItems(List<RoomPlayBean> data) {
        if (currentFolder != null) {
            List<RoomPlayBean> newList = new ArrayList<>(subAdapter.getData());
            newList.removeAll(data);
            currentFolder.getSubList().removeAll(data);
            updateFolderView(true, newList, currentFolder);
            adapter.notifyDataSetChanged();
        } else {
            adapter.removeData(data);
            updateAddState();
            updateFolderView(false, adapter.getData(), null);
        }
        // Uses RoomPlayBean equality; if the current track is among the deleted items, playback
        // stops.
        if (data.contains(currentBean)) {
            audioManager.stopPlayMusic(1000);
            resetPlayback();
        }
        subscriptions.add(Observable.<List<RoomPlayBean>>just(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .flatMap(data1 -> {
                    // Ids are joined with commas, for example "a,b,c", for one delete request.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < data.size(); i++) {
                        RoomPlayBean bgmReqBean = data.get(i);
                        if (i != 0) {
                            sb.append(",");
                        }
                        sb.append(bgmReqBean.get_id());
                    }
                    return RoomRemoteManager.getInstance().deletePlayMusic(sb.toString());
                })
                .subscribe(it -> {

                }, (Consumer<Throwable>) this::logError));
    }

    /**
     * Cycles 0 -> 1 -> 2 -> 0 and shows the matching icon.
     */
    public final void cyclePlayOrder() {
        playOrder++;
        if (playOrder > 2) {
            playOrder = 0;
        }
        if (playOrder == 0) {
            mIvPlayOrder.setImageResource(R.mipmap.ic_music_play_list);
        } else if (playOrder == 1) {
            mIvPlayOrder.setImageResource(R.mipmap.ic_music_play_single);
        } else {
            mIvPlayOrder.setImageResource(R.mipmap.ic_music_play_shuffle);
        }
    }

    /**
     * Switches both lists and the bottom bar together, and always clears select-all.
     */
    public final void setEditMode(boolean b) {
        mTvEdit.setSelected(b);
        adapter.setSelectMode(mTvEdit.isSelected());
        subAdapter.setSelectMode(mTvEdit.isSelected());
        mLayoutAction.setVisibility(mTvEdit.isSelected() ? View.GONE : View.VISIBLE);
        mLayoutEdit.setVisibility(mTvEdit.isSelected() ? View.VISIBLE : View.GONE);
        setSelectAll(false);
    }

    public final void setSelectAll(boolean b) {
        mTvEditSelectAll.setSelected(b);
        adapter.selectAll(mTvEditSelectAll.isSelected());
        subAdapter.selectAll(mTvEditSelectAll.isSelected());
    }

    /**
     * Takes the selections of both lists, so one delete can hold top-level entries and folder
     * items.
     */
    public final void deleteSelectedMusic() {
        List<RoomPlayBean> data = new ArrayList<>();
        List<RoomPlayBean> data1 = adapter.getSelectedBeans();
        List<RoomPlayBean> data2 = subAdapter.getSelectedBeans();
        data.addAll(data1);
        data.addAll(data2);
        if (data.size() == 0) {
            showToast("请选择需要删除的歌曲");
            return;
        }
        deleteItems(data);

    }

    public final void notifyLrc(List<LrcLine> data) {
        if (lrcCallback != null) {
            lrcCallback.onValue(data);
        }
    }

    /**
     * An empty md5 clears the lyrics. Otherwise the lyric is fetched and parsed off the main
     * thread, and any failure also clears them.
     */
    public final void loadLyric(String md5) {
        if (TextUtils.isEmpty(md5)) {
            notifyLrc(null);
            return;
        }
        subscriptions.add(MusicRepository.getInstance()
                .fetchLrcInfo(md5)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(bean -> LrcParser.parse(bean.getLyric()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<LrcLine>>) this::notifyLrc, throwable -> {
                    notifyLrc(null);
                }));
    }

    public final void locateAndPlayLrc(String id, String folderId) {
        // Recorded before the empty check, so setPlayMusicInfo does not locate the same empty id
        // again.
        lastLocateId = id;
        if (TextUtils.isEmpty(id)) {
            notifyLrc(null);
            return;
        }
        subscriptions.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {

                    // With a folder id, the first top-level entry with that folder id is searched
                    // (fetched if not cached) and the loop ends there; without one, top-level ids
                    // are matched. No match emits an error, and lyrics are cleared.
                    for (RoomPlayBean bean : adapter.getData()) {
                        if (!TextUtils.isEmpty(folderId)) {
                            if (TextUtils.equals(folderId, bean.getFolderId())) {
                                subscriptions.add(getFolderItems(bean, false)
                                        .subscribe(list1 -> {
                                            for (RoomPlayBean roomPlayBean1 : list1) {
                                                if (TextUtils.equals(roomPlayBean1.get_id(), id)) {
                                                    emitter.onNext(roomPlayBean1.getMd5());
                                                    emitter.onComplete();
                                                    return;
                                                }
                                            }
                                            emitter.onError(new Exception("没有找到这首歌"));
                                        }, (Consumer<Throwable>) emitter::onError));
                                return;
                            }
                        } else {
                            if (TextUtils.equals(bean.get_id(), id)) {
                                emitter.onNext(bean.getMd5());
                                emitter.onComplete();
                                return;
                            }
                        }
                    }
                    emitter.onError(new Exception("没有找到这首歌"));
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) this::loadLyric, throwable -> notifyLrc(null)));
    }

    /**
     * For non-managers with a chosen voice, the add button is shown as selected when that voice is
     * already in the playlist. addVoiceToPlaylist stores the voice in the md5 field, which is why
     * md5 is compared with the voice.
     */
    public final void updateAddState() {
        mIvRecommendAdd.setSelected(false);
        if (!manageable && currentVoice != null) {
            if (adapter == null) {
                return;
            }
            for (RoomPlayBean bean : adapter.getData()) {
                if (bean.isFromeVoiceCard()) {
                    //以 md5 作为歌曲唯一标识
                    if (TextUtils.equals(bean.getMd5(), currentVoice.getVoice())) {
                        mIvRecommendAdd.setSelected(true);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Zero stays zero; any other input yields at least 1, so a very small slider value never
     * mutes. For example 0.05 curves to about 0.008, which truncates to 0 and is raised to 1.
     */
    public final int toInterpolatedPercent(float value) {
        if (value == 0f) {
            return 0;
        } else {
            int result = (int) (interpolator.getInterpolation(value) * 100);
            if (result == 0) {
                result = 1;
            }
            return result;
        }
    }

    public final float toToneValue(int value) {
        // 0 -> -1.0, 50 -> 0.0, 100 -> 1.0.
        return (value - 50) / 50f;
    }

    public float getVolumeFraction() {
        // Plain linear fraction, for example 50 -> 0.5, without the interpolation curve.
        return volume * 1f / 100f;
    }

    /**
     * Once subscriptions is disposed, RxJava disposes anything added to it later at once, so the
     * dialog cannot load or play after release. The engine slot is stopped and its observer
     * removed.
     */
    public void release() {
        skippedIds.clear();
        if (adapter != null) {
            adapter.dispose();
        }
        if (subscriptions != null) {
            if (!subscriptions.isDisposed()) {
                subscriptions.dispose();
            }
        }
        if (audioManager != null) {
            audioManager.stopPlayMusic(1000);
            audioManager.setMusicObserver(1000, null);
        }
    }

    /**
     * Managers send a room command for each button (play, add, previous, next), owners act on the
     * local voice list, and others do nothing.
     */
    public void onRecommendViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_recommend:
                if (manageable) {
                    RoomCommandSender.sendTypeChange(mRoomId, 1);
                } else {
                    if (mIsOwner) {
                        playVoiceAt(voiceIndex);
                    }
                }
                break;
            case R.id.iv_rec_previous:
                if (manageable) {
                    RoomCommandSender.sendTypeChange(mRoomId, 3);
                } else {
                    if (mIsOwner) {
                        if (voiceIndex == 0) {
                            showToast("已经是第一首了");
                        } else {
                            previousVoice();
                        }
                    }
                }
                break;
            case R.id.iv_rec_next:
                if (manageable) {
                    RoomCommandSender.sendTypeChange(mRoomId, 4);
                } else {
                    if (mIsOwner) {
                        nextVoice();
                    }
                }
                break;
            case R.id.iv_rec_add:
                // Only when the voice is not already in the playlist, as updateAddState reports.
                if (!mIvRecommendAdd.isSelected()) {
                    if (manageable) {
                        RoomCommandSender.sendTypeChange(mRoomId, 2);
                    } else {
                        if (mIsOwner) {
                            addVoiceToPlaylist();
                        }
                    }
                }
                break;
        }
    }

    /**
     * The voice is stored as an approved playlist entry: its audio goes in the md5 field and its
     * source is marked "audioCard", so startPlayBgm later downloads it as dynamic audio. The
     * playlist reloads without autoplay.
     */
    public void addVoiceToPlaylist() {
        if (currentVoice == null || mIvRecommendAdd.isSelected()) {
            return;
        }
        RoomPlayBean item = new RoomPlayBean();
        item.setDuration(currentVoice.getVoiceSeconds());
        item.setMd5(currentVoice.getVoice());
        item.setName(currentVoice.getUserData().getNickname());
        item.setFromType("audioCard");
        item.setHead(currentVoice.getUserData().getHead());
        item.setState("1");
        super.disposables.add(RoomRemoteManager.getInstance().addPlayMusic(sessionRoomId, App.getGson().toJson(item)).subscribe(bgmReqBean -> {
            reloadPlaylist(false);
        }, (Consumer<Throwable>) this::logError));
    }

    public void onEditViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_edit_cancel:
                setEditMode(false);
                break;
            case R.id.tv_edit_select_all:
                setSelectAll(!mTvEditSelectAll.isSelected());
                break;
            case R.id.tv_edit_delete:
                deleteSelectedMusic();
                break;
        }
    }

    public void onMusicRemoved(String id, String folderId) {
        // Playback stops only when the removed id is the current track and the play button shows
        // playing.
        if (currentBean != null && TextUtils.equals(currentBean.get_id(), id) && mIvPlay.isSelected()) {
            audioManager.stopPlayMusic(1000);
            resetPlayback();
            mIvPlay.setSelected(false);
        }
    }

    /**
     * Passes the clicked avatar's id to mDeleteCallback, then closes the dialog.
     */
    public final void finishWithSelection(String id) {
        if (mDeleteCallback != null) {
            mDeleteCallback.onItem(id);
        }
        dismiss();
    }

    /**
     * Used by non-owners; playing is true when the tapped item is the room's current track.
     */
    public interface PlayListener {
        void play(RoomPlayBean roomPlayBean, RoomPlayBean folder, boolean playing);
    }

    /**
     * Called with a fresh id and info whenever the progress poll starts, and with "" and an empty
     * info when it stops.
     */
    public interface MusicInfoListener {
        void onMusicInfo(String musicId, RoomPlayMusicInfo playMusicInfo);
    }

    public void addMusicToPlaylist(ArrayList<MusicBean> musicBeanList, MusicGroupBean groupBean,
                                   boolean enabled, VoidCallback done) {
        // Nothing is sent when there are no tracks and no group.
        if ((musicBeanList == null || musicBeanList.size() == 0) && groupBean == null) {
            return;
        }
        Object data;
        // One track is sent as a single JSON object and several as a JSON array; every item gets
        // state "1" or "0" from enabled.
        if (musicBeanList != null && musicBeanList.size() != 0) {
            if (musicBeanList.size() == 1) {
                RoomPlayBean item = new RoomPlayBean();
                item.setState(enabled ? "1" : "0");
                MusicBean musicBean = musicBeanList.get(0);
                item.setDuration(musicBean.getSeconds());
                item.setMd5(musicBean.getMd5value());
                item.setName(musicBean.getName());
                data = item;
            } else {
                List<RoomPlayBean> playBeans = new ArrayList<>();
                for (MusicBean musicBean : musicBeanList) {
                    RoomPlayBean item = new RoomPlayBean();
                    item.setState(enabled ? "1" : "0");
                    item.setDuration(musicBean.getSeconds());
                    item.setMd5(musicBean.getMd5value());
                    item.setName(musicBean.getName());
                    playBeans.add(item);

                }
                data = playBeans;
            }
        } else {// 添加歌单
            // A group is sent as one folder holding its tracks; tracks whose md5 is not found
            // locally are left out.
            RoomPlayBean folder = new RoomPlayBean();
            folder.setState(enabled ? "1" : "0");
            folder.setName(groupBean.getName());
            MusicGroupBean musicGroup = MusicRepository.getInstance().findMusicGroup(groupBean.get_id());
            List<RoomPlayBean> subList = new ArrayList<>();
            for (MusicAndGroupRelationBean relationBean : musicGroup.getMusicData()) {
                MusicBean musicBean = SessionManager.getInstance().findMusicByMd5(relationBean.getMusicBeanId());
                if (musicBean != null) {
                    RoomPlayBean subItem = new RoomPlayBean();
                    subItem.setDuration(musicBean.getSeconds());
                    subItem.setMd5(musicBean.getMd5value());
                    subItem.setName(musicBean.getName());
                    subItem.setState(enabled ? "1" : "0");
                    subList.add(subItem);
                }
            }
            folder.setSubList(subList);
            data = folder;
        }
        super.disposables.add(RoomRemoteManager.getInstance().addPlayMusic(mRoomId, new Gson().toJson(data))
                .subscribe(bgmReqBean -> {
                    // Only the owner autoplays after adding, and only when the list was empty
                    // before.
                    reloadPlaylist(mIsOwner);
                    if (done != null) {
                        done.execute();
                    }
                }, (Consumer<Throwable>) this::logError));
    }

    /**
     * The first match wins, and a folder's items are searched only when its sub list has been
     * loaded. A match inside a folder leaves that folder's sub list; a top-level match leaves the
     * list that adapter.getData() returns. Both lists then redraw.
     */
    public final void removeMusicFromList(String id) {
        List<RoomPlayBean> list = adapter.getData();
        RoomPlayBean bean = null;
        for (RoomPlayBean roomPlayBean : list) {
            if (roomPlayBean.isFolder() && roomPlayBean.getSubList() != null) {
                List<RoomPlayBean> subList = roomPlayBean.getSubList();
                for (RoomPlayBean roomPlayBean1 : subList) {
                    if (TextUtils.equals(roomPlayBean1.get_id(), id)) {
                        bean = roomPlayBean1;
                        break;
                    }
                }
                if (bean != null) {
                    subList.remove(bean);
                    break;
                }
            } else {
                if (TextUtils.equals(roomPlayBean.get_id(), id)) {
                    bean = roomPlayBean;
                    break;
                }
            }
        }
        if (bean != null) {
            list.remove(bean);
        }
        adapter.notifyDataSetChanged();
        subAdapter.notifyDataSetChanged();
    }

    /**
     * The state is set before the download, so a failure and the next-track logic work from this
     * bean. Voice-card entries download as dynamic audio and other entries as music by md5. A
     * download failure moves to the next item without adding the track to skippedIds.
     */
    public final void startPlayBgm(RoomPlayBean currentBean, RoomPlayBean folder) {
        AppLogger.getInstance().log("PlayBgm", "startPlayBgm 播放:" + currentBean.get_id());
        playingFolder = folder;
        playingVoice = false;
        this.currentBean = currentBean;
        // Pauses whatever is in slot 1000 while the new file downloads.
        audioManager.pausePlayMusic(1000);
        subscriptions.add(Observable.just(Boolean.valueOf(this.currentBean.isFromeVoiceCard()))
                .flatMap(isVoice -> {
                    if (isVoice) {
                        return RoomRemoteManager.getInstance().downloadDynamicAudio(this.currentBean.getMd5());
                    } else {
                        return RoomRemoteManager.getInstance().downloadMusic(this.currentBean.getMd5());
                    }
                })
                .subscribe((Consumer<String>) this::startPlayMusic, throwable -> {
                    AppLogger.getInstance().logError("PlayBgm", "startPlayBgm 播放失败,自动下一首:", throwable);
                    showToast("播放失败，请重试");
                    playNextItem();
                })
        );
    }

    /**
     * A voice gives "audioCard:separator:<nickname>:separator:<head>", which parseVoiceCardInfo
     * splits again; a track gives its id; no source gives "".
     */
    public final String getCurrentSourceId() {
        if (playingVoice) {
            if (currentVoice != null) {
                return String.format("audioCard%s%s%s%s", ":separator:", currentVoice.getUserData().getNickname(),
                        ":separator:", currentVoice.getUserData().getHead());
            }
        } else {
            if (currentBean != null) {
                return currentBean.get_id();
            }
        }
        return "";
    }

    /**
     * Start time is server seconds minus progress: at server time 5000 s with 30 s played it is
     * 4970, and listeners recover 30 s by subtracting it from their own server time.
     */
    public final RoomPlayMusicInfo buildPlayInfo(String id) {
        RoomPlayMusicInfo info = new RoomPlayMusicInfo();

        info.setType(0);
        info.setId(id);
        info.setDuration(duration);
        // Folder id is set only when playing inside a folder, so refreshSelection highlights the
        // folder row.
        if (playingFolder != null) {
            info.setFolderId(playingFolder.getFolderId());
        }
        // 开始时间 = 服务器时间（秒） - 当前进度（秒）
        info.setStartTime((int) (SessionManager.getInstance().getServerTime() / 1000) -
                progressSeconds);
        if (playingVoice && currentVoice != null) {
            info.setType(1);
            info.setUserName(currentVoice.getUserData().getNickname());
            info.setUserHead(currentVoice.getUserData().getHead());
        }
        return info;
    }

    /**
     * Managers who are not owners drive the recommend panel by sending room commands instead of
     * playing locally.
     */
    public boolean manageable;

    public RoomBgmDialog setManageable(boolean isManager) {
        this.manageable = isManager;
        return this;
    }

    /**
     * The ear-monitor button appears only for users who can play or pick songs, and only while a
     * headset is plugged in.
     */
    public final void updateEarMonitorVisibility() {
        if ((mIsOwner || canPick)) {
            if (CommonUtils.isHeadsetPlugged(context)) {
                mTvEar.setVisibility(View.VISIBLE);
                return;
            }
        }
        mTvEar.setVisibility(View.GONE);
    }

}
