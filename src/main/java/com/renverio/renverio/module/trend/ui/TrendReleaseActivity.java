/*
 * Builds and publishes a trend post. The post can carry text with @ mentions, up to nine images or
 * one video, one voice clip with an optional cover, and a topic, gift and visibility setting.
 * initViews reads the intent extras first, because setupViews needs the audio and BGM paths. It
 * then wires the input panels, and calls initData last, because initData compares against the
 * minimum credit score that setupViews loads. Picker results, draw output and the delete buttons
 * all update shared state: mImagePaths, mVideoInfo and mAudioPath. submitRelease reads that state,
 * uploads each local file through CosUploader on an IO thread, swaps local paths for uploaded
 * names, and calls TrendApi.publishTrend. Static accessors at the end let other classes read and
 * write the private state.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AddrPoiBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.utils.CompressHelper;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import audio.SimpleAudioPlayer;
import app.config.AppConstants;
import app.trend.api.TrendApi;
import app.trend.callback.TrendReleaseAudioPlayCallback;
import app.trend.callback.TrendReleasePermissions;
import com.app.core.module.trend.callback.TrendReleaseRecordCallback;
import app.trend.callback.TrendReleaseRequestCallback;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.session.AppLogger;
import app.util.EventBus;
import com.app.core.util.FileTypeUtils;
import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.util.VideoCacheManager;
import app.util.ViewUtils;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import app.util.view.keyboard.KeyboardUtils;
import app.util.upload.CosUploader;
import app.ui.toast.ToastUtils;
import com.renverio.renverio.widget.dialog.LoadingDialog;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;
import app.dallara.ui.WatcherItem;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import permissions.dispatcher.PermissionRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Trend release screen with media, topic, gift and voice controls.
 */
@Route(path = "/trend/release")
public class TrendReleaseActivity extends BaseActivity {

    /** Maximum number of text characters accepted by the composer. */
    private static int MAX_CONTENT_LENGTH = 300;

