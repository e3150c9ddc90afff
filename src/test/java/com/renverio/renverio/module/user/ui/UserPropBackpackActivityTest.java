/*
 * Signs in, opens the backpack and works through rows by name. It waits for the bubble's clip to
 * load and keep playing, puts a head frame on and takes it off, and renames the user with a card
 * through its dialog. Helpers find a row's position in the names list, scroll to it and act on its
 * tv_use button. They read the backpack field, which is replaced when the screen is rebuilt.
 */
package com.renverio.renverio.module.user.ui;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CardMineBean;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backpack shows the owned chat bubble's clip, wears a head frame and takes it off again, and a rename card renames
 * the user and is used up.
 */
@RunWith(BackendRunner.class)
public class UserPropBackpackActivityTest {

    private UserPropBackpackActivity backpack;

    @Test
    public void wearingAFrameAndUsingACard() throws Exception {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        backpack = Robolectric.buildActivity(UserPropBackpackActivity.class).setup().get();
        Backend.await();
        ShadowLooper.idleMainLooper();
        View bubbleRow = (View) useButton("星星气泡").getParent();
        ImageView bubbleView = bubbleRow.findViewById(R.id.image_svi);
        // Polls up to 100 times at 50 ms, about five seconds in all, idling the main looper each
        // time so the decoded clip can reach the view.
        for (int i = 0; i < 100 && !(bubbleView.getDrawable() instanceof SVGADrawable); i++) {
            Thread.sleep(50); // the clip is decoded off the main thread
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the bubble's clip plays on
        SVGADrawable bubble = (SVGADrawable) bubbleView.getDrawable();
        // After three seconds of looper time the clip's drawable must not have been cleared.
        assertFalse(bubble.cleared);

        use("玫瑰头像框");
        assertEquals("frame_rose", SessionManager.getInstance().getUserInfo().getHeadFrame());
        // The session and the row's label change straight after the click; the refetch that
        // follows checks that the server kept the frame too.
        assertEquals("使用中", useText("玫瑰头像框"));
        refetch();
        assertEquals("frame_rose", SessionManager.getInstance().getUserInfo().getHeadFrame());
        // Using the worn frame a second time takes it off, leaving the server with an empty head
        // frame.
        use("玫瑰头像框");
        refetch();
        assertEquals("", SessionManager.getInstance().getUserInfo().getHeadFrame());

        // Card rows carry their count, so this name means a single rename card; once used, the
        // rebuilt backpack must no longer list it.
        use("更名卡x1");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("小鹿鹿");
        rename.findViewById(R.id.tv_delete).performClick();
        Backend.await();
        refetch();
        assertEquals("小鹿鹿", SessionManager.getInstance().getUserInfo().getNickname());
        backpack = Robolectric.buildActivity(UserPropBackpackActivity.class).setup().get();
        Backend.await();
        assertFalse(names().contains("更名卡x1"));
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (CardMineBean item : backpack.adapter.getData()) {
            // Only items of type card get the x and count suffix; other kinds keep their plain
            // name, which is what use and useButton look up.
            names.add("card".equals(item.getItemType()) ? item.getName() + "x" + item.getCount() : item.getName());
        }
        return names;
    }

    private TextView useButton(String name) {
        int position = names().indexOf(name);
        backpack.mRvProp.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return backpack.mRvProp.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_use);
    }

    private String useText(String name) {
        return useButton(name).getText().toString();
    }

    private void use(String name) {
        useButton(name).performClick();
        Backend.await();
    }

    private static void refetch() {
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.server().touch();
        Backend.await();
    }
}
