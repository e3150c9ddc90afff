package com.renverio.renverio.module.setting.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.AccountChildBean;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity;

import app.login.api.LoginRepository;
import app.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screens against the stand-in backend: the phone, the password, account users, closing, settings. */
@RunWith(BackendRunner.class)
public class SettingAccountActivityBackendTest {

    private Activity current;

    @Before
    public void start() {
        ARouter.openDebug(); // ARouter keeps the app it was first started with; each test is a new app
        ARouter.getInstance().destroy();
        ARouter.init(App.getInstance());
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4"); // a phone has one
        Backend.signIn("10086");
    }

    @After
    public void clicksDone() {
        ShadowLooper.idleMainLooper(); // a click is taken again once the last one is done, in the next test too
    }

    /** The old phone's code, then the new phone's code: the account shows the new phone masked. */
    @Test
    public void phoneIsChangedWithTheCodesOfBothPhones() {
        SettingAccountActivity account = open(SettingAccountActivity.class, new Intent());
        assertEquals("138****8000", text(account, R.id.tv_phone));
        click(account, R.id.ll_phone);
        SettingAccountVerifyCodeActivity verify = open(SettingAccountVerifyCodeActivity.class, next());
        click(verify, R.id.tv_send_code);
        verify.mEtCode.setText(sentCode("13800138000"));
        SettingAccountSetPhoneActivity setPhone = open(SettingAccountSetPhoneActivity.class, next());
        setPhone.mInputPhone.setText("13511112222");
        click(setPhone, R.id.btn_ok);
        verify = open(SettingAccountVerifyCodeActivity.class, next());
        click(verify, R.id.tv_send_code);
        verify.mEtCode.setText(sentCode("13511112222"));
        account = open(SettingAccountActivity.class, next());
        assertEquals("135****2222", text(account, R.id.tv_phone));

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertEquals("13511112222", SessionManager.getInstance().getUserInfo().getMobile());
    }

    /** A password set after the phone's code signs in; a wrong code is told. */
    @Test
    public void passwordIsSetAfterThePhonesCode() {
        SettingAccountActivity account = open(SettingAccountActivity.class, new Intent());
        click(account, R.id.ll_password);
        SettingAccountVerifyCodeActivity verify = open(SettingAccountVerifyCodeActivity.class, next());
        click(verify, R.id.tv_send_code);
        String code = sentCode("13800138000");
        verify.mEtCode.setText(code.equals("0000") ? "1111" : "0000");
        Backend.await();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast() == null ? latestToast() : ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) {
            verify.mEtCode.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        verify.mEtCode.setText(code);
        LoginSetPWActivity password = open(LoginSetPWActivity.class, next());
        password.mEtPassword.setText("xyz789");
        click(password, R.id.btn_ok);
        assertEquals(SettingAccountActivity.class.getName(), next().getComponent().getClassName());

        List<LoginBean> login = new ArrayList<>();
        LoginRepository.getInstance().loginByPassword("13800138000", "xyz789", null, "86").subscribe(login::add, error -> { });
        Backend.await();
        assertEquals(1, login.size());
    }

    /** A new account user of the same phone, bought with coins, filled in and switched to. */
    @Test
    public void accountUserIsAddedAndSwitchedTo() {
        SettingAccountChildActivity accounts = open(SettingAccountChildActivity.class, new Intent());
        assertEquals("[小鹿]", names(accounts.adapter.getData()));
        accounts.footerView.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy_coin).performClick();
        Backend.await();
        Intent completeIntent = next();
        SettingAccountCompleteActivity complete = open(SettingAccountCompleteActivity.class, completeIntent);
        complete.mEtName.setText("小鹿的小号");
        click(complete, R.id.btn_ok);
        assertTrue(complete.isFinishing());
        shadowOf(accounts).receiveResult(completeIntent, Activity.RESULT_OK, shadowOf(complete).getResultIntent());
        Backend.await();

