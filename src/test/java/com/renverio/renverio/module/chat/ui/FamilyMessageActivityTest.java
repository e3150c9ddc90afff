/*
 * Drives FamilyMessageActivity for team 30001 with the IM's local store. One test follows the
 * camera path from the picture action through VideoCaptureActivity back to an image sent to the
 * team; the other inserts a member's gift and checks where the row places its views. The capture
 * result is passed back by hand with receiveResult, as Robolectric does not deliver results
 * between activities on its own.
 */
package com.renverio.renverio.module.chat.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.other.ui.VideoCaptureActivity;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.widget.CaptureButton;
import com.renverio.renverio.widget.capture.view.CaptureLayout;

import app.login.api.LoginRepository;
import app.session.SessionManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A family member's group chat: a picture taken with the camera goes out to the family through the IM; a member's gift
 * shows as a row.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMessageActivityTest {

    /** Each test signs in its own user: the IM keeps its data per account for the whole test class. */
    private static void signIn(String id) {
        UserInfoBean user = new UserInfoBean();
        user.set_id(id);
        SessionManager.getInstance().saveUserInfo(user);
        LoginRepository.getInstance().loginIm(null);
    }

    @Test
    public void sendsAPictureTakenWithTheCamera() {
        signIn("10086");
        // Camera and record-audio permissions are granted on the application before the chat is
        // built and the camera started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FamilyMessageActivity chat = Robolectric.buildActivity(FamilyMessageActivity.class, new Intent().putExtra("account", "30001")).setup().get();
        ShadowLooper.idleMainLooper();

        chat.findViewById(R.id.rightActionButton).performClick(); // the picture action: shoot or album
        // Item 0 of the action's dialog is shooting; the private chat's album test picks item 1.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult toCamera = shadowOf(chat).getNextStartedActivityForResult();
        // The camera activity is built from the very intent the chat started, so it gets the same
        // extras.
        VideoCaptureActivity camera = Robolectric.buildActivity(VideoCaptureActivity.class, toCamera.intent).setup().get();
        CaptureLayout bar = camera.mCameraView.captureLayout; // the round key shows whole in its bar, below the tip
        // The button's height is buttonSize plus two fifths of it in integer steps: a buttonSize
        // of 100 gives 100 + 100 / 5 * 2 = 140.
        assertEquals(bar.buttonSize + bar.buttonSize / 5 * 2, bar.captureButton.getHeight());
        assertTrue(bar.captureButton.getTop() >= bar.tipView.getBottom() && bar.captureButton.getBottom() <= bar.getHeight());
        // The press goes down at time 0 and up at 100 ms, with the looper advanced between and 300
        // ms after, so the button's timed callbacks have run before its state, 5, is read.
        bar.captureButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)); // a tap shoots
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        bar.captureButton.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(5, CaptureButton.getState(bar.captureButton));
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.BLUE);
        // The 40 by 30 blue bitmap reaches the camera's listener directly as the captured picture.
        camera.mCameraView.cameraListener.onCaptureSuccess(shot);
        // The camera's result code and intent go back to the chat under the intent it started, so
        // the chat handles them as the answer to its request.
        shadowOf(chat).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ShadowLooper.idleMainLooper();

        IMMessage sent = NIMSDK.getMsgService().queryLastMessage("30001", SessionTypeEnum.Team);
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        // The attachment's file exists on disk, so the captured picture was written before the
        // message went out.
        assertTrue(new File(((ImageAttachment) sent.getAttachment()).getPath()).exists());
        assertEquals(1, chat.messageHelper.getAdapter().getItemCount());
    }

    @Test
    public void showsAGiftInOneRow() {
        signIn("10087");
        FamilyMessageActivity chat = Robolectric.buildActivity(FamilyMessageActivity.class, new Intent().putExtra("account", "30001")).setup().get();
        ChatGiftBean gift = new ChatGiftBean();
        gift.setCount(3);
        CustomGiftAttachment attachment = new CustomGiftAttachment();
        attachment.setGiftInfo(gift);
        // The second argument of insertLocalMessage is the sender, so the gift comes from member
        // 10010 and not from the signed-in user.
        NIMSDK.getMsgService().insertLocalMessage(MessageBuilder.createCustomMessage("30001", SessionTypeEnum.Team, attachment), "10010");
        ShadowLooper.idleMainLooper();

        RecyclerView list = chat.findViewById(R.id.message_list_view);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        View picture = row.findViewById(R.id.iv_gift);
        TextView title = row.findViewById(R.id.tv_gift_send);
        View count = row.findViewById(R.id.tv_gift_count);
        // Window positions are used so that the picture, title and count can be compared whatever
        // views lie between them and the row.
        int[] at = new int[2];
        picture.getLocationInWindow(at);
        int[] titleAt = new int[2];
        title.getLocationInWindow(titleAt);
        int[] countAt = new int[2];
        count.getLocationInWindow(countAt);
        // A row under five picture heights also leaves room for the time and the sender's name.
        assertTrue(row.getHeight() < 5 * picture.getHeight()); // with the time and the name
        int right = at[0] + picture.getWidth();
        int bottom = at[1] + picture.getHeight();
        // Title and count both start at or right of the picture's right edge and their tops lie
        // above its bottom, so they sit beside it and not below.
        assertTrue(titleAt[0] >= right && titleAt[1] < bottom && countAt[0] >= right && countAt[1] < bottom); // beside it
        assertEquals("收到礼物", title.getText().toString());
    }
}
