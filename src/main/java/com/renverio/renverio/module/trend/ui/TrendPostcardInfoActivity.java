/*
 * Shows a postcard built from one trend post: a chosen image, the post text, the author's avatar,
 * ID, nickname and city, and the current time. From the card the user can change the image, save
 * the card, share it or toggle a preview mode. The intent supplies the trend and optionally an
 * image; bindIntentData loads the image, then bindTrendData fills the text views, while
 * onNewIntent rebinds only the image. Preview mode hides the editing controls, goes full screen
 * and switches the content margin, with inPreview as the flag shared by the view button and the
 * back key. Saving and sharing both enter preview, wait briefly, draw the whole scroll view on the
 * main thread and write it to a PNG on an io thread.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.core.view.ViewCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.ShareCardDialog;

import app.util.ImageLoader;
import app.config.AppConstants;
import app.trend.callback.TrendPostcardInfoCallback;
import com.app.core.util.ActivityNavigator;
import app.util.CommonUtils;
import app.util.DurationFormatter;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.ShareUtil;
import app.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * TrendPostcardPhotoActivity opens this route with the same two extras that bindIntentData reads.
 */
@Route(path = "/trend/postcard/info")
public class TrendPostcardInfoActivity extends BaseActivity {

    /**
     * The scroll view whose whole content becomes the saved card; this field and the view fields
     * below are assigned by TrendPostcardInfoActivity_ViewBinding.
     */
    public NestedScrollView mLayoutGroup;
    public ImageView mIvImage;
    public TextView mTvChangeImage;
    public TextView mTvCity;
    public TextView mTvContent;
    public TextView mTvSave;
    public TextView mTvShare;
    public TextView mTvView;
    public LinearLayout mLayoutUser;
    public LinearLayout mLayoutNameCity;
    public LinearLayout mLayoutButton;
    public TextView mTvTime;
    public VipHeadView mIvAvatar;
    public View mViewCity;
    public ImageView mIvQrCode;
    public TextView mTvId;
    public TextView mTvName;

    /**
     * Read from EXTRA_TREND_DATA; bindTrendData reads its content and user data directly, so the
     * extra must be present.
     */
    public TrendListBean.TrendBean trend;
    /**
     * Loadable URL of the card image, handed back to the photo picker when the user changes the
     * image.
     */
    public String selectedImage;
    /**
     * Set once in bindTrendData, so every save or share from the same screen writes to the same
     * file, e.g. IMAGE_DIR + "1700000000000.png".
     */
    public String imagePath;
    public TrendPostcardSettingDialog settingDialog;
    public ShareCardDialog shareDialog;

    /**
     * Pixel sizes set by the binding class; mEditMargin is the content margin outside preview and
     * mReviewMargin the margin inside it.
     */
    public int mImagePadding;
    public int mEditMargin;
    public int mReviewMargin;
    /**
     * True while the controls are hidden; read by onKeyDown and by the view button to decide which
     * way to toggle.
     */
    public boolean inPreview;

    /**
     * Precondition: trend must be non-null whenever EXTRA_POSTCARD_SELECT_IMAGE is absent, since
     * its images are read then.
     */
    public final void bindIntentData(Intent intent) {
        trend = intent.getParcelableExtra("EXTRA_TREND_DATA");
        selectedImage = intent.getStringExtra("EXTRA_POSTCARD_SELECT_IMAGE");

        // Without a chosen image, fall back to the first image of the trend
        if (null == selectedImage) {
            List<String> images = trend.getImages();
            if (null == images || images.size() == 0) {
                // finish() does not stop onCreate, which still goes on to call bindTrendData and
                // initData after this return.
                finish();
                return;
            }
            // The first entry goes through the same ImageUrlUtils conversion that the photo picker
            // applies to a tapped image.
            selectedImage = ImageUrlUtils.getImageUrl(images.get(0));
        }
        ImageLoader.with(activityContext).load(selectedImage).fitCenter().into(mIvImage);
    }

