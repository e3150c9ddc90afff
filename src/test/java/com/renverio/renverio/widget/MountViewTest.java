package com.renverio.renverio.widget;

import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.session.AppPrefs;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A user's mount enters the room: its SVGA file is decoded, played across the room and removed at the end. */
@RunWith(RobolectricTestRunner.class)
public class MountViewTest {

    @Test
    public void playsTheMountAndLeaves() throws Exception {
        UserInfoBean self = new UserInfoBean();
        self.set_id("10086");
        SessionManager.getInstance().saveUserInfo(self);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppPrefs.getInstance().saveSecretAlt("{\"mountTime\":1000}");
        // a 1.x SVGA file: 400x100, ten frames of the "bg" slot
        StringBuilder frames = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            frames.append(i == 0 ? "" : ",").append("{\"alpha\":1,\"layout\":{\"x\":0,\"y\":0,\"width\":400,\"height\":100}}");
        }
        File file = new File(main.getCacheDir(), "mount.svga");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write(("{\"movie\":{\"viewBox\":{\"width\":400,\"height\":100},\"fps\":20,\"frames\":10},"
                    + "\"sprites\":[{\"imageKey\":\"bg\",\"frames\":[" + frames + "]}]}").getBytes(StandardCharsets.UTF_8));
        }

        // as the room adds a mount entry
        FrameLayout layout = new FrameLayout(main);
        main.setContentView(layout);
        MountView mount = new MountView(main);
        layout.addView(mount);
        mount.showMount(file.getPath(), "小七坐着跑车进来了");
        SVGAImageView image = MountView.getImageView(mount);
        for (int i = 0; i < 100 && !(image.getDrawable() instanceof SVGADrawable); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // decoded, played to its last frame, and gone from the room once it has crossed it
        SVGADrawable drawable = (SVGADrawable) image.getDrawable();
        assertEquals(10, drawable.getVideoItem().getFrames());
        assertEquals(9, drawable.currentFrame);
        assertNull(mount.getParent());
    }
}
