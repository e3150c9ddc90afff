package com.renverio.renverio.module.room.ui;

import android.view.View;

import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The open-room screen shows each room type by its picture, and a tap picks the type. */
@RunWith(RobolectricTestRunner.class)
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
}
