package com.renverio.renverio.module.chat.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;

import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat picture opens on its own page among the chat's pictures, decoded from its file and shown at the page's size, and can be saved by download or more. */
@RunWith(RobolectricTestRunner.class)
public class WatchPictureActivityTest {

    @Test
    public void showsTappedPictureAndSavesIt() throws Exception {
        IMMessage first = savedImage("a.png", 8);
        IMMessage tapped = savedImage("b.png", 16);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchPictureActivity.class)
                .putExtra(WatchPictureActivity.EXTRA_MESSAGE, tapped);
        WatchPictureActivity watch = Robolectric.buildActivity(WatchPictureActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(2, watch.mViewPager.getAdapter().getCount());
        int current = watch.mViewPager.getCurrentItem();
        assertTrue(watch.messageList.get(current).isTheSame(tapped));
        View page = watch.mViewPager.findViewWithTag(current);
        BaseZoomableImageView image = page.findViewById(R.id.watch_zoomable_imageview);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertEquals(16, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertTrue(page.getWidth() > 0); // shown at the page's size
        assertEquals(page.getWidth() + "x" + page.getHeight(), image.getWidth() + "x" + image.getHeight());

        int[] download = new int[2], shown = new int[2]; // download and more at the picture's foot, over it
        watch.mIvDownload.getLocationOnScreen(download);
        page.getLocationOnScreen(shown);
        assertTrue(download[1] > shown[1] + page.getHeight() / 2);
        File saved = new File(watch.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "b.png");
        watch.mIvDownload.performClick(); // saved to the phone's pictures
        assertTrue(saved.delete());
        ShadowLooper.idleMainLooper(); // one tap at a time
        watch.mIvViewMore.performClick(); // more offers the same
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("保存到手机", menu.getItems()[0].toString());
        menu.clickOnItem(0);
        assertTrue(saved.exists());
    }

    /** A picture of the given width, saved as a message of one chat. */
    private static IMMessage savedImage(String name, int width) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IMMessage message = MessageBuilder.createImageMessage("friend", SessionTypeEnum.P2P, file);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        return message;
    }
}
