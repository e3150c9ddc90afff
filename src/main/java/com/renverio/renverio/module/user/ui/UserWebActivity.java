/*
 * Hosts a locally downloaded web page in an in-app WebView and exposes native actions to it
 * through the "androidjs" JavaScript bridge. onCreate configures the view, subscribes to the event
 * bus, then checks the downloaded bundle and loads index.html with the session token and visited
 * user id. Most bridge calls are posted to the main thread and open the photo picker, the gift
 * dialog, user pages or the share dialog. Photo and gift results travel back as an Event whose
 * data is a JavaScript snippet, which the event-bus subscriber evaluates in the page. Sharing is a
 * round trip: native asks the page to capture itself, and the page returns a base64 image through
 * onCaptureScreenDone.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import app.config.ApiConfig;
import app.config.AppConstants;
import app.peldanex.api.PeldaNexApi;
import app.im.MessageUtil;
import app.session.AppPrefs;
import app.peldanex.PeldaNexLoader;
import app.ui.picker.MediaPicker;
import app.ui.media.picker.ImageItem;
import app.ui.toast.ToastUtils;
import app.user.callback.GiftSelectListener;
import app.user.callback.MessageSendCallback;
import app.user.callback.UserWebChromeClient;
import app.user.callback.UserWebViewClient;
import app.user.data.UserRepository;
import app.util.CommonUtils;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.QrContentUtil;
import app.util.ResourceUtils;
import app.util.ShareUtil;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import app.util.upload.CosUploader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Route for ARouter navigation; callers pass the visited user as the "id" extra.
 */
@Route(path = "/user/web/")
public class UserWebActivity extends BaseActivity {

    /**
     * Read from the "id" intent extra; it becomes visitUser in the page URL, the prefix of
     * uploaded photo names and the user id passed on by goNote.
     */
    public String userId;

    /**
     * Used both to launch the picker in pickImage and to match its result in onActivityResult, so
     * the two must stay equal.
     */
    public int requestCode = 100;

    /**
     * Filled from color resources by the generated view binding; the loading overlay background
     * comes from mColorBg.
     */
    public int mColorBg;
    public int mColorTreeLoading;
    public int mColorTreeLoadingBeer;
    public int mColorTreeLoadingBubble;

    /**
     * Bound by the generated binding and set to null in onDestroy, which is why later callers
     * check it for null.
     */
    @BindView(R.id.wv_web)
    public WebView mWebView;

    @BindView(R.id.layout_loading)
    public View mLayoutLoading;

