/*
 * Drives ChatMessageActivity under Robolectric against the IM SDK's local message store. Each test
 * signs in a user of its own, opens the chat with a peer account, acts through the activity's real
 * views, and then checks what the IM stored as well as what the message list draws. signIn always
 * runs before open builds the activity, and open must run before type, row or textAt, since they
 * all read the chat field. ShadowLooper.idleMainLooper follows each action so that work the
 * activity posts to the main thread has run before an assertion reads its effect.
 */
package com.renverio.renverio.module.chat.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.nim.custom.CustomSystemPunishmentAttachment;

import app.login.api.LoginRepository;
import app.session.SessionManager;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in user's one-to-one chat: sending a text, the anti-harassment tip, the chat's history and incoming
 * messages, a punishment notice, a failed send, a video and a picture picked from the album.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageActivityTest {

    /**
     * Set only by open and read by every other helper, so any helper called before open would meet
     * null.
     */
    private ChatMessageActivity chat;

    /** Each test signs in its own user: the IM keeps its data per account for the whole test class. */
    private void signIn(String id) {
        // Only the id is set on the user; a test that needs more, like the stranger-setting one,
        // fills it in on the session user after signing in.
        UserInfoBean user = new UserInfoBean();
        user.set_id(id);
        SessionManager.getInstance().saveUserInfo(user);
        LoginRepository.getInstance().loginIm(null);
    }

    private void open(String peer) {
        // The peer's account travels under the "account" extra; setup() takes the activity through
        // create, start and resume, and the idle after it lets the chat's posted loading finish
        // before a test reads the list.
        chat = Robolectric.buildActivity(ChatMessageActivity.class, new Intent().putExtra("account", peer)).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private void type(String text) {
        ((EditText) chat.findViewById(R.id.emoji_button)).setText(text);
        // The view with id letter_video sends whatever the emoji_button field holds; sendsText
        // checks that the field is empty afterwards.
        chat.findViewById(R.id.letter_video).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The list is measured and laid out by hand, into a 720 by 1280 box, on every call, so its
     * children match the adapter's latest data; getChildAt then counts laid-out children, which
     * equal adapter positions only while the list sits at its top and the wanted rows fit that
     * height.
     */
    private View row(int position) {
        RecyclerView list = chat.findViewById(R.id.message_list_view);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(position);
    }

    private String textAt(int position) {
        // Only text rows have this body view, so textAt is used on text rows alone; any other row
        // makes findViewById return null and the call fail.
        return ((TextView) row(position).findViewById(R.id.nim_message_item_text_body)).getText().toString();
    }

    @Test
    public void sendsText() {
        signIn("10086");
        open("20001");
        type("你好");

        // queryLastMessage reads the IM's local store for the P2P session with 20001, so the test
        // covers the stored content and its success status as well as the row the list shows.
        IMMessage stored = NIMSDK.getMsgService().queryLastMessage("20001", SessionTypeEnum.P2P);
        assertEquals("你好", stored.getContent());
        assertEquals(MsgStatusEnum.success, stored.getStatus());
        assertEquals("你好", textAt(0));
        assertEquals("", ((EditText) chat.findViewById(R.id.emoji_button)).getText().toString());
    }

    /** While typing, the action row folds away behind a back arrow, and the arrow brings it back. */
    @Test
    public void backArrowBringsBackTheActionRow() {
        signIn("10086");
        open("20001");
        // Passing true folds the action row away and brings up the back arrow, as the next
        // assertion checks; the arrow's click then reverses both.
        chat.setInputActionVisible(true); // as the keyboard comes up
        assertEquals(View.GONE, chat.findViewById(R.id.layout_input_action).getVisibility());
        chat.findViewById(R.id.iv_input_back).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_input_action).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.iv_input_back).getVisibility());
    }

    @Test
    public void aUserWhoRejectsStrangersIsToldTheStrangerCannotAnswer() {
        signIn("10092");
        // The setting goes onto the session user after sign-in and before open, so the chat
        // already finds rejectStrangerMsg on when the text goes out.
        UserSettingBean setting = new UserSettingBean();
        setting.setRejectStrangerMsg(true);
        SessionManager.getInstance().getUserInfo().setSetting(setting);
        open("20001");
        type("你好");

        // The tip is the row right after the sent text at position 0.
        assertEquals("您已设置了防骚扰，对方无法给你回复消息", textAt(1));
    }

    @Test
    public void showsHistoryAndIncomingMessagesOfThisChatOnly() {
        signIn("10087");
        // This message is in the store before the chat opens and can only reach the list through
        // the history load; the two inserted after open arrive while the chat is showing.
        NIMSDK.getMsgService().insertLocalMessage(MessageBuilder.createTextMessage("20001", SessionTypeEnum.P2P, "在吗"), "20001");
        open("20001");
        NIMSDK.getMsgService().insertLocalMessage(MessageBuilder.createTextMessage("20002", SessionTypeEnum.P2P, "别处"), "20002");
        NIMSDK.getMsgService().insertLocalMessage(MessageBuilder.createTextMessage("20001", SessionTypeEnum.P2P, "回我"), "20001");
        ShadowLooper.idleMainLooper();

        // 2 is the history message plus the incoming one for 20001; the message for 20002 belongs
        // to another session and must not join this list.
        assertEquals(2, chat.messageHelper.getAdapter().getItemCount());
        assertEquals("在吗", textAt(0));
        assertEquals("回我", textAt(1));
    }

    @Test
    public void showsAPunishmentNoticeWithItsScore() {
        signIn("10091");
        CustomSystemPunishmentAttachment notice = new CustomSystemPunishmentAttachment();
        notice.setTitle("违规处罚");
        notice.setMsg("发布违规内容");
        // A change of -3 shows as 积分-3, with the minus sign kept from the value.
        notice.setChangeValue(-3);
        NIMSDK.getMsgService().insertLocalMessage(MessageBuilder.createCustomMessage("20001", SessionTypeEnum.P2P, notice), "20001");
        open("20001");

        assertEquals("积分-3", ((TextView) row(0).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("发布违规内容", ((TextView) row(0).findViewById(R.id.tv_des)).getText().toString());
    }

    @Test
    public void failedSendShowsRetryTip() {
        signIn("10088");
        open("20001");
        // Logging out of the IM after the chat is open makes the next send fail, so row 0 shows
        // its alert icon and a tip row follows it at position 1.
        NIMClient.getService(AuthService.class).logout();
        type("你好");

        assertEquals(View.VISIBLE, row(0).findViewById(R.id.message_item_alert).getVisibility());
        assertTrue(textAt(1).startsWith("网络可能连接异常"));
    }

    /** The album action's 从相册选择, and the album handing back the item. */
    private void pickFromAlbum(ImageItem item) {
        chat.findViewById(R.id.rightActionButton).performClick(); // the album action: shoot or album
        // Item 1 of the action's dialog is the album; the family test's item 0 is the camera.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // The album request the chat started is taken back, and the picked list is returned under
        // that same intent so the chat's onActivityResult matches it to its request.
        ShadowActivity.IntentForResult toAlbum = shadowOf(chat).getNextStartedActivityForResult();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        shadowOf(chat).receiveResult(toAlbum.intent, Activity.RESULT_OK, new Intent().putExtra(MediaPicker.EXTRA_RESULT_ITEMS, picked));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sendsAVideoPickedFromTheAlbum() throws IOException {
        // The media player shadow reports 65000 ms for any source, so the 64 zero bytes written
        // below need not be a real video; 65000 ms is 65 s, shown as 01:05.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        }
        signIn("10089");
        open("20001");
        pickFromAlbum(new ImageItem(video.getPath(), video.getName(), "video/mp4"));

        assertEquals(MsgTypeEnum.video, NIMSDK.getMsgService().queryLastMessage("20001", SessionTypeEnum.P2P).getMsgType());
        View row = row(0);
        assertEquals("01:05", ((TextView) row.findViewById(R.id.tv_duration)).getText().toString());
        // A width above zero shows that the video row gave its thumbnail a size.
        assertTrue(row.findViewById(R.id.message_item_thumb_thumbnail).getWidth() > 0);
    }

    @Test
    public void sendsAPicturePickedFromTheAlbum() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "view.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        signIn("10090");
        open("20001");
        pickFromAlbum(new ImageItem(picture.getPath(), picture.getName(), "image/png"));

        assertEquals(MsgTypeEnum.image, NIMSDK.getMsgService().queryLastMessage("20001", SessionTypeEnum.P2P).getMsgType());
        ImageView thumbnail = row(0).findViewById(R.id.message_item_thumb_thumbnail);
        // Waits at most 250 rounds of 20 ms, about five seconds; each idle lets the main thread
        // apply Glide's result once decoding is done.
        for (int i = 0; i < 250 && thumbnail.getDrawable() == null; i++) { // Glide decodes the picture off the main thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The row is laid out again after the drawable arrived, so the sizes read below are those
        // of the shown picture.
        View row = row(0);
        int max = chat.getResources().getDimensionPixelSize(R.dimen.dimen_max_image_size);
        // For the 90 by 60 picture the width is the longer side and equals max; the height is max
        // * 60 / 90, two thirds of it, and the delta of 1 allows for rounding in the view.
        assertEquals(max, thumbnail.getWidth()); // the picture's shape, its longer side the largest thumbnail's
        assertEquals(max * 60 / 90, thumbnail.getHeight(), 1);
        // Under the thumbnail's height plus half of max, so little more than the time line sits
        // above the thumbnail in the row.
        assertTrue(row.getHeight() < thumbnail.getHeight() + max / 2); // the thumbnail and the time line above it
    }
}
