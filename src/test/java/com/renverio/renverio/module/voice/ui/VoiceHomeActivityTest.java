/*
 * Runs the voice screens end to end against the backend. A group is made with a title and a PNG
 * cover and must be listed first on the home screen. A recorded clip is then published into it
 * with a tag and a cover, then liked and commented on, and finally the group itself is liked.
 * Results are always read back from freshly built screens, so the server's copy is what gets
 * checked. A second test opens a group id the server does not have and reads the toast. Small
 * static helpers write cache files, click a list's first row and collect group names.
 */
package com.renverio.renverio.module.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;

import app.util.upload.CosUploader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Voice cards against the stand-in server: a group made, a recorded voice put in it, liked and commented, listed back. */
@RunWith(BackendRunner.class)
public class VoiceHomeActivityTest {

    /**
     * Writes the bytes into the app's cache directory under the given name, overwriting any
     * earlier file of that name. The try-with-resources closes the stream even when the write
     * throws.
     */
    static File file(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * A RecyclerView only creates view holders during layout, so the list is measured and laid out
     * at 720 by 1280 first. Without that, findViewHolderForAdapterPosition(0) returns null and the
     * click throws.
     */
    static void clickFirst(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /**
     * Keeps the adapter's order, so the caller's toString comparison checks the order as well as
     * the names.
     */
    static List<String> names(List<HomeVoiceGroupBean> groups) {
        List<String> names = new ArrayList<>();
        for (HomeVoiceGroupBean group : groups) {
            names.add(group.getName());
        }
        return names;
    }

    @Test
    public void aMadeGroupAndItsVoiceAreListed() throws Exception {
        Backend.signIn("10086");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // Encodes a 40 by 40 ARGB bitmap as PNG at quality 100, so the cover file holds real image
        // bytes.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File cover = file("cover.png", png.toByteArray());

        // a new group, named and with a cover
        VoiceGroupCreateActivity create = Robolectric.buildActivity(VoiceGroupCreateActivity.class).setup().get();
        create.mEtTitle.setText("早安集");
        // Hands the cover path back under file_path, as a picker result would arrive.
        create.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("file_path", cover.getPath()));
        create.findViewById(R.id.tv_action).performClick();
        Backend.await();
        VoiceHomeActivity home = Robolectric.buildActivity(VoiceHomeActivity.class).setup().get();
        Backend.await();
        // The new group must come ahead of the one the server already had.
        assertEquals("[早安集, 睡前小声]", names(home.createdFragment.mAdapter.getData()).toString());
        HomeVoiceGroupBean group = home.createdFragment.mAdapter.getData().get(0);
        // The cover stored on the group must be a key the uploader holds, not just the local path.
        assertTrue(CosUploader.getInstance().exists(group.getCover()));

        // a recorded voice put in it, with a tag and a cover
        MusicBean recorded = new MusicBean();
        // The audio is four arbitrary bytes. Only its upload is checked, not whether it plays.
        recorded.setLocalPath(file("take.aac", new byte[]{9, 8, 7, 6}).getPath());
        recorded.setSeconds(4);
        VoiceCreateActivity voice = Robolectric.buildActivity(VoiceCreateActivity.class,
                new Intent().putExtra("Data", recorded)).setup().get();
        voice.mEtTitle.setText("早安");
        voice.mEtDesc.setText("起床啦");
        voice.findViewById(R.id.tv_group).performClick();
        // The group picker loads its rows from the server, so the response must arrive before its
        // first row is clicked.
        Backend.await();
        // The first row is the new group, since it was listed first above.
        clickFirst(voice.groupDialog.mRvItems);
        voice.findViewById(R.id.tv_tag).performClick();
        Backend.await();
        // The first tag is the one later expected as 温柔 on the card.
        clickFirst(voice.tagDialog.mRvItems);
        voice.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("file_path", cover.getPath()));
        voice.findViewById(R.id.tv_action).performClick();
        Backend.await();

        VoiceGroupDetailActivity detail = Robolectric.buildActivity(VoiceGroupDetailActivity.class,
                new Intent().putExtra("Group", group.get_id())).setup().get();
        Backend.await();
        HomeVoiceBean card = detail.adapter.getData().get(0);
        // Exactly one card is expected: the group held no voices before this one.
        assertEquals(1, detail.adapter.getData().size());
        assertEquals("早安", card.getName());
        assertEquals("[温柔]", card.getTags().toString());
        // md5value holds the uploaded audio's key, checked against the uploader's store.
        assertTrue(CosUploader.getInstance().exists(card.getMd5value()));

        // liked and commented on its page
        VoiceDetailActivity page = Robolectric.buildActivity(VoiceDetailActivity.class,
                new Intent().putExtra("Voice", card.get_id())).setup().get();
        Backend.await();
        page.header.findViewById(R.id.ll_like).performClick();
        Backend.await();
        page.mEtComment.setText("好听");
        page.findViewById(R.id.tv_comment_send).performClick();
        Backend.await();
        // A second detail screen reads the like count and comments back from the server, not from
        // the first screen's state.
        VoiceDetailActivity again = Robolectric.buildActivity(VoiceDetailActivity.class,
                new Intent().putExtra("Voice", card.get_id())).setup().get();
        Backend.await();
        assertEquals(1, again.voice.getLikeCount());
        assertEquals("好听", again.commentAdapter.getData().get(0).getContent());

        // the group's like key likes it, and keeps it out of the favorites
        detail.header.findViewById(R.id.iv_count_like).performClick();
        Backend.await();
        // Reopened so that likeCount and isAddFavorite come from the server after the group-level
        // like.
        VoiceGroupDetailActivity liked = Robolectric.buildActivity(VoiceGroupDetailActivity.class,
                new Intent().putExtra("Group", group.get_id())).setup().get();
        Backend.await();
        assertEquals(1, liked.group.getLikeCount());
        assertFalse(liked.group.isAddFavorite());
    }

    /** A group the server no longer has is told in the server's words. */
    @Test
    public void aGoneGroupIsToldAsTheServerSays() {
        Backend.signIn("10086");
        Robolectric.buildActivity(VoiceGroupDetailActivity.class, new Intent().putExtra("Group", "gone")).setup();
        Backend.await();
        // The error toast is posted to the main looper after the failed response, so the looper is
        // idled after await.
        ShadowLooper.idleMainLooper();
        // The app shows toasts with its own layout, so the text is read from toast_message_view
        // inside the toast's view.
        assertEquals("歌单不存在",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString());
    }
}