    public String flag;
    public BasicUserInfoBean userInfo;
    public BasicUserInfoBean userInfo2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_web);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Display cutout short-edges mode exists only from API 28, so older devices keep the
        // default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        StatusBarUtils.setStatusBarDarkMode(this, false);
        // The translucent status bar lets the page draw under it; the page learns the bar height
        // through the statusBarHeight query parameter in loadPage.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        userId = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        userInfo = getIntent().getParcelableExtra("data");
        userInfo2 = getIntent().getParcelableExtra("data2");
        mLayoutLoading.setBackgroundColor(isSupportedType() ? mColorBg : mColorBg);
        
        // Order matters: the bridge and clients are installed before initData can load the page,
        // and the event subscriber is live before any photo or gift result can be posted.
        configureWebView();
        registerRewardEvents();
        initData();

        // Fallback that hides the loading overlay after 5000 ms even if the page never calls
        // finishLoad, which also changes how the back key behaves in onKeyDown.
        runOnMainDelayed(() -> ViewUtils.hide(mLayoutLoading), 5000);
    }

    public final void initData() {
        // In this class isSupportedType returns true, so this starts the bundle check; the else
        // branch shows a toast and closes.
        if (isSupportedType()) {
            verifyThenLoadPage();
        }else{
            ToastUtils.showSuccess("不支持的类型");
            finish();
        }
    }

    /**
     * 处理拍照和相册选图的结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        携带的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the picker launched with this.requestCode, confirmed and carrying
        // data, are uploaded; a cancelled pick does nothing.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            List<ImageItem> resultList = MediaPicker.obtainResult(data);
            // The picker's "is_original" flag decides whether uploadPhotos skips compression.
            boolean isOriginalOn = data.getBooleanExtra("is_original", false);
            uploadPhotos(resultList, isOriginalOn);
        }
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        // Source 2 is passed for the camera and 1 for the gallery; the action sheet in
        // showPhotoSourceDialog chooses between them.
        pickImage(2);
    }

    /**
     * 从图库选择图片
     */
    public void pickFromGallery() {
        pickImage(1);
    }

    /**
     * 拉起图片选择页
     *
     * @param mediaPickSource 照片来源
     */
    public final void pickImage(int mediaPickSource) {
        // A timestamped path under IMAGE_DIR, e.g. IMAGE_DIR + "123456789.jpg", gives each capture
        // its own file name.
        String imageFilePath = AppConstants.IMAGE_DIR + String.valueOf(System.currentTimeMillis()) + ".jpg";
        PickImageActivity.startWithVideo(this, // Activity
                requestCode, // requestCode
                mediaPickSource, // mediaPickSource
                imageFilePath, // imageFilePath
                false,
                1,
                true,
                true,
                300,
                400,
                false
        );
    }

    /**
     * JS与Android互调方法
     */
    public class JsBridge {
        /**
         * One timestamp shared by all debounced bridge methods, so a debounced call within 500 ms
         * of another one, of whatever kind, is dropped.
         */
        public long lastClickTime;

        /**
         * 退出界面
         */
        @JavascriptInterface
        public void finish() {
            com.socks.library.KLog.e("finish:");

            // Called directly, not posted through runOnMainSafely like the other actions.
            UserWebActivity.this.finish();
        }

        /**
         * 页面加载完成
         */
        @JavascriptInterface
        public void finishLoad() {
            com.socks.library.KLog.e("finishLoad:");

            // Normal path for removing the loading overlay once the page signals it is ready; the
            // 5000 ms timer in onCreate is the fallback.
            runOnMainSafely(() -> ViewUtils.hide(mLayoutLoading));
        }


        /**
         * 上传照片
         */
        @JavascriptInterface
        public void updatePhoto() {
            com.socks.library.KLog.e("updatePhoto:");

            // Debounce example: calls at t=1000 and t=1300 ms, the second is ignored since 300 <
            // 500; a call at t=1600 passes because lastClickTime is still 1000.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 500L) {
                return;
            }
            lastClickTime = currentTime;
            // Dialogs must be shown on the main thread, so the action is posted rather than run
            // inside the bridge call.
            runOnMainSafely(() -> showPhotoSourceFromJs(UserWebActivity.this));
        }

        @JavascriptInterface
        public void onUserClick(String userId) {

            com.socks.library.KLog.e("onUserClick:");
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 500L) {
                return;
            }
            lastClickTime = currentTime;
            // Opens the user page with the id from the page; unlike most actions this navigation
            // is not posted through runOnMainSafely.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", userId).navigation();
        }

        @JavascriptInterface
        public void goNote(String id) {
            com.socks.library.KLog.e("showGift:" + id);

            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 500L) {
                return;
            }
            lastClickTime = currentTime;
            // Opens the record page for the given id with this activity's visited user id
            // attached.
            runOnMainSafely(() -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/peldanex/record").withString("id", id).withString("ACTION_KEY_USER_ID", getUserId(UserWebActivity.this)).navigation());
        }

        /**
         * 打赏
         */
        @JavascriptInterface
        public void showGift(String userId, String rcpUserId) {
            com.socks.library.KLog.e("showGift:" + userId + " " + rcpUserId);

            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 500L) {
                return;
            }
            lastClickTime = currentTime;

            // Forwards both ids to loadUsersAndShowGift, which may reuse cached user data.
            runOnMainSafely(() -> showGiftFromJs(UserWebActivity.this, userId, rcpUserId));
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void share(String id, String code, String photo) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < 500L) {
                return;
            }
            lastClickTime = currentTime;

            // Starts the share flow; the three page values arrive in showShareDialog as roomName,
            // roomCode and avatarUrl, in that order.
            runOnMainSafely(() -> shareFromJs(UserWebActivity.this, id, code, photo));
        }

        /**
         * 回调分享图片截图
         */
        @JavascriptInterface
        public void onCaptureScreenDone(String base64Data) {
            // Second half of the share round trip started by captureScreen; not debounced, so each
            // capture result is processed.
            runOnMainSafely(() -> shareCaptureImage(UserWebActivity.this, base64Data));
        }
    }

    /**
     * Consumes the screenshot the page returns for a "wx" or "wx_friend" share and relies on
     * shareType, roomName, nickname and avatarUrl stored beforehand by setShareParams. It stacks
     * the screenshot above a rendered info card, saves the result under IMAGE_DIR, uploads it,
     * then shares the local file. The loading dialog from setShareParams is dismissed after the
     * upload succeeds or fails, or when either bitmap is missing.
     */
    public final void shareBase64Image(String base64Data) {

        // Strips a data-URL header so only the base64 payload is decoded: "data:image/jpg;base64,"
        // is 22 characters and the jpeg form 23.
        if (base64Data.startsWith("data:image/jpg;base64,")) {
            base64Data = base64Data.substring(22);
        } else if (base64Data.startsWith("data:image/jpeg;base64,")) {
            base64Data = base64Data.substring(23);
        } else if (base64Data.startsWith("\"data:image/jpg;base64,")) {
            // The value may arrive wrapped in double quotes; skipping one more leading character
            // and dropping the last turns a quoted "data:image/jpg;base64,<payload>" into
            // <payload>.
            base64Data = base64Data.substring(23, base64Data.length() - 1);
        } else if (base64Data.startsWith("\"data:image/jpeg;base64,")) {
            base64Data = base64Data.substring(24, base64Data.length() - 1);
        }

        final byte[] byteData = Base64.decode(base64Data, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image; that case ends in the
        // share_failed toast below.
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteData, 0, byteData.length);
        final String shareTitle = nickname + "的CP小窝";
        // The timestamp suffix keeps each share file name distinct; the same name is used for the
        // local file and the upload key.
        final String shareName = roomName + "_" + System.currentTimeMillis();
        final String qrContent = QrContentUtil.getContent();
        final String shareFilePath = AppConstants.IMAGE_DIR + shareName + ".jpg";

        final ShareBasicInfoView shareBasicInfoView = new ShareBasicInfoView(activityContext);
        // The card is not added to any layout here, so it is sized by hand before being captured.
        shareBasicInfoView.measureAndLayout();
        // The capture runs in the callback, after loadImage has finished filling the card.
        shareBasicInfoView.loadImage(shareTitle, ImageUrlUtils.getImageUrl(avatarUrl), qrContent, () -> {
            Bitmap bitmap1 = CommonUtils.captureView(shareBasicInfoView);
            if (bitmap1 != null && bitmap != null) {
                // The page screenshot goes on top and the card below it.
                FileUtils.saveBitmap(CommonUtils.concatBitmapsVertically(bitmap, bitmap1), shareFilePath);

                // The upload blocks, so it runs on the io scheduler and the result is handled on
                // the main thread.
                disposables.add(Single.create((SingleOnSubscribe<Object>) emitter -> {
                    CosXmlResult ret = CosUploader.getInstance().upload(shareFilePath
                            , "/share/" + shareName + ".jpg");
                    // Success needs both HTTP 200 and a non-empty access URL; anything else fails
                    // with the upload error hint.
                    if (!TextUtils.isEmpty(ret.accessUrl) && ret.httpCode == 200) {
                        emitter.onSuccess(shareName);
                    } else {
                        emitter.onError(new Exception(getString(R.string.hint_error_cos_upload)));
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(key -> {
                    dismissProgressDialog();

                    // The uploaded URL is not used; the local file is shared, and only after the
                    // upload succeeded. Other shareType values only dismiss the dialog.
                    if (TextUtils.equals(shareType, "wx")) {
                        ShareUtil.shareImageToWx(activityContext, shareFilePath, true); //分享到微信
                    } else if (TextUtils.equals(shareType, "wx_friend")) {
                        ShareUtil.shareImageToWx(activityContext, shareFilePath, false); //分享到微信朋友圈
                    }
                }, e -> {
                    dismissProgressDialog();
                    ToastUtils.showError(e);
                }));
            } else {
                dismissProgressDialog();
                ToastUtils.showResource(R.string.share_failed);
            }

        });
    }

    /**
     * Share state kept between setShareParams and the asynchronous screenshot callback; a second
     * share started before the first returns overwrites it.
     */
    public String shareType;
    public String roomName;
    public String nickname;
    public String avatarUrl;

    public final void setShareParams(String shareType, String roomName,String nickname, String avatarUrl) {
        showLoadingDialog();
        this.shareType = shareType;
        this.roomName = roomName;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;

        // Loading is shown first; the page answers by calling onCaptureScreenDone on the bridge,
        // which leads to shareBase64Image.
        captureScreen();
    }

    public final void captureScreen() {
        if (mWebView != null) {
            // The return value is ignored; the image arrives through the bridge instead.
            mWebView.evaluateJavascript("javascript:jsAPI.captureScreen()", value -> {
            });
        }
    }

    /* Js调用 */
    public static void shareCaptureImage(UserWebActivity activity, String base64Data) {
        activity.shareBase64Image(base64Data);
    }

    public static String getUserId(UserWebActivity userWebActivity) {
        return userWebActivity.userId;
    }

    /**
     * 注册打赏事件
     */
    public final void registerRewardEvents() {
        // One subscriber for both result events; each event's data is a complete JavaScript
        // snippet built by sendGift or uploadPhotos, evaluated in the page on the main thread.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_PELDANEX_REWARD_FINISH":
                        case "EVENT_TYPE_PELDANEX_ON_UPDATE_PHOTO_FINISH":
                            // The WebView is nulled in onDestroy, so a late snippet is dropped.
                            if (mWebView != null) {
                                String script = event.getData().toString();
                                mWebView.evaluateJavascript(script, value -> {
                                });
                            }
                            break;
                        default:
                            break;
                    }
                }));
    }

    /* Js调用 */
    public static void shareFromJs(UserWebActivity userWebActivity, String id, String roomName, String avatarUrl) {
        userWebActivity.showShareDialog(id, roomName, avatarUrl);
    }

    /**
     * The dismiss callback receives the chosen share type: "wx" and "wx_friend" start the
     * screenshot share, "more" opens the user-select page with a share attachment, and any other
     * value is used as the IM account for a P2P share message.
     */
    public final void showShareDialog(String roomName, String roomCode, String avatarUrl) {
        new ShareCardDialog(activityContext)
                .setDismissCallback(shareType -> {

                    if (TextUtils.equals(shareType, "wx") || TextUtils.equals(shareType, "wx_friend") ) {
                        // The arguments land in setShareParams as roomName and nickname, so
                        // roomCode becomes the nickname used in the share title.
                        setShareParams(shareType, roomName, roomCode, avatarUrl);
                    }else if (TextUtils.equals(shareType, "more")) {
                        CustomShareAttachment customShareAttachment = buildPeldaNexAttachment(roomName, roomCode);
                        // Share type 100 and the attachment are passed as extras for the selection
                        // page.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/common/select").withInt("EXTRA_USER_SHARE_TYPE", 100).withSerializable("EXTRA_USER_SHARE_DATA", customShareAttachment).navigation();
                    }else {
                        // Here shareType is passed as the accid of sendShareMessage.
                        sendShareMessage(roomName,shareType, roomCode);
                    }
                }).show();
    }

    /**
     * Builds a "peldaNex" custom attachment with id and name, sends it as a P2P message to accid
     * with push text from MessageUtil, and lets MessageSendCallback handle the outcome.
     */
    public final void sendShareMessage(String id, String accid, String name) {
        CustomShareAttachment customShareAttachment = new CustomShareAttachment();
        customShareAttachment.setType("peldaNex");
        customShareAttachment.setId(id);
        customShareAttachment.setName(name);
        IMMessage message = MessageBuilder.createCustomMessage(accid, SessionTypeEnum.P2P, customShareAttachment);
        message.setPushContent(MessageUtil.getPushContent(message));
        NIMSDK.getMsgService().sendMessage(message, false).setCallback(new MessageSendCallback(UserWebActivity.this, message));
    }

    /**
     * The same attachment sendShareMessage builds, returned instead of sent, for the "more" path.
     */
    public final CustomShareAttachment buildPeldaNexAttachment(final String roomName, final String roomCode) {
        CustomShareAttachment customShareAttachment = new CustomShareAttachment();
        customShareAttachment.setType("peldaNex");
        customShareAttachment.setId(roomName);
        customShareAttachment.setName(roomCode);
        return customShareAttachment;
    }

    public static void showPhotoSourceFromJs(UserWebActivity activity) {
        activity.showPhotoSourceDialog();
    }

    /**
     * Items are matched by their label text, so the tag compared in the callback is the localized
     * string itself; a tag matching neither label does nothing.
     */
    public final void showPhotoSourceDialog() {
        new ActionSheetDialog(activityContext)
                .setItems(new String[]{
                        getString(R.string.take_photo),
                        getString(R.string.pick_from_gallery)
                })
                .setDismissCallback((dialog, position, tag) -> {
                    if (TextUtils.equals(getString(R.string.take_photo), tag)) { // 拍照
                        takePhoto();
                    } else if (TextUtils.equals(getString(R.string.pick_from_gallery), tag)) { // 从图库选择
                        pickFromGallery();
                    }
                }).show();
    }

    public static void showGiftFromJs(UserWebActivity userWebActivity, String userId, String rcpUserId) {
        userWebActivity.loadUsersAndShowGift(userId, rcpUserId);
    }

    /**
     * Reuses the cached users only when both cached ids equal the requested ones; otherwise
     * fetches the target user, takes the partner from that response and refreshes the cache.
     */
    public final void loadUsersAndShowGift(String userId, String rcpUserId) {
        if (targetUserInfo != null && rcpUserInfo != null
                && TextUtils.equals(targetUserInfo.get_id(), userId)
                && TextUtils.equals(rcpUserInfo.get_id(), rcpUserId)) {
            showGiftDialog(targetUserInfo, rcpUserInfo);
        } else {
            disposables.add(UserRepository.instance()
                    .getOtherUserInfo(userId)
                    .subscribe(otherUserInfo -> {
                        targetUserInfo = otherUserInfo;
                        //获取CP用户
                        rcpUserInfo = otherUserInfo.getRcpUserData();
                        showGiftDialog(targetUserInfo, rcpUserInfo);
                    }, ToastUtils::showError));
        }
    }

    /**
     * Makes sure the downloaded page bundle is present before loading; any error closes the
     * activity with a download error toast.
     */
    public final void verifyThenLoadPage() {
        disposables.add(PeldaNexLoader.getInstance()
                .checkAndDownload()
                .subscribe(result -> {
                    loadPage();
                }, e -> {
                    ToastUtils.showResource(R.string.peldanex_js_download_error);
                    finish();
                })
        );
    }

    public final void loadPage() {

        // The bundle is expected under PELDANEX_DIR + "res"; if it is missing even after the
        // check, the activity closes.
        String resDir = AppConstants.PELDANEX_DIR + "res";
        if (FileUtils.exists(resDir)) {
            // The page gets its session data through the query string; e.g. a status bar height of
            // 96 is sent as 48.
            String url = String.format("file://%s/index.html?token=%s&visitUser=%s&statusBarHeight=%s&baseURL=%s"
                    , resDir
                    , AppPrefs.getInstance().getToken()
                    , userId
                    , ResourceUtils.getStatusBarHeight(App.getInstance()) / 2
                    , ApiConfig.BASE_URL);

            mWebView.loadUrl(url);
        } else {
            ToastUtils.showResource(R.string.peldanex_js_download_error);
            finish();
        }
    }

    /**
     * 配置WebView
     */
    public final void configureWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setSupportZoom(true);
        // Needed for the bridge and for the evaluateJavascript calls used by captureScreen, the
        // back key and result events.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new UserWebViewClient(UserWebActivity.this));
        mWebView.setWebChromeClient(new UserWebChromeClient(UserWebActivity.this));
        // The page calls native methods as window.androidjs.<name>; onDestroy removes the same
        // name.
        mWebView.addJavascriptInterface(new JsBridge(), "androidjs");
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setSavePassword(false);
        // No cache, so each load reads the bundle files afresh.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //数据库存储开启
        mWebView.getSettings().setDatabaseEnabled(true);
        //启用DOM存储
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop loading, drop the bridge and client, then destroy; the field is
        // nulled so the null checks elsewhere skip a destroyed view.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeJavascriptInterface("androidjs");
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event counts; held-key repeats fall through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // While the overlay shows, the page is not ready, so back closes the activity.
            if (mLayoutLoading.getVisibility() == View.VISIBLE) {
                finish();
                return true;
            } else {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();  //后退
                    return true;
                }

                // At the root of history the page decides what back does through its back()
                // function; the key is consumed, so the activity is not closed here.
                if (mWebView != null) {
                    mWebView.evaluateJavascript("javascript:back()", value -> {
                    });
                    return true;
                }

            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true in this class; initData and showGiftDialog branch on it.
     */
    public boolean isSupportedType() {
        return true;
    }

    /**
     * Sends a gift to one or two receivers from the dialog's selection, then passes the server's
     * JSON to the page through the result event. A null or empty list does nothing.
     */
    public void sendGift(List<RoomGiftUserBean> giftUserBeans, GiftBean giftBean, int count) {
        if (giftUserBeans == null || giftUserBeans.size() == 0) {
            return;
        }
        final String userId = giftUserBeans.get(0).getUser().get_id();
        String receiveUserIds;
        // Two entries are joined as "id1,id2"; any other size sends to the first entry only.
        if (giftUserBeans.size() == 2) { // 给两个人送礼
            String userId2 = giftUserBeans.get(1).getUser().get_id();
            receiveUserIds = userId + "," + userId2;
        } else {
            receiveUserIds = userId;
        }
        disposables.add(PeldaNexApi.getInstance()
                .sendGift(receiveUserIds, giftBean.get_id(), count)
                .subscribe(sendGiftResponse -> {
                    final String jsonData = sendGiftResponse.getJsonData();

                    // sendGiftWithCallback runs only after the server accepted the gift; its
                    // callback posts the script.
                    sendGiftWithCallback(giftBean.get_id(), "", count, sentCount -> {
                        // The JSON is placed inside a single-quoted JS string, so it is escaped
                        // first.
                        String script = "javascript:jsAPI.afterSendGift('" + escapeJsString(jsonData) + "')";
                        EventBus.getInstance().post(new Event("EVENT_TYPE_PELDANEX_REWARD_FINISH", script));
                    });
                }, ToastUtils::showError)
        );
    }

    /**
     * 转义后放入JS单引号字符串
     */
    private static String escapeJsString(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again: a'b\c becomes a\'b\\c. A null value becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Builds the gift dialog with a listener bound to this activity; in mic mode it preselects the
     * target and, when present, the partner, both at position -2, and giving to all is hidden.
     */
    public final void showGiftDialog(BasicUserInfoBean user, BasicUserInfoBean rcpUser) {
        RoomGiftDialog dialog = new RoomGiftDialog(UserWebActivity.this);
        dialog.setGiftListener(new GiftSelectListener(UserWebActivity.this, dialog));
        dialog.setMicMode(isSupportedType());
        if (isSupportedType() && user != null) {
            List<RoomGiftUserBean> userList = new ArrayList<>();
            RoomGiftUserBean data1 = new RoomGiftUserBean();
            data1.setUser(user);
            data1.setPosition(-2);
            userList.add(data1);
            if (rcpUser != null) {
                RoomGiftUserBean data2 = new RoomGiftUserBean();
                data2.setUser(rcpUser);
                data2.setPosition(-2);
                userList.add(data2);
            }
            dialog.setUserList(userList);
        }

        dialog.setHideGiveAll(true);
        dialog.show();
    }

    /**
     * Cache for loadUsersAndShowGift, refreshed whenever either requested id differs.
     */
    public BasicUserInfoBean targetUserInfo;
    public BasicUserInfoBean rcpUserInfo;

    /**
     * 上传图片
     *
     * @param resultList        选择的照片列表
     */
    public final void uploadPhotos(List<ImageItem> resultList, boolean isOriginalOn) {
        // The name is fixed before the upload so the same value reaches storage, the updatePhoto
        // call and the page; e.g. user u1 at 123456789 ms gives u1_123456.jpg.
        String fileName = userId + "_" + System.currentTimeMillis() / 1000 + ".jpg";
        if (resultList != null && resultList.size() > 0) {
            disposables.add(Single.create((SingleOnSubscribe<String>) emitter -> {
                try {
                    // Only the first picked image is uploaded.
                    ImageItem imageItem = resultList.get(0);
                    String uploadPath = imageItem.getPath();
                    // Without original mode the file is compressed and the compressed copy
                    // uploaded.
                    if (!isOriginalOn) {
                        File file = CompressHelper.getInstance().compress(new File(imageItem.getPath()));
                        uploadPath = file.getAbsolutePath();
                    }
                    String cosPath = "/peldanex/" + fileName;
                    CosXmlResult ret = CosUploader.getInstance().upload(uploadPath, cosPath);
                    // Same success test as the share upload: HTTP 200 and a non-empty access URL.
                    if (ret.httpCode == 200 && !TextUtils.isEmpty(ret.accessUrl)) {
                        emitter.onSuccess(fileName);
                    } else {
                        emitter.onError(new Throwable("照片上传出错"));
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }).flatMap((Function<String, SingleSource<?>>) s -> {
                return PeldaNexApi.getInstance().updatePhoto(s);
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                com.socks.library.KLog.e("uploadPhotoForPeldaNex:" + fileName);

                // Delivered through the event bus so the registerRewardEvents subscriber evaluates
                // it in the page.
                String script = "javascript:jsAPI.onUpdatePhotoFinish('" + fileName + "')";
                EventBus.getInstance().post(new Event("EVENT_TYPE_PELDANEX_ON_UPDATE_PHOTO_FINISH", script));
            }, e -> {
                e.printStackTrace();
                ToastUtils.showError(e);
            }));
        }
    }

}
