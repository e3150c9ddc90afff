/*
 * Shows every image message of one chat session in a swipeable pager, opening at the message
 * handed to start through the intent. onCreate sets up the pager with its adapter and page
 * listener, registers statusObserver for message status changes and asks the SDK for all image
 * messages of the session. The static accessors expose the activity's list, position, pending flag
 * and pager refresh to helper classes such as the query callback and page listener. Moving to a
 * page goes through showPosition, which records the index and either decodes the local file into
 * that page or posts a download retry. The status observer registered in onCreate is unregistered
 * in onDestroy.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.callback.SavePictureClickListener;
import app.chat.callback.WatchPictureAdapter;
import app.chat.callback.WatchPictureGestureListener;
import app.chat.callback.WatchPictureMessageObserver;
import app.chat.callback.WatchPictureMessagesCallback;
import app.chat.callback.WatchPicturePageListener;
import app.chat.callback.WatchPictureRetryTask;
import app.ui.toast.ToastUtils;

/**
 * Shows the pictures of a chat one page each, starting at the picture that was tapped; a picture
 * not yet downloaded is fetched first. The more button or a long press offers saving it.
 */
public class WatchPictureActivity extends BaseActivity {

    private static final String TAG = "WatchPictureActivity";
    /**
     * Intent key under which start stores the tapped message and onCreate reads it back as a
     * Serializable.
     */
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    public ImageView mIvViewMore;
    public ImageView mIvDownload;
    public ViewPager mViewPager;

