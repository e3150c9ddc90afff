package com.renverio.renverio.module.chat.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.other.ui.VideoCaptureActivity;

import app.login.api.LoginRepository;
import app.session.SessionManager;

import java.io.File;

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

/** A family member's group chat: a picture taken with the camera goes out to the family through the IM. */
@RunWith(RobolectricTestRunner.class)
public class FamilyMessageActivityTest {

    @Test
    public void sendsAPictureTakenWithTheCamera() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        LoginRepository.getInstance().loginIm(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FamilyMessageActivity chat = Robolectric.buildActivity(FamilyMessageActivity.class, new Intent().putExtra("account", "30001")).setup().get();
        ShadowLooper.idleMainLooper();

        chat.findViewById(R.id.rightActionButton).performClick(); // the picture action: shoot or album
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult toCamera = shadowOf(chat).getNextStartedActivityForResult();
        VideoCaptureActivity camera = Robolectric.buildActivity(VideoCaptureActivity.class, toCamera.intent).setup().get();
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.BLUE);
        camera.mCameraView.cameraListener.onCaptureSuccess(shot);
        shadowOf(chat).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ShadowLooper.idleMainLooper();

        IMMessage sent = NIMSDK.getMsgService().queryLastMessage("30001", SessionTypeEnum.Team);
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        assertTrue(new File(((ImageAttachment) sent.getAttachment()).getPath()).exists());
        assertEquals(1, chat.messageHelper.getAdapter().getItemCount());
    }
}
