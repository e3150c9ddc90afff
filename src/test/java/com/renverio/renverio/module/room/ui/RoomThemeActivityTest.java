/*
 * The first test writes a real JPEG into the cache and opens the theme screen with a custom,
 * coin-paid item pointing at that file. After the backend settles, it checks the custom list's
 * states, the server's log of stored files and the coin balance, reading the balance after
 * fetching the profile again. The second test opens the screen as 10010 with no item. It then
 * walks the custom fragment's laid-out cells and collects the names of the visible tiles in order.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomThemeBean;
import com.renverio.renverio.bean.RoomThemeItem;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A custom room background picked on the theme screen is uploaded, paid for and listed as waiting for review beside the approved ones. */
@RunWith(BackendRunner.class)
public class RoomThemeActivityTest {

    @Test
    public void pickedBackgroundIsUploadedForReview() throws Exception {
        Backend.signIn("10086");
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The bitmap only supplies valid JPEG bytes for the upload to send.
            Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // as the theme screen comes back after the picker
        RoomThemeItem item = new RoomThemeItem();
        // The item has the picker's result: custom type, local file path, upload and set flags,
        // and payment in coin.
        item.setThemeType("custom");
        item.setCustomPath(picked.getPath());
        item.setUpload(true);
        item.setSet(true);
        item.setPayType("coin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomThemeActivity.class).putExtra("EXTRA_THEME", item);
        RoomThemeActivity theme = Robolectric.buildActivity(RoomThemeActivity.class, intent).setup().get();
        Backend.await();

        // Entries without an _id are skipped, so only server-side backgrounds are compared, in
        // list order.
        List<String> states = theme.customFragment.adapter.getData().stream()
                .filter(bean -> bean.get_id() != null).map(RoomThemeBean::getState).collect(Collectors.toList());
        assertEquals(List.of("0", "1"), states);
        // The log line shows the file was stored under /roomBg with the user's id starting its
        // name.
        assertTrue(Backend.server().logLines().stream().anyMatch(line -> line.startsWith("file stored: /roomBg/10086_")));
        // The cached profile predates the charge, so it is fetched again. Errors are ignored here,
        // and the balance check then fails instead.
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertEquals(420, SessionManager.getInstance().getUserInfo().getCoin());
    }

    /** The system backgrounds show as tiles of the screen's shape, each with its picture and name. */
    @Test
    public void systemBackgroundsShowTheirPictures() {
        Backend.signIn("10010");
        RoomThemeActivity theme = Robolectric.buildActivity(RoomThemeActivity.class).setup().get();
        Backend.await();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < theme.customFragment.mRvTheme.getChildCount(); i++) {
            View cell = theme.customFragment.mRvTheme.getChildAt(i);
            TextView name = cell.findViewById(R.id.tv_desc);
            // Only cells whose name label is visible are collected and checked; the others are
            // skipped.
            if (name.getVisibility() == View.VISIBLE) {
                // A height greater than the width gives the screen's portrait shape.
                assertTrue(cell.getHeight() > cell.getWidth());
                assertNotNull(((ImageView) cell.findViewById(R.id.iv_theme)).getDrawable());
                shown.add(name.getText().toString());
            }
        }
        assertEquals(List.of("星球", "深夜", "黄昏", "侣程"), shown);
    }
}
