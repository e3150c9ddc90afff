package com.renverio.renverio.widget.panel;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** The release screen's emoji panel lists the app's emoji set, types an emoji at the cursor, and its delete key takes a whole emoji out. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelViewTest {

    @Test
    public void listsTheSetAndTypesAndDeletesAWholeEmoji() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        release.findViewById(R.id.iv_select_emoji).performClick();
        ShadowLooper.idleMainLooper();
        EmojiPanelView panel = release.findViewById(R.id.panel_emoji);
        assertEquals(View.VISIBLE, release.findViewById(R.id.kpl_panel_view).getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 720, 600); // the panel's height is the keyboard's, which the host has none of
        assertEquals(80 + 1, panel.mSystemView.getAdapter().getItemCount()); // the 80 emoji of assets/emoji.json, and the footer

        EditText content = release.findViewById(R.id.et_content);
        content.setText("ab");
        content.setSelection(1);
        panel.mSystemView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("a\uD83D\uDE01b", content.getText().toString());
        assertEquals(3, content.getSelectionStart());

        panel.findViewById(R.id.iv_back).performClick();
        assertEquals("ab", content.getText().toString());
    }
}