        assertEquals("小鹿的小号", SessionManager.getInstance().getUserInfo().getNickname());
        assertEquals("13800138000", SessionManager.getInstance().getUserInfo().getMobile());
        accounts = open(SettingAccountChildActivity.class, new Intent());
        assertEquals("[小鹿, 小鹿的小号]", names(accounts.adapter.getData()));
    }

    /** 账号管理: a tap on 消费记录's row checks its box, and with the code sent to the phone 确定 clears that record alone; with no code 确定 takes no tap. */
    @Test
    public void theAccountManagerClearsTheCheckedRecord() {
        Backend.server().store().add("users", "{\"_id\":\"10097\",\"sid\":\"10097\",\"nickname\":\"小满\",\"mobile\":\"13700137000\","
                + "\"nationCode\":\"86\",\"consumeValue\":300,\"heartValue\":70}");
        Backend.signIn("10097");
        SettingAccountManagerActivity manager = open(SettingAccountManagerActivity.class, new Intent());
        assertFalse(manager.mBtnOk.isEnabled());
        click(manager, R.id.layout_consume);
        assertTrue(manager.mRbConsume.isChecked());
        click(manager, R.id.tv_send_code);
        manager.mEtCode.setText(sentCode("13700137000"));
        click(manager, R.id.btn_ok);
        assertTrue(manager.isFinishing());

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertEquals(0, SessionManager.getInstance().getUserInfo().getConsumeValue());
        assertEquals(70, SessionManager.getInstance().getUserInfo().getHeartValue());
    }

    /** 解绑 on a bound WeChat, confirmed, unbinds it on the server too. */
    @Test
    public void weChatIsUnbound() {
        Backend.server().store().add("users", "{\"_id\":\"10098\",\"sid\":\"10098\",\"nickname\":\"小禾\",\"mobile\":\"13700137001\",\"isBindWx\":true}");
        Backend.signIn("10098");
        SettingAccountActivity account = open(SettingAccountActivity.class, new Intent());
        click(account, R.id.ll_bind_wx);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Backend.await();
        assertEquals("去绑定", text(account, R.id.tv_bind_wx));

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertFalse(SessionManager.getInstance().getUserInfo().isBindWx());
    }

    /** Switches saved when the settings screen closes come back with the user. */
    @Test
    public void messageSettingsAreSavedAndReadBack() {
        ActivityController<SettingMsgAlertActivity> screen = Robolectric.buildActivity(SettingMsgAlertActivity.class).setup();
        boolean vibrate = screen.get().mSwitchVibrate.isChecked();
        screen.get().mSwitchVibrate.setChecked(!vibrate);
        screen.pause().stop().destroy(); // the screen saves as it closes
        Backend.await();

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertEquals(!vibrate, SessionManager.getInstance().getUserSetting().isVibrateRemind());
        assertEquals(!vibrate, Robolectric.buildActivity(SettingMsgAlertActivity.class).setup().get().mSwitchVibrate.isChecked());
    }

    /** The server's log lines read so far (a code sent in an earlier test of the class is not this one's). */
    private final int[] logSeen = {Backend.server().logLines().size()};

    /** The code the server sent to the phone since the last one read, as the SMS would bring it. */
    private String sentCode(String phone) {
        return Backend.sentCode(phone, logSeen);
    }

    /** The next screen the app starts (ARouter routes on its own thread). */
    private Intent next() {
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Backend.await();
            next = shadowOf(App.getInstance()).getNextStartedActivity();
            next = next != null || current == null ? next : shadowOf(current).getNextStartedActivity();
        }
        return next;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent.getComponent() != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.await();
        current = activity;
        return activity;
    }

    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper(); // a click is taken once the last one is done
        activity.findViewById(id).performClick();
        Backend.await();
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String names(List<AccountChildBean> users) {
        List<String> names = new ArrayList<>();
        for (AccountChildBean user : users) {
            names.add(user.getNickname());
        }
        return names.toString();
    }
}