    /**
     * Supplies both the text sent as "content" and the comma-free @ uid string sent as "atUids" in
     * submitRelease.
     */
    @BindView(R.id.et_trend_release_content)
    TrendReleaseEditView mEtContent;
    @BindView(R.id.iv_trend_release_select_emoji)
    ImageView mIvSelectEmoji;
    @BindView(R.id.iv_trend_release_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.iv_trend_release_draw)
    ImageView mIvDraw;
    @BindView(R.id.iv_trend_release_voice)
    ImageView mIvVoice;
    @BindView(R.id.ll_trend_release_photo)
    ViewGroup mLlPhoto;
    @BindView(R.id.panel_trend_release_emoji)
    EmojiPanelView mPanelEmoji;
    @BindView(R.id.panel_trend_release_draw)
    InputDrawPanelView mPanelDraw;
    /**
     * Public so outside callbacks can reach it. It is the sub-panel opened by mIvVoice and also
     * receives every onActivityResult call.
     */
    @BindView(R.id.panel_trend_release_rcv_record)
    public RecordPanelView mPanelRcvRecord;
    /**
     * Panel container that KPSwitchConflictUtil switches between the soft keyboard and the emoji,
     * draw and record sub-panels.
     */
    @BindView(R.id.kpl_trend_release_panel)
    KPSwitchPanelLinearLayout mKplPanelView;
    /**
     * Inline visibility popup. The back key, hideKeyboard and the setting click each check whether
     * it is visible before doing anything else.
     */
    @BindView(R.id.popup_trend_release_setting)
    TrendReleaseSettingView mSettingPopupWindow;
    @BindView(R.id.iv_trend_release_setting_arrow)
    ImageView mIvSettingArrow;
    @BindView(R.id.ll_post_bottom)
    LinearLayout mLlBottomBtn;
    @BindView(R.id.layout_topic)
    View mLayoutTopic;
    View mLayoutSetting;
    @BindView(R.id.layout_gift)
    View mLayoutGift;
    @BindView(R.id.tv_topic_name)
    TextView mTvTopicName;
    @BindView(R.id.tv_gift_name)
    TextView mTvGiftName;
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.iv_gift_command)
    ImageView mIvGiftCommand;
    @BindView(R.id.audio_play_view)
    public TrendReleaseAudioPlayView mAudioPlayView;
    @BindView(R.id.tv_trend_release_publish)
    TextView mTvRelease;
    int mColorTopic;
    int mRecordHeight;

    /** Picker target: 1 for images or video, 2 for the audio cover. */
    private int mMediaType = 1;
    /** Color of the highlight span. */
    int mOverTextColor;

    /**
     * Credit score hint shown in the setting popup.
     */
    private String mCreditHint = ResourceUtils.getStringRes(R.string.account_credit_hint1);

    /**
     * Local image paths retained for publish and upload payloads.
     */
    private List<String> mImagePaths = new ArrayList<>();
    /**
     * Corner radius passed to the rounded thumbnail loader for both image tiles and the video
     * tile.
     */
    int mImageCorner;
    int mDp16;
    /**
     * Visibility scope selected in the settings panel or reset from policy resolution.
     */
    private int mVisibleLimit = 10;
    /**
     * Default is replaced in initData by the session user's score, and compared against
     * mMinCreditScore.
     */
    private int mCreditScore = 100;
    /**
     * Default is replaced in setupViews by the session's threshold. initData must run after that
     * for the comparison to use the real value.
     */
    private int mMinCreditScore = 90;
    /**
     * initData only ever assigns true here. Once set, it stays set for the life of the screen,
     * even when initData re-runs on a user info event.
     */
    private boolean mLimitedByTime;

    /**
     * Repeat-publish guard. submitRelease only reads it; the setSubmitting accessor is what
     * changes it.
     */
    private boolean mSubmitting;

    /** Topic currently attached to the release payload. */
    private TopicBean mTopic;
    /** Location currently attached to the release payload. */
    private AddrPoiBean mLocation;
    /** Selected gift forwarded to publish when present. */
    private GiftBean mGift;
    /** Selected gift quantity used when a gift is attached. */
    private int mGiftCount;
    /**
     * Written by the setting dialog callback. It is sent with codeType only when it is non-empty,
     * and it also drives the command icon in refreshGiftView.
     */
    private String mGiftCode;
    private String mCodeType;
    /**
     * Local path of the voice clip, from the intent or from setVoicePath. submitRelease uploads it
     * and then replaces it in the payload with the uploaded name.
     */
    private String mAudioPath;
    /**
     * Read from an int extra and widened to long. It is cast back to int for the play view and
     * record panel, and sent as "voiceSeconds".
     */
    private long mAudioDuration;

    /** Prepared video metadata and generated thumbnail for media preview. */
    private TrendReleaseActivity.VideoInfo mVideoInfo;
    /**
     * Created once and reused, so the last choices persist between openings. clearGift resets its
     * gift separately.
     */
    private TrendReleaseSettingDialog mSettingDialog;
    private TrendTopicDialog mTopicDialog;
    /**
     * Kept so onDestroy can remove the same listener that setupViews registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    /**
     * Optional BGM path passed in by the intent.
     */
    private String mBgmPath;

    /**
     * BGM user passed in by the intent, used as the music name.
     */
    private String mBgmUser;

    private BackgroundColorSpan mHighlightSpan;

    /**
     * Trigger icon whose panel was open when the screen paused. onStart re-selects it, reopens the
     * panel, then clears it.
     */
    private View mLastFocusedView;

    /**
     * Missing extras leave the strings null and the duration 0. setupViews then skips the audio
     * preview, and the BGM branch falls back to showing the keyboard.
     */
    private void readIntentExtras() {
        mBgmUser = getIntent().getStringExtra("EXTRA_TREND_RELEASE_BGM_USER");
        mBgmPath = getIntent().getStringExtra("EXTRA_TREND_RELEASE_BGM_PATH");
        mTopic = getIntent().getParcelableExtra("EXTRA_TREND_RELEASE_TOPIC");
        mAudioDuration = getIntent().getIntExtra("EXTRA_TREND_RELEASE_AUDIO_DURATION", 0);
        mAudioPath = getIntent().getStringExtra("EXTRA_TREND_RELEASE_AUDIO_PATH");
    }

    public void showLoadError() {
        showToast(ResourceUtils.getStringRes(R.string.compress_err));
    }

    public void showSaveError() {
        showToast(ResourceUtils.getStringRes(R.string.save_photo_err));
    }

    /**
     * 错误消费者
     */
    private Consumer<? super Throwable> createErrorConsumer() {
        // Because this is the onError handler, one failing compression ends the whole batch.
        // Images after the failing one are not added, though those already emitted stay.
        return throwable -> {
            throwable.printStackTrace();
            com.socks.library.KLog.e(throwable);
            ToastUtils.showWarning(getString(R.string.choose_photo_error));
        };
    }

    /**
     * 选中图片消费者
     */
    private Consumer<? super String> createImageConsumer() {
        // Runs on the main thread because handleSelectedMedia observes on it, so addImage can
        // touch views directly.
        return this::addImage;
    }

    /**
     * Validates the composer payload, uploads media/audio, and publishes the trend.
     */
    private void submitRelease() {
        // Returns before any validation or upload. The flag itself is raised and lowered elsewhere
        // through setSubmitting.
        if (mSubmitting) {
            showToastRes(R.string.trend_release_prevent_repeat_submit);
            return;
        }
        // Closes the keyboard and any open panel before the loading dialog appears.
        KPSwitchConflictUtil.hidePanelAndKeyboard(mKplPanelView);
        // Ordered list of local files to upload: images first, then the voice clip. The upload
        // chain walks it in this order.
        List<String> tmpData = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        if (mTopic != null) {
            // 话题id
            map.put("topicId", mTopic.get_id());
        }

        String aitUids = mEtContent.getAitUids();
        if (!TextUtils.isEmpty(aitUids)) {
            map.put("atUids", aitUids);
        }
        String content = mEtContent.getOriginalContent();
        // Checks the length of the editor's text, not of the original content string. With the 300
        // limit, 301 characters stop here, before anything is uploaded or the dialog is shown.
        if (mEtContent.length() > MAX_CONTENT_LENGTH) {
            showToastRes(R.string.length_limit);
            return;
        }
        // 内容
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }

        // 文件
        if (mImagePaths.size() != 0) {
            // Holds local paths for now. The second map step below overwrites "images" with the
            // uploaded names.
            map.put("images", mImagePaths);
            tmpData.addAll(mImagePaths);
        }

        if (!TextUtils.isEmpty(mAudioPath)) {
            // Local path for now. The second map step replaces it with the uploaded name of the
            // non-.jpg file.
            map.put("voice", mAudioPath);
            map.put("voiceSeconds", mAudioDuration);
            tmpData.add(mAudioPath);
        }

        // 定位
        if (mLocation != null) {
            map.put("locationName", mLocation.getName());
            map.put("longitide", mLocation.getLongitude());
            map.put("latitude", mLocation.getLatitude());
        }

        // Runs before visibleLimit and the gift are added, so those alone never count as content.
        // A post with only a gift selected gets the empty prompt, while a post with only a video
        // passes.
        if (map.size() == 0 && mVideoInfo == null) {
            showToastRes(R.string.trend_release_input_empty_prompt);
            return;
        }

        map.put("visibleLimit", mVisibleLimit);

        // 礼物
        if (mGift != null && mGiftCount > 0) {
            map.put("giftId", mGift.get_id());
            map.put("giftCount", mGiftCount);
            if (!TextUtils.isEmpty(mGiftCode)) {
                map.put("giftCode", mGiftCode);
                map.put("codeType", mCodeType);
            }
        }

        // Captured before the async chain, because mVideoInfo can be cleared by the delete button
        // while uploads run.
        final boolean hasVideo = mVideoInfo != null;

        final LoadingDialog loading = new LoadingDialog(TrendReleaseActivity.this);
        loading.setMessage(getString(R.string.trend_release_uploading));
        loading.setMessageColor(getResources().getColor(R.color.gray));
        // Width is one third of the y component of the screen size.
        loading.setWidth(ResourceUtils.getScreenSize(activityContext).y / 3);
        loading.setBackgroundColor(getResources().getColor(R.color.white));
        loading.show();

        // 上传文件
        Observable.fromIterable(tmpData)
                .map(path -> {
                    // Strips a file URI prefix so the uploader gets a plain filesystem path.
                    String filePath = path;
                    if (filePath.startsWith("file://")) {
                        filePath = filePath.replace("file://", "");
                    }
                    String fileName = ImageUrlUtils.generateName();
                    // Only non-media files get the ".jpg" suffix. The next step relies on that
                    // suffix to tell images from the voice clip: "abc" goes to voice, "def.jpg" to
                    // images.
                    if (FileUtils.isMedia(filePath)) {
                        fileName = fileName + "";
                        runOnUiThread(() -> loading.setMessage(ResourceUtils.getStringRes(R.string.trend_release_uploading_gif)));
                    } else {
                        fileName = fileName + ".jpg";
                        runOnUiThread(() -> loading.setMessage(ResourceUtils.getStringRes(R.string.trend_release_uploading_photo)));
                    }
                    String uploadPath = "/dongtai/" + fileName;
                    CosUploader.getInstance().upload(filePath, uploadPath);
                    // Returns the bare generated name, not the "/dongtai/" upload path, so the
                    // payload holds names only.
                    return fileName;
                })
                .toList()
                .map(fileNames -> {
                    // .jpg files are images, anything else is the voice file
                    List<String> images = new ArrayList<>();
                    // Any name without ".jpg" is written to "voice". If there were several, the
                    // last one wins.
                    for (String fileName : fileNames) {
                        if (fileName.endsWith(".jpg")) {
                            images.add(fileName);
                            continue;
                        }
                        map.put("voice", fileName);
                    }
                    // Always sets "images", even when the list is empty, replacing the local path
                    // list put earlier.
                    map.put("images", org.apache.commons.lang3.StringUtils.join(images, ""));
                    return map;
                })
                .map(params -> {
                    // 上传视频
                    if (mVideoInfo != null) {
                        // Strips the file URI prefix as for images. This path is also the source
                        // for the cache copy below.
                        String filePath = mVideoInfo.path;
                        if (filePath.startsWith("file://")) {
                            filePath = filePath.replace("file://", "");
                        }
                        String fileName = ImageUrlUtils.generateVideoName();
                        String uploadPath = "/video/" + fileName;

                        runOnUiThread(() -> loading.setMessage(ResourceUtils.getStringRes(R.string.trend_release_uploading_cover)));
                        // The cover goes up first, under the video's upload path plus ".jpg". The
                        // video itself then uses the bare path.
                        CosUploader.getInstance().uploadBytes(mVideoInfo.thumbnail, uploadPath + ".jpg");

                        runOnUiThread(() -> loading.setMessage(ResourceUtils.getStringRes(R.string.trend_release_uploading_video)));
                        CosUploader.getInstance().upload(filePath, uploadPath + "");

                        params.put("videoWidth", mVideoInfo.width);
                        params.put("videoHeight", mVideoInfo.height);
                        params.put("videoSeconds", mVideoInfo.duration);
                        // Only the generated name is sent. The server-side directory is implied by
                        // the "/video/" upload prefix.
                        params.put("videoPath", fileName);

                        com.socks.library.KLog.e("xxxxx:videoPath:" + filePath);
                        com.socks.library.KLog.e("xxxxx:fileName:" + fileName);
                        // Names the copy the way the videocache library's Md5FileNameGenerator
                        // names a cached URL. A later cache lookup for the uploaded video can then
                        // find this local file.
                        String cacheName = new Md5FileNameGenerator().generate(ImageUrlUtils.toCacheName(fileName + ""));
                        com.socks.library.KLog.e("xxxxx:cacheName:" + cacheName);
                        FileUtils.copyFile(filePath, VideoCacheManager.getSharedManager().getCacheDir() + cacheName);
                    }
                    return params;
                })
                .map(params -> {
                    // At this point "voice" holds the uploaded name, or nothing if no voice clip
                    // was attached. The cover is uploaded only when both the voice and a cover
                    // path exist.
                    if (!TextUtils.isEmpty((String) params.get("voice"))
                            && !TextUtils.isEmpty(mAudioPlayView.getCoverPath())) {
                        runOnUiThread(() -> loading.setMessage(ResourceUtils.getStringRes(R.string.trend_release_uploading_cover)));
                        String fileName = ImageUrlUtils.generateName() + ".jpg";
                        String uploadPath = "/dongtai/" + fileName;
                        CosUploader.getInstance().upload(mAudioPlayView.getCoverPath(), uploadPath);
                        params.put("voiceCover", fileName);
                    }
                    return params;
                })
                .flatMapObservable(params -> TrendApi.getInstance().publishTrend(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrendReleaseRequestCallback(this, loading, hasVideo));
    }

    /**
     * 去选择 @ 的联系人
     */
    private void openAitSelector() {
        // The selection comes back as an EventBus event whose type ends with this
        // "trend_release_ait" string, and subscribeSelectEvent handles it.
        ARouter.getInstance()
                .build("/user/common/select")
                .withString("type", "trend_release_ait")
                .withBoolean("flag", true)
                .navigation();
    }

    /**
     * Clicking the voice trigger opens the record panel, because setupViews registers mIvVoice as
     * its trigger. The panel then gets a one-item music list built from the intent's BGM path and
     * user.
     */
    private void addBgmToRecord() {
        mIvVoice.performClick();
        ArrayList<MusicBean> beans = new ArrayList<>();
        MusicBean bean = new MusicBean();
        bean.setLocalPath(mBgmPath);
        bean.setName(mBgmUser);
        beans.add(bean);
        mPanelRcvRecord.setMusicList(beans);
    }

    /**
     * The command icon is shown only when the gift has a non-empty code.
     */
    private void refreshGiftView() {
        if (mGift != null) {
            mTvGiftName.setText(String.format(Locale.CHINA, "", mGift.getName(), mGiftCount));
            ImageLoader.loadImage(activityContext, ImageUrlUtils.getFullUrl(mGift.getImg()), mIvGift);
            mLayoutGift.setVisibility(View.VISIBLE);
            mIvGiftCommand.setVisibility(TextUtils.isEmpty(mGiftCode) ? View.GONE : View.VISIBLE);
        } else {
            mLayoutGift.setVisibility(View.GONE);
        }
    }

    /**
     * 去选择图片
     */
    private void showMediaChooserDialog() {
        // The choice is matched by comparing the item text with the same string resources. Photo
        // picks with type 2 and video with type 1; PickImageActivity defines what those values
        // mean.
        new ActionSheetDialog(activityContext)
                .setItems(new String[]{getString(R.string.trend_release_media_photo), getString(R.string.trend_release_media_video)})
                .setDismissCallback((dialog, which, item) -> {
                    if (TextUtils.equals(getString(R.string.trend_release_media_photo), item)) {
                        // Stops and pauses the record panel's BGM and closes all panels before
                        // leaving for the picker.
                        mPanelRcvRecord.stopBgm();
                        mPanelRcvRecord.pauseBgm();
                        KPSwitchConflictUtil.hidePanelAndKeyboard(mKplPanelView);
                        pickImages(2);
                    } else if (TextUtils.equals(getString(R.string.trend_release_media_video), item)) {
                        mPanelRcvRecord.stopBgm();
                        mPanelRcvRecord.pauseBgm();
                        KPSwitchConflictUtil.hidePanelAndKeyboard(mKplPanelView);
                        pickImages(1);
                    }
                })
                .show();
    }

    private void showSettingDialog() {
        // A visible limit of 0 is treated as the square option. 10 is the value initData falls
        // back to when posting there is not allowed.
        boolean isSquare = mVisibleLimit == 0;
        // Example: a credit score of 85 against a minimum of 90 gives true, so the dialog is told
        // the square option is not available. The same happens when the last post was under half
        // an hour ago.
        boolean limitedByCredit = (mCreditScore < mMinCreditScore) || mLimitedByTime;
        if (mSettingDialog == null) {
            // The callback writes all five choices back at once, then redraws the gift row.
            mSettingDialog = new TrendReleaseSettingDialog(activityContext)
                    .setDismissCallback((visibleLimit, gift, giftCount
                            , giftCode, codeType) -> {
                        mVisibleLimit = visibleLimit;
                        mGift = gift;
                        mGiftCount = giftCount;
                        mGiftCode = giftCode;
                        mCodeType = codeType;

                        refreshGiftView();
                    });
        }
        mSettingDialog.setOptions(isSquare,
                !limitedByCredit)
                .show();
    }

    /**
     * Shown automatically from initData when visibility was forced to 10, and again through the
     * setting click. The fade-in makes the view visible at animation start.
     */
    private void showSettingPopup() {
        YoYo.AnimationComposer builder = YoYo.with(Techniques.FadeInDown);
        builder.duration(300L)
                .onStart(animator -> mSettingPopupWindow.setVisibility(View.VISIBLE))
                .playOn(mSettingPopupWindow);
        mSettingPopupWindow.setValue(mVisibleLimit == 0);
        // The credit tip takes precedence over the time tip. When neither applies, the popup's tip
        // is reset.
        if (mCreditScore < mMinCreditScore) {
            // 信誉分不够
            mSettingPopupWindow.showTips(mCreditHint);
        } else if (mLimitedByTime) {
            // 距离上次发布动态不足半小时
            mSettingPopupWindow.showTips(getString(R.string.trend_release_invisible_prompt1));
        } else {
            mSettingPopupWindow.reset();
        }

        // The arrow turns to 180 while the popup is open; hideSettingPopup turns it back to 0.
        mIvSettingArrow.animate().rotation(180)
                .setDuration(300L)
                .start();
    }

    private void refreshTopicView() {
        if (mTopic != null) {
            mTvTopicName.setText(mTopic.getName());
            mLayoutTopic.setVisibility(View.VISIBLE);
        } else {
            mLayoutTopic.setVisibility(View.GONE);
        }
    }

    private void showTopicDialog() {
        if (mTopicDialog == null) {
            // The dialog is built once with a callback that stores the picked topic and redraws
            // the topic row.
            mTopicDialog = new TrendTopicDialog(activityContext, topic -> {
                mTopic = topic;
                refreshTopicView();
            });
        }
        mTopicDialog.show();
    }

    /**
     * Public entry for outside callbacks; it delegates to the record panel's startRecordingFile.
     */
    public void stopRecordPlayback() {
        mPanelRcvRecord.startRecordingFile();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on the back key's ACTION_UP, so the matching down event still reaches super.
        // The popup closes first; a second back press then closes the panel.
        if (event.getAction() == KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mSettingPopupWindow.getVisibility() == View.VISIBLE) {
                hideSettingPopup();
                return true;
            }

            // Deselects the emoji and voice triggers too, so onPause does not record them as the
            // panel to restore.
            if (mKplPanelView.getVisibility() == View.VISIBLE) {
                mIvSelectEmoji.setSelected(false);
                mIvVoice.setSelected(false);
                KPSwitchConflictUtil.hidePanelAndKeyboard(mKplPanelView);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void pickImages(int pickType) {
        // Cover mode for the voice clip: a single cropped 520 by 520 image. Its result comes back
        // under request code 3, like the normal picker.
        if (mMediaType == 2) {
            PickImageActivity.startWithCrop(this
                    , 3
                    , pickType
                    , AppConstants.imageDir + System.currentTimeMillis() + ".jpg"
                    , false
                    , 1
                    , true
                    , true
                    , false
                    , 520
                    , 520);
        } else {
            // A video blocks any further media, because only one video or a set of images is
            // allowed.
            if (mVideoInfo != null) {
                ToastUtils.showSuccess(getString(R.string.trend_release_select_image_max));
                return;
            }

            // Remaining image slots out of nine. Example: with 4 images already attached, the
            // picker allows 5 more; with 9, this returns with a toast.
            int canSize = 9 - mImagePaths.size();
            if (canSize <= 0) {
                ToastUtils.showSuccess(getString(R.string.trend_release_select_max));
                return;
            }

            // In-picker recording is offered only while nothing is attached: no images and no
            // voice clip.
            boolean supportRecord = mImagePaths.isEmpty() && TextUtils.isEmpty(mAudioPath);

            // 图片or视频
            PickImageActivity.startWithVideoDuration(this
                    , 3
                    , pickType
                    , AppConstants.imageDir + System.currentTimeMillis() + ".jpg"
                    , true
                    , 9 - mImagePaths.size()
                    , true
                    , false
                    , 520
                    , 520
                    , supportRecord
                    , 60);
        }
    }

    /**
     * Also re-run on every user info update event, so the visibility default follows a changed
     * credit score.
     */
    private void initData() {
        mCreditScore = SessionManager.getInstance().getUserInfo().getCreditScore();
        // 信誉分不足时不可以在广场动态中看到你
        if (mCreditScore < mMinCreditScore) {
            mVisibleLimit = 10;
        } else {
            // The stored long is compared as a millisecond timestamp. 1800000 ms is 30 minutes, so
            // a value stored 20 minutes ago forces visibility 10 and sets mLimitedByTime.
            boolean lessThanHalf = (System.currentTimeMillis() - AppPrefs.getInstance().getStoredLongValue())
                    < 1800000L;
            // 两次发布不足半小时，则不能开启 广场动态可见
            if (lessThanHalf) {
                mLimitedByTime = true;
                mVisibleLimit = 10;
            } else {
                mVisibleLimit = 0;
            }
        }
        // The popup opens automatically only when square visibility was refused for either reason.
        if (mVisibleLimit == 10) {
            showSettingPopup();
        }

        refreshTopicView();
    }

    /**
     * 添加图片
     */
    private void addImage(String imagePath) {
        // In cover mode the path becomes the voice clip's cover, and no image tile or list entry
        // is made.
        if (mMediaType == 2) {
            mAudioPlayView.setCover(imagePath);
        } else {
            final View item = LayoutInflater.from(activityContext).inflate(R.layout
                    .view_post_attachment_selected_photo, mLlPhoto, false);
            ImageView ivPhoto = item.findViewById(R.id.iv_photo);
            ImageView ivDelete = item.findViewById(R.id.iv_delete);
            ImageLoader.loadRoundedImage(activityContext, imagePath, ivPhoto, mImageCorner);

            // The index is looked up at click time, so it stays correct after earlier tiles are
            // deleted. For duplicate paths it is the first match.
            item.setOnClickListener(v -> {
                ArrayList<WatcherItem> watcherList = new ArrayList<>();
                for (int i = 0; i < mImagePaths.size(); i++) {
                    WatcherItem item1 = new WatcherItem();
                    item1.setUrl(mImagePaths.get(i));
                    watcherList.add(item1);
                }
                WatcherActivity.startWithList(this
                        , watcherList
                        , mImagePaths.indexOf(imagePath)
                        , null);
            });

            // Removes the view captured by this closure and the first list entry equal to the
            // path. The tile and its list entry always leave together.
            ivDelete.setOnClickListener(v -> {
                mLlPhoto.removeView(item);
                mImagePaths.remove(imagePath);
                if (mImagePaths.size() == 0) {
                    mLlPhoto.setVisibility(View.GONE);
                }
                // Deleting any image brings the count below nine, so the photo and draw triggers
                // become usable again.
                if (mImagePaths.size() < 9) {
                    mIvTakePhoto.setEnabled(true);
                    mIvDraw.setEnabled(true);
                }
            });
            // The tile is added to the view before the path is appended to the list. At the ninth
            // image the photo and draw triggers are disabled.
            mLlPhoto.addView(item);
            mImagePaths.add(imagePath);
            mLlPhoto.setVisibility(View.VISIBLE);
            if (mImagePaths.size() == 9) {
                mIvTakePhoto.setEnabled(false);
                mIvDraw.setEnabled(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The record panel sees every result first, whatever the request code.
        mPanelRcvRecord.handleActivityResult(requestCode, resultCode, data);
        // Request code 3 is the code pickImages passes for both picker modes. A cancelled pick or
        // a null intent does nothing.
        if (requestCode == 3
                && resultCode == RESULT_OK && data != null) {
            List<ImageItem> imageItems = MediaPicker.parseResult(data);
            boolean isOrigin = data.getBooleanExtra("is_original", false);
            handleSelectedMedia(imageItems, isOrigin);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this, true);
        getWindow().setStatusBarColor(Color.WHITE);
        // The layout must be inflated before initViews, because every step it runs touches the
        // bound views.
        inflateContent(R.layout.activity_trend_release, true);
        initViews();
    }

    @Override
    public void onDestroy() {
        // Null checks guard the case where the screen is destroyed before its views were bound.
        if (mPanelRcvRecord != null) {
            mPanelRcvRecord.release();
        }
        if (mPanelDraw != null) {
            mPanelDraw.dismissPopups();
        }

        // Dismisses the reused dialog so no window stays attached to the destroyed activity.
        if (mSettingDialog != null) {
            mSettingDialog.dismiss();
        }
        // Removes the listener registered in setupViews and stops the shared audio player.
        KeyboardUtils.removeLayoutListener(this, mLayoutListener);
        SimpleAudioPlayer.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // In multi-window mode the panel ignores its recommended height.
        mKplPanelView.setIgnoreRecommendHeight(isInMultiWindowMode);
    }

    @Override
    public void onPause() {
        // Precedence is draw, then emoji, then voice. If none is selected, an earlier value is
        // kept until onStart consumes it.
        if (mIvDraw.isSelected()) {
            mLastFocusedView = mIvDraw;
        } else if (mIvSelectEmoji.isSelected()) {
            mLastFocusedView = mIvSelectEmoji;
        } else if (mIvVoice.isSelected()) {
            mLastFocusedView = mIvVoice;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the permission helper, which decides what to run for each request
        // code.
        TrendReleasePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reopens the panel that was open at pause, and selects its trigger again. The field is
        // cleared so this happens once per pause.
        runOnMainSafely(() -> {
            if (mLastFocusedView != null) {
                mLastFocusedView.setSelected(true);
                KPSwitchConflictUtil.showPanel(mKplPanelView);
                mLastFocusedView = null;
            }
        });
    }

    @OnClick({R.id.iv_content_left, R.id.iv_topic_cancel, R.id.tv_trend_release_publish
            , R.id.iv_gift_cancel, R.id.layout_trend_release_setting, R.id.ll_trend_release_take_photo
            , R.id.layout_topic, R.id.iv_trend_release_select_ait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_trend_release_select_ait:
                // 选择@联系人
                openAitSelector();
                break;
            case R.id.iv_content_left:
                // 关闭
                finish();
                break;
            case R.id.tv_release:
                // 发布
                submitRelease();
                break;
            case R.id.iv_gift_but:
            case R.id.iv_gift_command_but:
                // 取消礼物
                clearGift();
                break;
            case R.id.iv_topic_cancel:
                // 取消话题
                clearTopic();
                break;
            case R.id.layout_setting:
            case R.id.iv_add_gift:
                // The setting control toggles: it closes the popup if that is open, and otherwise
                // opens the full dialog.
                if (mSettingPopupWindow.getVisibility() == View.VISIBLE) {
                    hideSettingPopup();
                } else {
                    showSettingDialog();
                }
                break;
            case R.id.iv_take_photo:
            case R.id.iv_take_pic:
                // 图片
                mMediaType = 1;
                showMediaChooserDialog();
                break;
            case R.id.iv_voice_change:
            case R.id.layout_topic:
                // 选择话题
                showTopicDialog();
                break;
        }
    }

    /**
     * 清除礼物
     */
    private void clearGift() {
        // Also clears the gift inside the reused dialog, so reopening it does not restore the
        // removed gift.
        if (mGift != null) {
            mGift = null;
            mGiftCount = 0;
            if (mSettingDialog != null) {
                mSettingDialog.resetGift();
            }
        }
        mLayoutGift.setVisibility(View.GONE);
    }

    public void initViews() {
        // Order matters: extras feed setupViews, setupViews sets mMinCreditScore for initData, and
        // initData may open the popup.
        this.readIntentExtras();
        subscribeSelectEvent();
        setupViews();
        initData();
        subscribeUserInfoEvent();
    }

    /**
     * 订阅用户事件
     */
    private void subscribeUserInfoEvent() {
        // Observed on the main thread because initData touches views and may animate the popup.
        disposables.add(EventBus.getInstance().observe(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_UPDATE_USER_INFO".equals(event.getType())) {
                        initData();
                    }
                }, com.socks.library.KLog::e));
    }

    /**
     * 订阅事件
     */
    private void subscribeSelectEvent() {
        // Matches the event type built from the selector's "trend_release_ait" type, then hands
        // the raw list of picked users to the editor.
        disposables.add(EventBus.getInstance().observe(Event.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ("EVENT_TYPE_COMMON_SELECT_TYPEtrend_release_ait".equals(event.getType())) {
                        List data = event.getData();
                        mEtContent.addAits(data);
                    }
                }));
    }

    private void setupViews() {
        // Built from mOverTextColor at setup time, so a later change to that color does not affect
        // this span.
        mHighlightSpan = new BackgroundColorSpan(mOverTextColor);

        // The popup writes the chosen visibility straight into mVisibleLimit, with no other
        // bookkeeping.
        mSettingPopupWindow.setValueCallback(from -> mVisibleLimit = from);

        // Replaces the default minimum of 90 before the hint is formatted. The hint is filled with
        // the minimum first and then the user's current score.
        mMinCreditScore = SessionManager.getInstance().getCreditScore(4).getScore();
        mCreditHint = String.format(mCreditHint, mMinCreditScore, SessionManager.getInstance().getUserInfo().getCreditScore());

        mPanelEmoji.setEditText(mEtContent);
        mPanelEmoji.setSendText(getString(R.string.release));
        mPanelEmoji.setOnSendClick(() -> {
            KeyboardUtils.hideKeyboard(mEtContent);
        });

        mPanelRcvRecord.setRecordListener(new TrendReleaseRecordCallback(this));
        mAudioPlayView.setOnEventListener(new TrendReleaseAudioPlayCallback(this));

        // A finished drawing is added like a picked image, then the keyboard is shown again.
        mPanelDraw.setCallback(imgPath ->{
            addImage(imgPath);
            KPSwitchConflictUtil.showKeyboard(mKplPanelView, mEtContent);
        });

        // A voice clip from the intent is shown at once, both in the play view and as a preview in
        // the record panel.
        if (!TextUtils.isEmpty(mAudioPath)) {
            mAudioPlayView.setVoice((int) mAudioDuration);
            mAudioPlayView.setVisibility(View.VISIBLE);
            mPanelRcvRecord.showPreview(mAudioPath, (int) mAudioDuration);
        }

        // When the soft keyboard appears, all three panel triggers are deselected.
        mLayoutListener = KeyboardUtils.addLayoutListener(this, mKplPanelView, isShow -> {
            if (isShow) {
                mIvSelectEmoji.setSelected(false);
                mIvVoice.setSelected(false);
                mIvDraw.setSelected(false);
            }
        });

        // Each panel and its trigger are registered as a pair. On a trigger change, all triggers
        // are deselected first. The editor then loses focus when hasFocus is true and regains it
        // otherwise, and finally the changed trigger takes the hasFocus state.
        KPSwitchConflictUtil.attach(mKplPanelView, mEtContent, (v, hasFocus) -> {
            mIvSelectEmoji.setSelected(false);
            mIvVoice.setSelected(false);
            mIvDraw.setSelected(false);
            if (hasFocus) {
                mEtContent.clearFocus();
            } else {
                mEtContent.requestFocus();
            }
            v.setSelected(hasFocus);
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(mPanelEmoji, mIvSelectEmoji),
                new KPSwitchConflictUtil.SubPanelAndTrigger(mPanelDraw, mIvDraw),
                new KPSwitchConflictUtil.SubPanelAndTrigger(mPanelRcvRecord, mIvVoice));

        // After a 200 ms delay on the main thread, either the BGM is loaded into the record panel
        // or the keyboard is opened. The subscriptions go into disposables, so they can be
        // disposed with the rest.
        if (!TextUtils.isEmpty(mBgmPath)) {
            disposables.add(Observable.just("")
                    .delay(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> addBgmToRecord()
                    , Throwable::printStackTrace));
        } else {
            disposables.add(Observable.just("")
                    .delay(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> KPSwitchConflictUtil.showKeyboard(mKplPanelView, mEtContent), Throwable::printStackTrace));
        }
    }

    /**
     * 清除话题
     */
    private void clearTopic() {
        // Clears the topic inside the reused dialog too, so its selection matches the empty topic
        // row.
        if (mTopic != null) {
            mTopic = null;
            if (mTopicDialog != null) {
                mTopicDialog.selectTopic(null);
            }
        }
        mLayoutTopic.setVisibility(View.GONE);
    }

    private void hideSettingPopup() {
        if (mSettingPopupWindow.getVisibility() == View.VISIBLE) {
            YoYo.AnimationComposer builder = YoYo.with(Techniques.FadeOutDown);
            // The view is hidden only when the fade-out ends, so the animation stays visible while
            // it plays.
            builder.duration(300L).onEnd(animator -> ViewUtils.hide(mSettingPopupWindow)).playOn(mSettingPopupWindow);
            mIvSettingArrow.animate().rotation(0)
                    .setDuration(300L)
                    .start();
        }
    }

    @Override
    public void hideKeyboard() {
        // Closes the popup if it is open; otherwise it deselects the emoji and voice triggers and
        // closes the panel and keyboard.
        if (mSettingPopupWindow.getVisibility() == View.VISIBLE) {
            hideSettingPopup();
        } else {
            mIvSelectEmoji.setSelected(false);
            mIvVoice.setSelected(false);
            KPSwitchConflictUtil.hidePanelAndKeyboard(mKplPanelView);
        }
    }

    public void showPermissionRationale(PermissionRequest request) {
        // Passes the permission request to the confirm dialog, so the user's answer can continue
        // or cancel it.
        showConfirmDialog(ResourceUtils.getStringRes(R.string.compress_err), request);
    }

    /**
     * 处理选中的媒体文件
     */
    private void handleSelectedMedia(List<ImageItem> imageItems, boolean isOriginImage) {
        // If the first item is a video, only that item is used, as the single video. The rest of
        // the selection is ignored.
        if (!imageItems.isEmpty() && imageItems.get(0).isVideo()) {
            showMessage(new VideoInfo(activityContext, imageItems.get(0)));
            return;
        }
        disposables.add(Observable.fromIterable(imageItems)
                .map(imageItem -> {
                    String tmpPath = imageItem.getPath();
                    // Unless the user asked for originals, each image is compressed on an IO
                    // thread, and the compressed file's path is used instead.
                    if (!isOriginImage) {
                        tmpPath = CompressHelper.getInstance().compress(new File(tmpPath)).getAbsolutePath();
                    }
                    return tmpPath;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createImageConsumer(), createErrorConsumer()));
    }

    private void showMessage(VideoInfo videoInfo) {
        // Guards against a null info. A VideoInfo whose probe failed is not null and still gets a
        // tile.
        if (videoInfo == null) {
            return;
        }

        int imageCorner = mImageCorner;
        final View item = LayoutInflater.from(activityContext).inflate(R.layout
                .view_post_attachment_selected_photo, mLlPhoto, false);
        ImageView ivPhoto = item.findViewById(R.id.iv_photo);
        ImageView ivDelete = item.findViewById(R.id.iv_delete);
        ImageView ivPlay = item.findViewById(R.id.iv_play);
        ivPlay.setVisibility(View.VISIBLE);
        ImageLoader.loadRoundedImage(activityContext, videoInfo.thumbnail, ivPhoto, imageCorner);

        // The viewer gets the local video path as both the URL and the thumbnail path.
        item.setOnClickListener(v -> {
            if (mVideoInfo == null) {
                return;
            }

            ArrayList<WatcherItem> watcherList = new ArrayList<>();
            WatcherItem item12 = new WatcherItem();
            item12.setVideo(true);
            item12.setUrl(mVideoInfo.path);
            item12.setThumbPath(mVideoInfo.path);
            watcherList.add(item12);
            WatcherActivity.startWithList(this
                    , watcherList
                    , 0
                    , null);
        });

        // Deleting the video re-enables all three triggers that adding it disabled.
        ivDelete.setOnClickListener(v -> {
            mLlPhoto.removeView(item);
            mVideoInfo = null;
            mLlPhoto.setVisibility(View.GONE);
            mIvTakePhoto.setEnabled(true);
            mIvDraw.setEnabled(true);
            mIvVoice.setEnabled(true);
        });
        mLlPhoto.addView(item);
        // While a video is attached, the photo, draw and voice triggers are disabled. pickImages
        // also refuses more media.
        mVideoInfo = videoInfo;
        mLlPhoto.setVisibility(View.VISIBLE);
        mIvTakePhoto.setEnabled(false);
        mIvDraw.setEnabled(false);
        mIvVoice.setEnabled(false);
    }

    /**
     * Probes a picked video with MediaPlayer for size and duration, and with
     * MediaMetadataRetriever for a JPEG thumbnail.
     */
    static class VideoInfo {
        int width;
        int height;
        int duration;
        String path;
        byte[] thumbnail;

        VideoInfo(Context context, ImageItem imageItem) {
            try {
                MediaPlayer mediaPlayer = MediaPlayer.create(context, Uri.fromFile(new File(imageItem.getPath())));

                // Width and height are halved. For example, a 1920 by 1080 video is sent as 960 by
                // 540.
                this.width = mediaPlayer.getVideoWidth() / 2;
                this.height = mediaPlayer.getVideoHeight() / 2;
                // MediaPlayer reports the duration in milliseconds, and submitRelease sends it
                // unchanged as "videoSeconds".
                this.duration = mediaPlayer.getDuration();
                this.path = imageItem.getPath();
                mediaPlayer.release();

                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(imageItem.getPath());
                // getFrameAtTime with no argument returns a frame picked by the retriever, encoded
                // here as JPEG at quality 90.
                Bitmap bitmap = mmr.getFrameAtTime();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                this.thumbnail = stream.toByteArray();
                org.apache.commons.io.IOUtils.closeQuietly(stream);

                mmr.release();
            } catch (Exception e) {
                // Any failure is logged and swallowed. Fields assigned before the failure keep
                // their values, and the rest stay 0 or null.
                AppLogger.getInstance().logError("TrendRelease", "获取VideoInfo", e);
            }
        }
    }

    /**
     * These static accessors give other classes access to private fields and methods, using an
     * activity instance.
     */
    public static android.content.Context getContext(TrendReleaseActivity activity) {
        return activity.activityContext;
    }

    /**
     * Returns the visibility limit: 0 for the square option, or 10.
     */
    public static int getVisitType(TrendReleaseActivity activity) {
        return activity.mVisibleLimit;
    }

    public static String getVoicePath(TrendReleaseActivity activity) {
        return activity.mAudioPath;
    }

    public static void setVoicePath(TrendReleaseActivity activity, String audioPath) {
        activity.mAudioPath = audioPath;
    }

    public static long getAudioDuration(TrendReleaseActivity activity) {
        return activity.mAudioDuration;
    }

    public static void setAudioDuration(TrendReleaseActivity activity, long audioDuration) {
        activity.mAudioDuration = audioDuration;
    }

    public static void setMediaType(TrendReleaseActivity activity, int mediaType) {
        activity.mMediaType = mediaType;
    }

    public static void showMediaChooser(TrendReleaseActivity activity) {
        activity.showMediaChooserDialog();
    }

    /**
     * The only place in the shown code that changes the repeat-submit flag that submitRelease
     * checks.
     */
    public static void setSubmitting(TrendReleaseActivity activity, boolean submitting) {
        activity.mSubmitting = submitting;
    }

    /**
     * Puts the uploaded ".jpg" names into "images" and the other name into "voice".
     */
    public static Map<String, Object> splitUploadParams(Map<String, Object> map, List<String> fileNames) throws Exception {
        // Delegates entirely to TrendDetailActivity.buildCommentParams, and passes on any
        // exception it throws. submitRelease does its own split inline.
        return TrendDetailActivity.buildCommentParams(map, fileNames);
    }
}