    /**
     * Gives the content text equal top and bottom margins; setLayoutParams is needed so the
     * changed margins are laid out again.
     */
    public final void setContentMargin(int value) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTvContent.getLayoutParams();
        params.topMargin = value;
        params.bottomMargin = value;
        mTvContent.setLayoutParams(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_postcard_info);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        // The tip bar's action button opens the postcard settings dialog.
        showTipAndAction(getString(R.string.postcard_page_tips),
                getString(R.string.trend_postcard_setting),
                v -> showSettingDialog());
        // Must run before bindTrendData, because bindTrendData reads the trend field set here.
        bindIntentData(getIntent());
        bindTrendData();
        initData();
    }

    public final void initData() {

    }

    @Override
    public void onDestroy() {
        // Dismiss the dialogs before the activity is torn down, so their windows do not outlive the
        // activity.
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.dismiss();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While previewing, the first back press leaves preview instead of closing the screen; a
        // repeat count of zero ignores the auto-repeat of a held key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && inPreview) {
            exitPreviewMode();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the trend field and the image are rebound; the text views keep what bindTrendData
        // set earlier.
        bindIntentData(intent);
    }

    /**
     * Reached through the click listeners installed in the binding class for the four button
     * views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_image:
                // The picker receives the current image and trend so it can reopen this route with
                // a new choice.
                ARouter.getInstance()
                        .build("/trend/postcard/photo")
                        .withString("EXTRA_POSTCARD_SELECT_IMAGE", selectedImage)
                        .withParcelable("EXTRA_TREND_DATA", trend)
                        .navigation();
                break;
            case R.id.tv_save:
                // captureCardImage leaves the screen in preview mode; on success the toast shows
                // the saved file path, and errors go to logError.
                disposables.add(captureCardImage().subscribe(s -> {
                    showToast(String.format(getString(R.string.trend_postcard_save_success_tips), s));
                }, (Consumer<Throwable>) this::logError));
                break;
            case R.id.tv_share:
                shareCard();
                break;
            case R.id.tv_view:
                if (inPreview) {
                    exitPreviewMode();
                } else {
                    enterPreviewMode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Undoes each step of enterPreviewMode: tip, controls, full screen, margin and flag.
     */
    public final void exitPreviewMode() {
        showTip();
        mTvChangeImage.setVisibility(View.VISIBLE);
        mLayoutButton.setVisibility(View.VISIBLE);
        StatusBarUtils.setFullScreen(this, false);
        setContentMargin(mEditMargin);
        inPreview = false;
    }

    public final void bindTrendData() {
        imagePath = AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".png";

        // CommonUtils.buildAitText turns the raw post content into the text shown on the card.
        CharSequence content = CommonUtils.buildAitText(activityContext, trend.getContent());
        mTvContent.setText(content);

        UserInfoBean user = trend.getUserData();
        mIvAvatar.setHeadInfo(user.getHead(), "");
        mTvId.setText(String.format("ID:%s", user.getSid()));
        mTvName.setText(user.getNickname());

        // The current time is formatted as month.day on one line and the year on a second line.
        mTvTime.setText(DurationFormatter.format(System.currentTimeMillis(), "MM.dd\nyyyy"));

        // Users without a known city get a placeholder place name
        String city = user.getCity();
        // An empty city or "unknown" in any letter case is replaced by a fixed placeholder place
        // name.
        city = TextUtils.isEmpty(city) || "unknown".equalsIgnoreCase(city) ? "布吉岛" : city;
        mTvCity.setText(city);
    }

    /**
     * Hides the controls with INVISIBLE rather than GONE, so they keep their space and the card
     * layout does not shift.
     */
    public final void enterPreviewMode() {
        hideTip();
        mTvChangeImage.setVisibility(View.INVISIBLE);
        mLayoutButton.setVisibility(View.INVISIBLE);
        StatusBarUtils.setFullScreen(this, true);
        setContentMargin(mReviewMargin);
        inPreview = true;
    }

    /**
     * Enters preview at call time, not at subscribe time, so the controls are already hidden when
     * drawing starts.
     */
    public final Observable<String> captureCardImage() {
        enterPreviewMode();

        // Wait briefly so the preview layout is applied before drawing the card
        return Observable.just(mLayoutGroup)
                .delay(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(view -> drawScrollViewBitmap(mLayoutGroup))
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(bitmap -> {
                    FileUtils.saveBitmap(bitmap, imagePath);
                    ActivityNavigator.notifyGallery(activityContext, imagePath);
                    return imagePath;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The share dialog is created once and reused; its callback is set again on each share so it
     * uses the path of the latest capture.
     */
    public final void shareCard() {
        disposables.add(captureCardImage().subscribe(path -> {
            if (shareDialog == null) {
                shareDialog = new ShareCardDialog(activityContext);
            }
            shareDialog.setDismissCallback(type -> {
                // The dialog reports "wx", "wx_friend" or "more"; any other value is treated as a
                // chat account ID.
                if (TextUtils.equals(type, "wx")) {
                    ShareUtil.shareToWx(activityContext, path);
                } else if (TextUtils.equals(type, "wx_friend")) {
                    ShareUtil.shareToWxFriend(activityContext, path);
                } else if (TextUtils.equals(type, "more")) {
                    // "more" opens the user picker with share type 4 and the image path, started
                    // for a result with request code 0.
                    ARouter.getInstance().build("/user/common/select")
                            .withInt("EXTRA_USER_SHARE_TYPE", 4)
                            .withSerializable("EXTRA_USER_SHARE_DATA", path)
                            .navigation(this, 0);
                } else {
                    // Any other type is the account id of a chat contact
                    IMMessage message = MessageBuilder.createImageMessage(
                            type, SessionTypeEnum.P2P, new File(path));
                    // The image message goes out through NIMSDK's message service, and
                    // TrendPostcardInfoCallback receives the send result.
                    NIMSDK.getMsgService()
                            .sendMessage(message, false)
                            .setCallback(new TrendPostcardInfoCallback(TrendPostcardInfoActivity.this));
                }
            }).show();
        }, (Consumer<Throwable>) this::logError));
    }

    /**
     * Created once on first use; later calls only show the same dialog, which keeps the user's
     * earlier radio choices.
     */
    public final void showSettingDialog() {
        if (settingDialog == null) {
            settingDialog = new TrendPostcardSettingDialog(activityContext)
                    .setMarginListener(value -> {
                        // True removes the image padding so the image reaches the card edges;
                        // false restores mImagePadding on all four sides.
                        if (value) {
                            mIvImage.setPadding(0, 0, 0, 0);
                        } else {
                            mIvImage.setPadding(mImagePadding, mImagePadding, mImagePadding, mImagePadding);
                        }
                    })
                    .setDirectionListener(value -> {
                        // ViewCompat direction 0 is left-to-right and 1 is right-to-left, so false
                        // mirrors the user row; the name and city row stays left-to-right so its
                        // own order is not reversed.
                        ViewCompat.setLayoutDirection(mLayoutUser, value ? 0 : 1);
                        ViewCompat.setLayoutDirection(mLayoutNameCity, 0);
                    })
                    .setCityListener(value -> {
                        // The city text and its companion view are shown or hidden together.
                        mTvCity.setVisibility(value ? View.VISIBLE : View.GONE);
                        mViewCity.setVisibility(value ? View.VISIBLE : View.GONE);
                    });
        }
        settingDialog.show();
    }

    // Draws the full content of the scroll view, including the part outside the screen
    public final Bitmap drawScrollViewBitmap(NestedScrollView scrollView) {
        // The height is the sum of the child heights, not the scroll view height, so content
        // scrolled off screen is included.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // A new RGB_565 bitmap has no alpha and starts black, so each child gets a white
            // background that stays on the views after the capture.
            scrollView.getChildAt(i).setBackgroundColor(Color.WHITE);
        }
        // For example a 1080 px wide view with 2400 px of content gives a 1080×2400 bitmap of
        // about 5.2 MB at 2 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

}
