package com.renverio.renverio.module.login.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.session.AppPreferences;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.user.data.UserRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up and sign-in through the login screens against the stand-in backend. */
@RunWith(BackendRunner.class)
public class LoginMainActivityBackendTest {

    @Before
    public void start() {
        AppPrefs.getInstance().saveSecretAlt("{}"); // the config a start would have fetched
        ARouter.openDebug(); // ARouter keeps the app it was first started with; each test is a new app
        ARouter.getInstance().destroy();
        ARouter.init(App.getInstance());
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4"); // a phone has one
        Backend.online();
        AppPreferences.getInstance().setCacheTime(0); // no code sent in the last minute
    }

    /**
     * A new phone: the code the server sent, a password, a nickname and gender, then the main screen; the next
     * sign-in is by that password.
     */
    @Test
    public void newPhoneSignsUpThroughCodePasswordAndInfo() {
        LoginCodeActivity code = signIn("13500135000", LoginCodeActivity.class);
        code.mEtCode.setText(sentCode("13500135000"));
        LoginSetPWActivity password = open(next(), LoginSetPWActivity.class);
        password.mEtPassword.setText("abc123");
        password.mBtnOk.performClick();
        LoginSetInfoActivity info = open(next(), LoginSetInfoActivity.class);
        info.mEtName.setText("新来的");
        info.mIvWoman.performClick();
        ShadowLooper.idleMainLooper();
        info.mBtnOk.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await(); // what the server kept of the new user
        UserInfoBean user = SessionManager.getInstance().getUserInfo();
        assertEquals("13500135000", user.getMobile());
        assertEquals("新来的", user.getNickname());
        assertTrue(user.isWoman());
        assertEquals("files/head-woman.png", user.getHead());
        assertTrue(user.isSetPassword());

        LoginPWActivity pw = signIn("13500135000", LoginPWActivity.class);
        pw.mEtPassword.setText("abc123");
        pw.mBtnLogin.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A wrong password shows the server's message. */
    @Test
    public void passwordSignInTellsAWrongPassword() {
        LoginPWActivity pw = signIn("13900139000", LoginPWActivity.class);
        pw.mEtPassword.setText("654321");
        pw.mBtnLogin.performClick();
        Backend.await();
        assertEquals("密码错误", latestToast());
        pw.mEtPassword.setText("123456");
        ShadowLooper.idleMainLooper();
        pw.mBtnLogin.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("阿杰", SessionManager.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginCodeActivity code = signIn("13700137000", LoginCodeActivity.class);
        String sent = sentCode("13700137000");
        code.mEtCode.setText(sent.equals("0000") ? "1111" : "0000");
        Backend.await();
        assertEquals("验证码错误", latestToast());
    }

    /** A banned user is told why and may appeal; the appeal reaches the server. */
    @Test
    public void bannedUserAppeals() {
        Backend.signIn("10086"); // a moderator bans 10012 from signing in for a day
        UserRepository.instance().banUser("10012", "login", 444, 1, "发布广告").subscribe(done -> { }, error -> { });
        Backend.await();
        enterPhone("13600136000");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("账号已被封禁：发布广告", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("举报", ((TextView) dialog.findViewById(R.id.tv_left)).getText().toString());
        dialog.findViewById(R.id.tv_left).performClick();
        LoginReportActivity report = open(next(), LoginReportActivity.class);
        report.mEtContent.setText("没有发广告");
        report.mTvSubmit.performClick();
        Backend.await();
        assertTrue(report.isFinishing());
        assertTrue(Backend.server().logLines().contains("ban appeal of 10012: 没有发广告"));
    }

    private static Activity current;

    /** Types a phone on the login screen, agrees to the terms and asks to sign in. */
    private static void enterPhone(String phone) {
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        current = login;
        login.mEtPhone.setText(phone);
        login.findViewById(R.id.tv_privacy_check).performClick();
        ShadowLooper.idleMainLooper(); // a click is taken once the last one is done
        login.mBtnLoginPhone.performClick();
        Backend.await();
    }

    private static <T extends Activity> T signIn(String phone, Class<T> screen) {
        enterPhone(phone);
        return open(next(), screen);
    }

    /** The server's log lines read so far (a code sent in an earlier test of the class is not this one's). */
    private final int[] logSeen = {Backend.server().logLines().size()};

    /** The code the server sent to the phone since the last one read, as the SMS would bring it. */
    private String sentCode(String phone) {
        return Backend.sentCode(phone, logSeen);
    }

    /** The next screen the app starts (ARouter routes on its own thread). */
    private static Intent next() {
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Backend.await();
            next = shadowOf(App.getInstance()).getNextStartedActivity();
            next = next != null || current == null ? next : shadowOf(current).getNextStartedActivity();
        }
        return next;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        current = activity;
        Backend.await();
        return activity;
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
