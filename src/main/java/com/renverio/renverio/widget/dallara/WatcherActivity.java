/*
 * A full-screen viewer that pages through images and videos: either a list passed in the intent,
 * or every image and video message in the session of one chat message. startWithList and
 * startChatMode launch it. onCreate then reads the intent, sets up the pager and its bars, listens
 * for revoke events and fills the pager. In chat mode the pager is filled only after the message
 * query calls back into setMessages. The background fades toward the vibrant color of the current
 * image. A bitmap handed back through bitmapCallback is scanned for a QR code, which leads to an
 * action sheet for saving the media or opening the page the code names.
 */
package com.renverio.renverio.widget.dallara;


import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.ui.WatchPicAndVideoMenuActivity;
import com.renverio.renverio.widget.TouchImageView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import cn.jzvd.JZMediaInterface;

import app.util.ImageLoader;
import app.callback.ItemCallback;
import app.config.AppConstants;
import app.main.core.ui.imagewatcher.BackgroundAnimatorListener;
import app.dallara.ui.ImageLoadTask;
import app.dallara.ui.MessageImagePagerAdapter;
import app.dallara.ui.MessageQueryCallback;
import app.dallara.ui.WatcherDragListener;
import app.dallara.ui.WatcherItem;
import app.dallara.ui.WatcherItemPagerAdapter;
import app.dallara.ui.WatcherPageListener;
import app.ui.toast.ToastUtils;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.RequestHelper;
import app.util.VideoCacheManager;
import util.hash.Md5Utils;

