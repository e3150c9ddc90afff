package com.renverio.renverio.module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.music.ui.MusicLrcActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.renverio.renverio.module.setting.ui.SettingDenoiseActivityTest.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The record screen's lyric search against the stand-in server. Its 预览 key opens a page through
 * ARouter, which starts screens from the first test's application: so the test has a class of its own.
 */
@RunWith(BackendRunner.class)
public class MainSearchActivityLyricTest {

    /** A found song's row reads 预览, which opens its lyric page, and the row hands its lyric back. */
    @Test
    public void aLyricIsSearchedPreviewedAndHandedBack() throws Exception {
        Backend.signIn("10086");
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class,
                new Intent().putExtra("type", "lrc").putExtra("data", "晚风")).setup().get();
        Backend.await();
        RecyclerView list = search.mRvResult;
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        TextView preview = list.getChildAt(0).findViewById(R.id.tv_preview);
        assertEquals("预览", preview.getText().toString());
        preview.performClick();
        Intent page = nextStartedActivity();
        assertEquals(MusicLrcActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("晚风", page.getStringExtra("EXTRA_TITLE"));

        list.getChildAt(0).performClick();
        Backend.await();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("[00:00.00]晚风吹过窗台\n[00:00.50]我想起了你", shadowOf(search).getResultIntent().getStringExtra("data"));
    }
}
