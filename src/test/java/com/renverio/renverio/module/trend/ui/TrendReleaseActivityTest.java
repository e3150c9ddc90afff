/*
 * Drives the release screen under Robolectric with no server: start() puts a user with only an id
 * into the session and builds the activity, and each test clicks through views and checks the
 * photo row, dialogs, text spans and toasts. Work handed off the main thread is waited for by
 * loops that sleep 20 ms and drain the main looper, at most 100 times (about two seconds), after
 * which the assertion below runs whatever the state. toast() reads the refusals the screen shows.
 */
package com.renverio.renverio.module.trend.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;
import com.renverio.renverio.widget.picker.activity.PickerAlbumActivity;

import app.picker.ImagePickDialogTest;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The release screen of a signed-in user: text, pictures, and the checks before sending; a release reaches the feed. */
@RunWith(BackendRunner.class)
public class TrendReleaseActivityTest {

    /**
     * Reads the text from the app's own toast layout by its view id, not from the toast's plain
     * text.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString();
    }

    /**
     * A bare UserInfoBean holding only the id is saved, so the screen sees a signed-in user
     * without any sign-in request.
     */
    static TrendReleaseActivity start(Intent intent) {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        TrendReleaseActivity activity = Robolectric.buildActivity(TrendReleaseActivity.class, intent).setup().get();
        // Runs the tasks posted during setup, so the views already reflect the intent's extras
        // when the test looks at them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A picture picked from the album shows in the photo row, and its delete mark takes it out. */
    @Test
    public void picksAndRemovesAPicture() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album's query is answered by the ImagePickDialogTest.Images provider registered
        // below under MediaStore's authority, and its newest entry is this 40x30 PNG, so the album
        // lists this file.
        ImagePickDialogTest.Images.newest = photo.getPath();
        Robolectric.setupContentProvider(ImagePickDialogTest.Images.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TrendReleaseActivity release = start(new Intent());

        release.findViewById(R.id.iv_take_photo).performClick();
        ShadowLooper.idleMainLooper();
        ActionSheetDialog sheet = (ActionSheetDialog) ShadowDialog.getLatestDialog();
        sheet.mLayoutItems.getChildAt(1).performClick(); // the album
        // Robolectric only records started activities, so each step of the chain (release, picker,
        // album) is built by hand from the next intent started for a result.
        Intent toPicker = shadowOf(release).getNextStartedActivityForResult().intent;
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, toPicker).setup().get();
        Intent toAlbum = shadowOf(picker).getNextStartedActivityForResult().intent;
        PickerAlbumActivity album = Robolectric.buildActivity(PickerAlbumActivity.class, toAlbum).setup().get();
        // The album fills its adapter asynchronously, so this loop waits until it has at least one
        // item.
        for (int i = 0; i < 100 && album.adapter.getCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A null view is enough here: position 0 picks the single listed image, and pickerSend
        // ends the album with its result.
        album.pickerImageGridView.performItemClick(null, 0, 0);
        album.pickerSend.performClick();
        // Results travel back in reverse order, album to picker and then picker to release, each
        // paired with the intent that started it.
        shadowOf(picker).receiveResult(toAlbum, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        shadowOf(release).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        ViewGroup photos = release.findViewById(R.id.ll_photo);
        for (int i = 0; i < 100 && photos.getChildCount() == 0; i++) { // compressed off the main thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, photos.getChildCount());
        // No looper idle follows the click, so the removal and the row being hidden happen on the
        // click itself.
        photos.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(0, photos.getChildCount());
        assertEquals(ViewGroup.GONE, photos.getVisibility());
    }

    /** The drawing panel's 完成 waits for a stroke on the board; the drawing then joins the photo row. */
    @Test
    public void aDrawingIsAddedOnceSomethingIsDrawn() throws InterruptedException {
        TrendReleaseActivity release = start(new Intent());
        release.findViewById(R.id.iv_draw).performClick();
        ShadowLooper.idleMainLooper();
        InputDrawPanelView panel = release.mPanelDraw;
        // 完成 stays disabled until a stroke is finished on the board.
        assertFalse(panel.mTvFinish.isEnabled());
        long now = SystemClock.uptimeMillis();
        // One stroke: down, move and up share the same down time, moving from (20,20) to (60,60).
        panel.mDrawBoardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        panel.mDrawBoardView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 60, 0));
        panel.mDrawBoardView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60, 60, 0));
        assertTrue(panel.mTvFinish.isEnabled());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a second on: a tap within the first is taken as the same tap
        // Only this tap, one second after the stroke, is counted as a new tap.
        panel.mTvFinish.performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS); // the frame card is drawn a second later
        ViewGroup photos = release.findViewById(R.id.ll_photo);
        for (int i = 0; i < 100 && photos.getChildCount() == 0; i++) { // compressed off the main thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The drawing is the only picture, so the row holds exactly one child.
        assertEquals(1, photos.getChildCount());
    }

    /** The bar's picture button opens the picture or video choice, its gift button the settings where a gift is picked. */
    @Test
    public void pictureAndGiftButtonsOpenTheirChoices() {
        TrendReleaseActivity release = start(new Intent());
        release.findViewById(R.id.iv_take_pic).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        // The sheet is dismissed so that the latest dialog after the next click can only be the
        // one that click opened.
        ShadowDialog.getLatestDialog().dismiss();

        release.findViewById(R.id.iv_add_gift).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TrendReleaseSettingDialog);
    }

    /** Text past 300 characters is marked from the 300th on, and publishing it is refused. */
    @Test
    public void refusesTextPastTheLimit() {
        TrendReleaseActivity release = start(new Intent());
        TrendReleaseEditView content = release.findViewById(R.id.et_content);
        // A char array starts as 301 '\0' characters; replacing them yields 301 'a's, one past the
        // limit.
        content.setText(new String(new char[301]).replace('\0', 'a'));
        Spanned text = content.getText();
        // The over-limit span covers [300, 301), only the single character at index 300, the
        // 301st.
        assertEquals(300, text.getSpanStart(content.overSpan));
        assertEquals(301, text.getSpanEnd(content.overSpan));
        release.findViewById(R.id.tv_release).performClick();
        ShadowLooper.idleMainLooper();
        // Publishing over the limit shows the length_limit string as the toast.
        assertEquals(release.getString(R.string.length_limit), toast());

        content.setText("a");
        // Once the text is back under the limit the span is detached, and getSpanStart then
        // returns -1.
        assertEquals(-1, content.getText().getSpanStart(content.overSpan));
    }

    /** Nothing written or added: publishing asks for content. */
    @Test
    public void refusesAnEmptyTrend() {
        // With no text, picture or voice, publishing shows the empty-content prompt.
        TrendReleaseActivity release = start(new Intent());
        release.findViewById(R.id.tv_release).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(release.getString(R.string.trend_release_input_empty_prompt), toast());
    }

    /** A topic and a voice handed in show on the screen; the voice's delete mark takes it off. */
    @Test
    public void showsTheTopicAndVoiceHandedIn() {
        TopicBean topic = new TopicBean();
        topic.setName("travel");
        // The topic, the voice's path and its duration in seconds go in as extras; the duration 5
        // is shown as "5s" on the voice view.
        TrendReleaseActivity release = start(new Intent()
                .putExtra("EXTRA_TREND_RELEASE_TOPIC", topic)
                .putExtra("EXTRA_TREND_RELEASE_AUDIO_PATH", "/sdcard/voice.mp3")
                .putExtra("EXTRA_TREND_RELEASE_AUDIO_DURATION", 5));
        assertEquals(View.VISIBLE, release.findViewById(R.id.layout_topic).getVisibility());
        assertEquals("travel", ((TextView) release.findViewById(R.id.tv_topic_name)).getText().toString());
        assertEquals(View.VISIBLE, release.mAudioPlayView.getVisibility());
        assertEquals("5s", ((TextView) release.mAudioPlayView.findViewById(R.id.tv_second)).getText().toString());

        release.mAudioPlayView.findViewById(R.id.iv_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, release.mAudioPlayView.getVisibility());
        // Removing the voice clears the path the release would send, to an empty string.
        assertEquals("", TrendReleaseActivity.getVoicePath(release));
    }

    /** Nine pictures fill the row: no more can be taken until one is removed. */
    @Test
    public void ninePicturesFillTheRow() throws Exception {
        // Nine items with made-up paths under /sdcard/DCIM, named 0.jpg to 8.jpg.
        TrendReleaseActivity release = start(new Intent());
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            picked.add(new ImageItem("/sdcard/DCIM/" + i + ".jpg", i + ".jpg", "image/jpeg"));
        }
        // Request code 3 is the code under which the screen reads picked media, and
        // MediaPicker.EXTRA_RESULT_ITEMS carries the list.
        release.onActivityResult(3, Activity.RESULT_OK, new Intent()
                .putExtra(MediaPicker.EXTRA_RESULT_ITEMS, picked).putExtra("is_original", true));
        ViewGroup photos = release.findViewById(R.id.ll_photo);
        for (int i = 0; i < 100 && photos.getChildCount() < 9; i++) { // handed on off the main thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(9, photos.getChildCount());
        // At nine pictures the photo button is disabled.
        assertFalse(release.findViewById(R.id.iv_take_photo).isEnabled());

        // Deleting the fifth picture (index 4) leaves eight, and the photo button is enabled
        // again.
        photos.getChildAt(4).findViewById(R.id.iv_delete).performClick();
        assertEquals(8, photos.getChildCount());
        assertTrue(release.findViewById(R.id.iv_take_photo).isEnabled());
    }
}