    /**
     * The tapped message from the intent; it picks the first page and is what getWatchingMessage
     * falls back to.
     */
    public IMMessage message;
    public final List<IMMessage> messageList = new ArrayList<>();
    /**
     * -1 until a page has been selected; any value outside messageList makes getWatchingMessage
     * use message instead.
     */
    public int currentPosition = -1;
    /**
     * Read and written only through isPendingPage and setPendingPage.
     */
    public boolean pendingPage;
    public WatchPictureAdapter adapter;
    public final WatchPictureMessageObserver statusObserver = new WatchPictureMessageObserver(this);

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, WatchPictureActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_picture);
        message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        mViewPager = findViewById(R.id.view_pager);
        adapter = new WatchPictureAdapter(this);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new WatchPicturePageListener(this));
        // Keeps two pages on each side of the current one alive, so their views stay in the pager
        // and findViewWithTag can still reach them.
        mViewPager.setOffscreenPageLimit(2);
        // Status changes such as a finished attachment download reach statusObserver only while
        // this registration is active.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        queryImageMessages();
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        super.onDestroy();
    }

    /** All pictures of the session, the newest included. */
    private void queryImageMessages() {
        // An empty message stamped Long.MAX_VALUE sits after every real message, so querying
        // toward older messages from it starts at the newest one.
        IMMessage anchor = MessageBuilder.createEmptyMessage(message.getSessionId(), message.getSessionType(), Long.MAX_VALUE);
        // Asks for image messages only, with no count limit, walking from the anchor toward older
        // messages; the result arrives on WatchPictureMessagesCallback.
        NIMClient.getService(MsgService.class)
                .queryMessageListByTypes(Collections.singletonList(MsgTypeEnum.image), anchor, 0,
                        QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false)
                .setCallback(new WatchPictureMessagesCallback(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_view_more:
                showWatchPictureAction();
                break;
            case R.id.iv_download:
                savePicture();
                break;
        }
    }

    public void onImageViewTouched() {
        finish();
    }

    public void showWatchPictureAction() {
        CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.addItem("保存到手机", new SavePictureClickListener(this));
        dialog.show();
    }

    /** Copies the shown picture into the phone's pictures folder. */
    public void savePicture() {
        IMMessage watching = getWatchingMessage();
        // Saving needs the attachment file on disk; without it, or with no message, a toast is
        // shown and nothing is written.
        if (watching == null || !isAttachmentReady(watching)) {
            ToastUtils.showInfo("图片未下载完成");
            return;
        }
        ImageAttachment attachment = (ImageAttachment) watching.getAttachment();
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String name = attachment.getFileName();
        // Adds the extension only when there is one and the name has no dot, for example "abc"
        // with "jpg" becomes "abc.jpg", while "abc.png" stays unchanged.
        if (!TextUtils.isEmpty(attachment.getExtension()) && !name.contains(".")) {
            name = name + "." + attachment.getExtension();
        }
        File target = new File(dir, name);
        // Both streams are closed by try-with-resources, including when the copy throws.
        try (InputStream in = new FileInputStream(attachment.getPath()); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop; each chunk writes only the
            // bytes actually read.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            ToastUtils.showInfo("图片已保存到" + target.getAbsolutePath());
        } catch (IOException e) {
            ToastUtils.showInfo("图片保存失败");
        }
    }

    public IMMessage getWatchingMessage() {
        // Before the first page is chosen, or if the list has shrunk, the tapped message stands in
        // for the current one.
        if (currentPosition < 0 || currentPosition >= messageList.size()) {
            return message;
        }
        return messageList.get(currentPosition);
    }

    public boolean isAttachmentReady(IMMessage message) {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        // Ready means a non-empty local path that exists as a file; a path recorded before the
        // download finished fails the exists check.
        return !TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists();
    }

    /** Shows a downloaded picture on its page. */
    public void loadPicture(IMMessage message) {
        // Without a break the last matching index wins; if none matches, position stays -1.
        int position = -1;
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).isTheSame(message)) {
                position = i;
            }
        }
        // Pages are looked up by a tag equal to their index; a page that is not laid out, or an
        // index of -1, yields null and nothing is shown.
        View page = mViewPager.findViewWithTag(position);
        if (page == null) {
            return;
        }
        BaseZoomableImageView imageView = page.findViewById(R.id.watch_zoomable_imageview);
        imageView.setImageGestureListener(new WatchPictureGestureListener(this));
        // Decodes a display-sized bitmap from the local file; a null result is reported as a load
        // error toast.
        Bitmap bitmap = BitmapDecoder.decodeSampledForDisplay(((ImageAttachment) message.getAttachment()).getPath());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            showLoadError();
        }
    }

    public void showLoadError() {
        ToastUtils.showInfo("图片加载失败");
    }

    public void retryDownload(IMMessage message) {
        NIMClient.getService(MsgService.class).downloadAttachment(message, false);
    }

    /** The page at position becomes the current one: its picture is shown, or downloaded first. */
    private void showPosition(int position) {
        // Stored before the range check, so an out-of-range index still replaces the current
        // position.
        currentPosition = position;
        if (position < 0 || position >= messageList.size()) {
            return;
        }
        IMMessage current = messageList.get(position);
        if (isAttachmentReady(current)) {
            // The page is laid out after the pager refresh, so the picture goes in once it is.
            mViewPager.post(() -> loadPicture(current));
        } else {
            // A picture not yet on disk gets a retry task posted to the pager instead of being
            // decoded.
            mViewPager.post(new WatchPictureRetryTask(this, current));
        }
    }

    public static List<IMMessage> getMessageList(WatchPictureActivity activity) {
        return activity.messageList;
    }

    public static int getCurrentPosition(WatchPictureActivity activity) {
        return activity.currentPosition;
    }

    /**
     * Setting the position also triggers showPosition, so the page's picture is loaded or
     * downloaded.
     */
    public static void setCurrentPosition(WatchPictureActivity activity, int position) {
        activity.showPosition(position);
    }

    public static boolean isPendingPage(WatchPictureActivity activity) {
        return activity.pendingPage;
    }

    public static void setPendingPage(WatchPictureActivity activity, boolean pending) {
        activity.pendingPage = pending;
    }

    public static void refreshPager(WatchPictureActivity activity) {
        activity.adapter.notifyDataSetChanged();
    }

    /** Opens the pager at the picture that was tapped. */
    public static void loadCurrentItem(WatchPictureActivity activity) {
        // Falls back to the first page when the tapped message is not in the list.
        int index = 0;
        for (int i = 0; i < activity.messageList.size(); i++) {
            if (activity.messageList.get(i).isTheSame(activity.message)) {
                index = i;
                break;
            }
        }
        // Jumps without scrolling animation.
        activity.mViewPager.setCurrentItem(index, false);
        // Called directly because ViewPager does not report a page selection when the requested
        // item is already current, for example index 0 on a fresh pager.
        activity.showPosition(index);
    }

    public static String getLogTag() {
        return TAG;
    }
}