import com.yzq.zxinglibrary.decode.QrCodeDecoder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class WatcherActivity extends AppCompatActivity {
    public final static String TAG = WatcherActivity.class.getName();
    public View mBackground;
    public ViewPager mViewPager;
    public View mLayoutToolBar;
    public ImageView mIvClose;
    public ImageView mIvViewMore;
    public ImageView mIvDownload;
    public View mLayoutTopBar;
    public View mLayoutBottomBar;
    public TextView mTvCount;

    /**
     * Filled only in list mode, from the "data" extra; it backs WatcherItemPagerAdapter and the
     * list branch of download.
     */
    public ArrayList<WatcherItem> dataList;
    /**
     * Filled only in chat mode, by setMessages. Pager positions index into it because the same
     * list backs MessageImagePagerAdapter.
     */
    public List<IMMessage> messageList;//聊天图片
    public int startIndex;
    /**
     * Chat mode only. It supplies the session for the query and, by UUID, the page to open first.
     */
    public IMMessage chatMessage;
    public boolean isChat;
    /**
     * Read by finish to choose between the fade transition and none. It is reset to false in
     * setupViewPager and changed through setSkipAnimation.
     */
    public boolean skipAnimation;
    /**
     * Holds only the most recent color animation, so onDestroy can cancel it while it is still
     * running.
     */
    public ValueAnimator backgroundAnimator;
    /**
     * Created first in onCreate, because observeRevokeEvent and decodeQrCode add their
     * subscriptions to it.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Static, so both launchers share one 1500 ms throttle across all instances.
     */
    public static long lastStartTime;
    public FingerView.OnAlphaChangeListener dragListener = new WatcherDragListener(this);
    /**
     * Used as the view tag that updateBackgroundColor looks up, so it has to match the tag the
     * adapters give each page.
     */
    public int currentPageIndex = 0;
    /**
     * Start color of the next background animation. It begins black and is set back to black when
     * sampling fails.
     */
    public int backgroundColor = Color.BLACK;
    /**
     * Used as a color evaluator: evaluate(fraction, startColor, endColor) returns the blended
     * color.
     */
    public RequestHelper colorEvaluator = new RequestHelper();
    public View.OnClickListener closeListener = v -> finish();
    /**
     * Passed to both adapters, so any bitmap they report goes through decodeQrCode.
     */
    public ItemCallback<Bitmap> bitmapCallback = this::decodeQrCode;

    @Override
    public void onDestroy() {
        // Cancelling stops further update callbacks from recoloring mBackground after the activity
        // is torn down.
        if (backgroundAnimator != null && backgroundAnimator.isRunning()) {
            backgroundAnimator.cancel();
        }
        // Ends the revoke subscription and any QR decode still running, so showActionDialog cannot
        // fire after destroy.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Jzvd.goOnPlayOnPause() is called only when Jzvd.CURRENT_JZVD, its mediaInterface and that mediaInterface's mMediaHandler are all non-null.
        Jzvd currentJzvd = Jzvd.CURRENT_JZVD;
        if (currentJzvd != null) {
            JZMediaInterface mediaInterface = currentJzvd.mediaInterface;
            if (mediaInterface != null && mediaInterface.mMediaHandler != null) {
                Jzvd.goOnPlayOnPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same null guard as onPause, here calling Jzvd.goOnPlayOnResume().
        Jzvd currentJzvd = Jzvd.CURRENT_JZVD;
        if (currentJzvd != null) {
            JZMediaInterface mediaInterface = currentJzvd.mediaInterface;
            if (mediaInterface != null && mediaInterface.mMediaHandler != null) {
                Jzvd.goOnPlayOnResume();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_watcher);
        // The bound view fields are needed by every later step. parseIntent must run before
        // setupViewPager, because bar visibility depends on isChat.
        ButterKnife.bind(this);
        parseIntent();
        setupViewPager();
        observeRevokeEvent();
        initData();
    }

    /**
     * Equality by UUID only; message1 needs a non-null UUID.
     */
    public boolean compareObjects(IMMessage message1, IMMessage message2) {
        return message1.getUuid().equals(message2.getUuid());
    }

    public final void observeRevokeEvent() {
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only revoke events matter here, and only when the revoked message is the
                    // page now shown. Revoking any other page leaves the viewer open.
                    if ("EVENT_TYPE_CHAT_REVOKE_MESSAGE".equals(event.getType())) {
                        if (isChat) {
                            if (messageList != null && messageList.size() > 0) {
                                IMMessage imMessage = (IMMessage) event.getData();
                                // The pager position doubles as the index into messageList.
                                int position = mViewPager.getCurrentItem();
                                IMMessage item = messageList.get(position);
                                if (item.isTheSame(imMessage)) {
                                    finish();
                                }
                            }
                        }
                    }
                }));
    }

    public final void setupViewPager() {
        skipAnimation = false;
        // The counter is shown only in list mode. The more-menu, with its word, is shown only in
        // chat mode, because it needs an IMMessage.
        mTvCount.setVisibility(isChat ? View.GONE : View.VISIBLE);
        mIvViewMore.setVisibility(isChat ? View.VISIBLE : View.GONE);
        ((View) mIvViewMore.getParent()).setVisibility(mIvViewMore.getVisibility());
        mViewPager.addOnPageChangeListener(new WatcherPageListener(this));
        // The first page's color is sampled 300 ms after setup. If no tagged view or
        // BitmapDrawable is found by then, the background stays as it is.
        mViewPager.postDelayed(this::updateBackgroundColor, 300);
    }

    public final void parseIntent() {
        isChat = getIntent().getBooleanExtra("isChat", false);
        if (!isChat) {
            // "index" defaults to 0, which opens the first item.
            dataList = getIntent().getParcelableArrayListExtra("data");
            startIndex = getIntent().getIntExtra("index", 0);
        } else {
            chatMessage = (IMMessage) getIntent().getSerializableExtra("INTENT_EXTRA_CHAT_MESSAGE");
        }
    }

    /**
     * Only a BitmapDrawable is sampled. palette.getVibrantColor gets Color.BLACK as its fallback. Any exception,
     * for example a found view that is not a TouchImageView, sets black at once with no animation.
     */
    public final void updateBackgroundColor() {
        try {
            // findViewWithTag compares tags with equals, so a page is found only when its tag is
            // the Integer currentPageIndex.
            View currentView = mViewPager.findViewWithTag(currentPageIndex);
            if (currentView != null) {
                Drawable drawable = ((TouchImageView) currentView.findViewById(R.id.iv_image_2)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    androidx.palette.graphics.Palette.from(((BitmapDrawable) drawable).getBitmap())
                            .generate(palette -> {
                                if (palette != null) {
                                    int newColor = palette.getVibrantColor(Color.BLACK);
                                    animateBackground(newColor);
                                }
                            });
                }
            }
        } catch (Exception e) {
            mBackground.setBackgroundColor(Color.BLACK);
            backgroundColor = Color.BLACK;
        }
    }

    public final void initData() {
        if (isChat) {
            // Nothing is shown until queryImageMessages calls back with the messages.
            setMessagesAfterQuery();
        } else {
            bindDataAdapter();
        }
    }

    public final void pauseCurrentVideo() {
        Jzvd currentJzvd = Jzvd.CURRENT_JZVD;
        if (currentJzvd != null) {
            JZMediaInterface mediaInterface = currentJzvd.mediaInterface;
            if (mediaInterface != null && mediaInterface.mMediaHandler != null) {
                Jzvd.goOnPlayOnPause();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_view_more://更多功能
                // The more-menu opens only when the position falls inside messageList, for example
                // when the query has not yet returned.
                int position = mViewPager.getCurrentItem();
                if (messageList != null && messageList.size() > position) {
                    IMMessage message = messageList.get(position);
                    WatchPicAndVideoMenuActivity.startActivity(this, message);
                }
                break;
            case R.id.iv_download://下载/保存媒体到相册
                download();
                break;
        }
    }

    /**
     * 下载网络图片到默认目录如果已经存在就不下载了
     */
    @SuppressLint("CheckResult")
    public final void download() {
        try {
            int pos = mViewPager.getCurrentItem();
            if (isChat) {
                if (messageList != null && messageList.size() > pos) {
                    IMMessage message = messageList.get(pos);
                    if (message.getAttachment() instanceof ImageAttachment) {
                        String url = ((ImageAttachment) message.getAttachment()).getUrl();
                        // The cache name is the MD5 of the URL with ".jpg", so the same URL always
                        // maps to one file. An existing file is registered at once; otherwise it
                        // is fetched first.
                        final String fInputPath = AppConstants.IMAGE_DIR + Md5Utils.md5(url) + ".jpg";
                        if (FileUtils.isFileExists(fInputPath)) {
                            saveImage(fInputPath);
                        } else {
                            downloadImage(url, fInputPath);
                        }
                    } else if (message.getAttachment() instanceof VideoAttachment) {
                        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
                        String videoPath = videoAttachment.getPath();
                        // An empty local path shows a toast and returns without saving.
                        if (TextUtils.isEmpty(videoPath)) {
                            ToastUtils.show("正在下载中..");
                            return;
                        }
                        // The local video is copied into VIDEO_DIR under the MD5 of its path, only
                        // when that copy is missing. It is then registered with its duration.
                        String fInputPath = AppConstants.VIDEO_DIR + Md5Utils.md5(videoPath) + ".mp4";
                        if (!FileUtils.isFileExists(fInputPath)) {
                            FileUtils.createOrExistsFile(fInputPath);
                            FileUtils.copyFile(videoAttachment.getPath(), fInputPath);
                        }
                        saveMedia(fInputPath, true, videoAttachment.getDuration());
                    }
                }
            } else {
                if (dataList != null && dataList.size() > pos) {
                    WatcherItem item = dataList.get(pos);
                    String url = item.getUrl();
                    if (item.isVideo()) {
                        // List-mode videos are handed entirely to VideoCacheManager, with the URL
                        // and duration.
                        VideoCacheManager.getSharedManager().downloadVideo(url,item.getDuration());
                    } else {
                        final String fInputPath = AppConstants.IMAGE_DIR + Md5Utils.md5(url) + ".jpg";
                        if (FileUtils.isFileExists(fInputPath)) {
                            saveImage(fInputPath);
                        } else {
                            downloadImage(url, fInputPath);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    public final void bindDataAdapter() {
        WatcherItemPagerAdapter watcherItemPagerAdapter = new WatcherItemPagerAdapter(this, dataList, closeListener, dragListener, bitmapCallback);
        mViewPager.setAdapter(watcherItemPagerAdapter);
        // setCurrentItem must follow setAdapter, or the pager has no pages to move to.
        mViewPager.setCurrentItem(startIndex);
        String format = getString(R.string.str_format);
        // The counter is one-based: startIndex 2 in a list of 5 gives format(…, 3, 5).
        mTvCount.setText(String.format(format, (startIndex + 1), dataList.size()));
    }

    public final void animateBackground(int newColor) {
        // The animation runs 300 ms from 0 to 1. Each frame blends backgroundColor toward
        // newColor, so at 0.5 the background is the midpoint of the two colors.
        backgroundAnimator = ValueAnimator.ofFloat(0f, 1.0f).setDuration(300L);
        backgroundAnimator.addUpdateListener(animation -> {
            if (mBackground != null) {
                float percent = (float) animation.getAnimatedValue();
                Integer evaluate = colorEvaluator.evaluate(percent, backgroundColor, newColor);
                mBackground.setBackgroundColor(evaluate);
            }
        });
        backgroundAnimator.addListener(new BackgroundAnimatorListener(this, newColor));
        backgroundAnimator.start();
    }

    public final void saveImage(String fInputPath) {
        // Images pass a duration of 0, which saveMedia never writes because isVideo is false.
        saveMedia(fInputPath, false, 0);
    }

    public final void saveMedia(String fInputPath, boolean isVideo, long duration) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/jpeg");
            // Only the file path goes into the DATA column; the file must already exist there.
            values.put(MediaStore.MediaColumns.DATA, fInputPath);
            if (isVideo) {
                values.put(MediaStore.MediaColumns.DURATION, duration);
            }
            getContentResolver().insert(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI :
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            ToastUtils.show(getString(isVideo ? R.string.video_save_to : R.string.str_watcher_activity_2));
        } catch (Exception e) {
            ToastUtils.show(getString(isVideo ? R.string.video_save_fail : R.string.str_watcher_activity));
        }
    }

    public final void showActionDialog(String content) {
        com.socks.library.KLog.e("showActionDialog:" + content);
        // Type 0 with an empty id means the content named no recognized link.
        int type = 0;
        String id = "";
        if (!TextUtils.isEmpty(content)) {
            // The content is parsed as a URL query. For example, "…?type=userInfo&uid=42" gives
            // type 1 and id "42", while an unknown type keeps type 0.
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(content);
            String key = sanitizer.getValue("type");
            if (TextUtils.equals(key, "userInfo")) {//个人信息
                type = 1;
                id = sanitizer.getValue("uid");
            } else if (TextUtils.equals(key, "voiceIdentify")) {//声音鉴定
                type = 2;
                id = sanitizer.getValue("id");
            } else if (TextUtils.equals(key, "testIdentify")) {
                type = 3;
                id = sanitizer.getValue("id");
            } else if (TextUtils.equals(key, "fakeVoiceIdentify")) {//模仿鉴定
                type = 4;
                id = sanitizer.getValue("id");
            }
        }
        // The QR item appears only when an id was found, so an empty id offers saving alone.
        String[] items = TextUtils.isEmpty(id) ? new String[]{"保存到相册"} : new String[]{"保存到相册", "识别二维码"};
        int finalType = type;
        String finalId = id;
        new ActionSheetDialog(this)
                .setItems(items)
                .setDismissCallback((dialog, position, text) -> {
                    // The switch matches the tapped item's text, so these labels must equal the
                    // strings in items.
                    switch (text) {
                        case "保存到相册":
                            download();
                            break;
                        case "识别二维码":
                            // Type 1 opens the user page. Types 2 to 4 open one result route with
                            // different extras; type 4 reuses "voiceIdentify" and adds EXTRA_TYPE
                            // "imitation". All use request code 0.
                            if (finalType == 1) {
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/info")
                                .withString("ACTION_KEY_USER_ID", finalId)
                                .navigation(this,0);
                            } else if (finalType == 2) {
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/solromex/result")
                                        .withString("EXTRA_TEST_TYPE", "voiceIdentify")
                                        .withBoolean("EXTRA_SHOW_REVIEW", false)
                                        .withString("EXTRA_ID", finalId)
                                        .navigation(this,0);
                            } else if (finalType == 3) {
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/solromex/result")
                                        .withString("EXTRA_TEST_TYPE", "testIdentify")
                                        .withBoolean("EXTRA_SHOW_REVIEW", false)
                                        .withString("EXTRA_ID", finalId)
                                        .navigation(this,0);
                            } else if (finalType == 4) {
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/solromex/result")
                                        .withString("EXTRA_TEST_TYPE", "voiceIdentify")
                                        .withString("EXTRA_TYPE", "imitation")
                                        .withBoolean("EXTRA_SHOW_REVIEW", false)
                                        .withString("EXTRA_ID", finalId)
                                        .navigation(this,0);
                            }
                            break;
                    }
                }).show();
    }

    public static void startWithList(Activity from, ArrayList<WatcherItem> data, int startIndex, androidx.core.app.ActivityOptionsCompat animator) {
        // A start within 1500 ms of the last accepted one, from either launcher, is dropped. For
        // example, starts at 1000 and 2200 drop the second, while one at 2600 would go through.
        long curTime = System.currentTimeMillis();
        if (curTime - lastStartTime < 1500) {
            return;
        }
        lastStartTime = curTime;
        Intent intent = new Intent(from, WatcherActivity.class);
        intent.putParcelableArrayListExtra("data", data);
        intent.putExtra("index", startIndex);
        // Request code 1, matching startChatMode.
        from.startActivityForResult(intent, 1);
        from.overridePendingTransition(R.anim.watcher_fade_in, R.anim.watcher_fade_out);
    }

    /**
     * 用于聊天界面
     */
    public static void startChatMode(Activity from, IMMessage message) {
        long curTime = System.currentTimeMillis();
        if (curTime - lastStartTime < 1500) {
            return;
        }
        lastStartTime = curTime;
        Intent intent = new Intent(from, WatcherActivity.class);
        intent.putExtra("INTENT_EXTRA_CHAT_MESSAGE", message);
        intent.putExtra("isChat", true);
        from.startActivityForResult(intent, 1);
        from.overridePendingTransition(R.anim.watcher_fade_in, R.anim.watcher_fade_out);
    }

    @Override
    public void finish() {
        super.finish();
        // Leaves with the watcher fade unless skipAnimation was set, in which case there is no
        // transition.
        if (!skipAnimation) {
            overridePendingTransition(R.anim.watcher_fade_in, R.anim.watcher_fade_out);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    public final void queryImageMessages() {
        // An empty anchor at time 0, queried with QUERY_NEW and a limit of Integer.MAX_VALUE, asks
        // for every image and video message in the session after it.
        IMMessage anchor = MessageBuilder.createEmptyMessage(chatMessage.getSessionId(), chatMessage.getSessionType(), 0);
        List<MsgTypeEnum> msgTypes = new ArrayList<>();
        msgTypes.add(MsgTypeEnum.image);
        msgTypes.add(MsgTypeEnum.video);
        NIMClient.getService(MsgService.class).queryMessageListByTypes(msgTypes, anchor, 0, QueryDirectionEnum.QUERY_NEW,
                Integer.MAX_VALUE,false)
                .setCallback(new MessageQueryCallback(this));
    }

    public final void setMessagesAfterQuery(){
        queryImageMessages();
    }
    /**
     * The adapter is set first, then the pager jumps to the first message whose UUID matches
     * chatMessage. With no match it stays on page 0.
     */
    public final void setMessages(List<IMMessage> messages) {
        this.messageList = messages;
        MessageImagePagerAdapter messageImagePagerAdapter = new MessageImagePagerAdapter(this, messages, closeListener, dragListener, bitmapCallback);
        mViewPager.setAdapter(messageImagePagerAdapter);
        for (int i = 0, size = messages.size(); i < size; i++) {
            IMMessage imMessage = messages.get(i);
            if (compareObjects(chatMessage, imMessage)) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Tries QrCodeDecoder.decode on the whole bitmap, then on a bottom square. The result, even if empty, always
     * reaches showActionDialog, and errors go to a toast.
     */
    public final void decodeQrCode(Bitmap bitmap) {
        // A null bitmap still opens the sheet, with the save item only.
        if (bitmap == null) {
            showActionDialog("");
            return;
        }
        disposables.add(Observable.just(bitmap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(bitmap12 -> {
                    String result = QrCodeDecoder.decode(bitmap12);
                    //识别失败时取底部的正方形区域再试一次
                    if (TextUtils.isEmpty(result)) {
                        int h = bitmap12.getHeight();
                        int w = bitmap12.getWidth();
                        // The retry crops a square of the shorter side at x 0, aligned to the
                        // bottom. For 600×1000 that is rows 400 to 999; for a wide 1000×600 image
                        // it is the left 600×600 square.
                        int min = h > w ? w : h;
                        Bitmap center = Bitmap.createBitmap(bitmap12, 0, bitmap12.getHeight() - min, min, min);
                        result = QrCodeDecoder.decode(center);
                        // createBitmap can return the source itself when the crop covers the whole
                        // bitmap, so only a separate crop is recycled.
                        if (center != bitmap12) {
                            center.recycle();
                        }
                    }
                    return result;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<String>) this::showActionDialog, (io.reactivex.functions.Consumer<Throwable>) ToastUtils::showError));
    }

    /**
     * 下载图片
     */
    public final void downloadImage(String url, String file) {
        // ImageLoadTask gets the URL and target file, and handles the result of this request.
        ImageLoader.with(this)
                .asGif()
                .load(url)
                .listener(new ImageLoadTask(this, url, file))
                .submit();
    }

    // Static accessors used by the listeners in app.dallara.ui.
    public static String getTag() {
        return TAG;
    }

    public static void saveImageFrom(WatcherActivity activity, String path) {
        activity.saveImage(path);
    }

    public static void setCurrentPageIndex(WatcherActivity activity, int index) {
        activity.currentPageIndex = index;
    }

    public static int getCurrentPageIndex(WatcherActivity activity) {
        return activity.currentPageIndex;
    }

    public static void pauseVideoStatic(WatcherActivity activity) {
        activity.pauseCurrentVideo();
    }

    public static boolean isChatMode(WatcherActivity activity) {
        return activity.isChat;
    }

    public static ArrayList<WatcherItem> getDataList(WatcherActivity activity) {
        return activity.dataList;
    }

    public static void updateBackgroundStatic(WatcherActivity activity) {
        activity.updateBackgroundColor();
    }

    public static void setMessages(WatcherActivity activity, List<IMMessage> messages) {
        activity.setMessages(messages);
    }

    public static void setSkipAnimation(WatcherActivity activity, boolean skip) {
        activity.skipAnimation = skip;
    }
}
