/*
 * Checks the quiet-hours rows of the alerts screen. The first test stores a settings bean with
 * live-start on and an active range from 22:30 to 07:00, linked through to-one targets. It clears
 * the session's user cache and expects the rows shown along with the start time. It then opens the
 * time picker, moves the hour wheel to 21 and confirms; it expects 21:30 both right away and on a
 * rebuilt screen, with the end time and live-start unchanged. The second test has no stored range
 * and expects the rows hidden until the switch is on, with the picker opening at hour 23.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.NoDisturbTimeRange;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Quiet hours: the stored range shows, a picked time is kept in the session's settings and shows again; so does the
 * live-start alert.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingMsgAlertActivityTest {

    @Test
    public void pickedQuietStartIsKeptAndShownWhenReopened() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        UserSettingBean setting = new UserSettingBean();
        NoDisturbTimeRange range = new NoDisturbTimeRange();
        range.setOn(true);
        setting.setLiveRemind(true);
        range.setStart("22:30");
        range.setEnd("07:00");
        // The settings and the range are attached through their to-one targets, and they are the
        // objects saved with the user.
        user.getSettingToOne().setTarget(setting);
        setting.getNoDisturbTimeRangeToOne().setTarget(range);
        SessionManager.getInstance().saveUserInfo(user);
        // The cache is cleared after saving, so the screen gets the user from what was saved
        // rather than from the object built here.
        SessionManager.getInstance().clearUserCache();

        ActivityController<SettingMsgAlertActivity> first = Robolectric.buildActivity(SettingMsgAlertActivity.class).setup();
        SettingMsgAlertActivity alert = first.get();
        assertTrue(((Switch) alert.findViewById(R.id.switch_quiet_hour)).isChecked());
        assertEquals("22:30", text(alert, R.id.tv_quiet_start));
        assertEquals(View.VISIBLE, alert.findViewById(R.id.layout_quiet_setting).getVisibility());

        alert.findViewById(R.id.id_setting_msg_alert_activity_3).performClick();
        // The picker opens on the stored start, so the hour in its selected calendar reads 22.
        assertEquals(22, alert.mTimePicker.selected.get(Calendar.HOUR_OF_DAY));
        // Wheel 3 is the one whose change moves the start hour: the value 21 is looked up in that
        // wheel's list, and its index is passed to onWheel just as a scroll would pass it.
        alert.mTimePicker.onWheel(3, alert.mTimePicker.values.get(3).indexOf(21));
        // The confirm button is found by its text through findText, searching the dialog window's
        // view tree.
        findText(alert.mTimePicker.dialog.getWindow().getDecorView(), "确定").performClick();
        // Only the hour changed, so 22:30 becomes 21:30 and the minutes are kept.
        assertEquals("21:30", text(alert, R.id.tv_quiet_start));
        first.pause().stop().destroy();
        ShadowLooper.idleMainLooper();

        SettingMsgAlertActivity reopened = Robolectric.buildActivity(SettingMsgAlertActivity.class).setup().get();
        assertEquals("21:30", text(reopened, R.id.tv_quiet_start));
        assertEquals("07:00", text(reopened, R.id.tv_quiet_end));
        assertTrue(((Switch) reopened.findViewById(R.id.switch_live_start)).isChecked());
    }

    @Test
    public void withNoStoredRangeTheQuietRowsAreHiddenAndStartOpensTheDefault() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        user.setSetting(new UserSettingBean());
        SessionManager.getInstance().saveUserInfo(user);

        SettingMsgAlertActivity alert = Robolectric.buildActivity(SettingMsgAlertActivity.class).setup().get();
        assertEquals(View.GONE, alert.findViewById(R.id.layout_quiet_setting).getVisibility());
        ((Switch) alert.findViewById(R.id.switch_quiet_hour)).setChecked(true);
        assertEquals(View.VISIBLE, alert.findViewById(R.id.layout_quiet_setting).getVisibility());
        alert.findViewById(R.id.id_setting_msg_alert_activity_3).performClick();
        // With no stored range, the picker opens at hour 23.
        assertEquals(23, alert.mTimePicker.selected.get(Calendar.HOUR_OF_DAY));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, so a label whose text is not a plain
        // String still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth-first and returns the first match in child order, or null when no view in
        // the tree has the text.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
