package com.renverio.renverio.module.room.ui;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameRoomListBean;

import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The open-room screen shows each room type by its picture, and a tap picks the type; opening a room: the app enters the
 * room the server opened, and the room is listed under its type with its title.
 */
@RunWith(BackendRunner.class)
public class RoomOpenActivityTest {

    @Test
    public void showsTheTypesAndPicksOne() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        user.setNickname("小明");
        SessionManager.getInstance().saveUserInfo(user);
        RoomOpenActivity open = Robolectric.buildActivity(RoomOpenActivity.class).setup().get();
        open.mRvItems.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        open.mRvItems.layout(0, 0, 720, 1280);

        assertEquals("小明", open.mEtTitle.getText().toString());
        assertEquals("chat", open.adapter.getSelected().getName());
        View radio = open.mRvItems.findViewHolderForAdapterPosition(2).itemView;
        assertNotNull(radio.getBackground());
        radio.performClick();
        assertEquals("radio", open.adapter.getSelected().getName());
    }

    @Test
    public void openedRoomIsEnteredAndListed() {
        // ARouter keeps the context it was first started with; this test is a new app, as a new process would be
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        // a user of the data file who has no room yet
        Backend.signIn("10011");
        RoomOpenActivity open = Robolectric.buildActivity(RoomOpenActivity.class).setup().get();
        open.mEtTitle.setText("梨花的茶话会");
        open.adapter.setSelectedIndex(0);
        open.findViewById(R.id.id_room_open_activity).performClick();
        Intent entered = null;
        for (int i = 0; i < 250 && entered == null; i++) { // the route passes ARouter's interceptors on its own thread
            Backend.await();
            entered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(RoomLiveActivity.class.getName(), entered.getComponent().getClassName());
        String roomId = entered.getStringExtra("EXTRA_ROOM_ID");
        List<GameRoomListBean.GameRoomBean> listed = new ArrayList<>();
        RoomRemoteManager.getInstance().getGameRoomList("chat,bigBed,cpBed", 1, 30).subscribe(rooms -> listed.addAll(rooms.getList()));
        Backend.await();
        GameRoomListBean.GameRoomBean room = listed.stream().filter(r -> r.get_id().equals(roomId)).findFirst().get();
        assertEquals("梨花的茶话会", room.getTitle());
        assertEquals("梨花", room.getRoomOwner().getNickname());
    }
}
