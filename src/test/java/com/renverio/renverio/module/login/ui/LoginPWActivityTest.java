/*
 * Drives the password login screen against a local socket that records what the app sends and
 * never answers, so one test can check both the request body and the toast shown when the login
 * fails. Setup opens the listener on a free port and starts one reader thread. It marks the active
 * network as having internet, points ApiConfig at the listener, reinitialises the app's managers
 * and runs IO work on the calling thread. Teardown restores RxJava's schedulers and closes the
 * socket. The test types passwords, toggles their visibility and clicks login, then reads the
 * captured bytes from the buffer it shares with the reader thread.
 */
package com.renverio.renverio.module.login.ui;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;

import app.config.ApiConfig;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login: six characters at least, shown on request, sent with the nation; a failed login is told. */
@RunWith(RobolectricTestRunner.class)
public class LoginPWActivityTest {

    private ServerSocket listener;
    /**
     * A StringBuffer because the reader thread appends to it while the test thread reads it.
     */
    private final StringBuffer sent = new StringBuffer();

    /** The app's backend is not part of this build: a socket here reads what is sent and answers nothing. */
    @Before
    public void noServer() throws Exception {
        // Port 0 lets the system pick a free port, which getLocalPort later puts into the server
        // address.
        listener = new ServerSocket(0);
        new Thread(() -> {
            // Only one connection is accepted, and try-with-resources closes it once reading
            // stops.
            try (Socket request = listener.accept()) {
                // The one-second read timeout ends the loop with an exception if the app keeps the
                // connection open without sending more.
                request.setSoTimeout(1000);
                InputStream in = request.getInputStream();
                byte[] buffer = new byte[4096];
                // Reading stops once "channel=" has arrived or the stream ends, so the socket
                // closes without a reply.
                for (int n; !sent.toString().contains("channel=") && (n = in.read(buffer)) > 0; ) {
                    sent.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
                }
            } catch (Exception ignored) {
                // the app sees the connection close either way
            }
        }).start();
        // Without the internet capability on the active network, the request would fail before it
        // left, as in the other login tests; with it, the request reaches the socket.
        ConnectivityManager network = App.getInstance().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        ApiConfig.update("http://localhost:" + listener.getLocalPort());
        // Called after ApiConfig.update, so whatever it builds sees the listener's address.
        App.getInstance().initManager();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() throws Exception {
        RxJavaPlugins.reset();
        listener.close();
    }

    @Test
    public void sixCharactersLogInAndAFailureIsShown() {
        LoginPWActivity pw = Robolectric.buildActivity(LoginPWActivity.class,
                new Intent().putExtra("phone", "13800138000")).setup().get();
        assertEquals("+86 13800138000", pw.mTvPhone.getText().toString());
        // Seven characters with the spaces but five once trimmed, so login stays disabled while
        // the eye icon already shows.
        pw.mEtPassword.setText(" 12345 ");
        assertFalse(pw.mBtnLogin.isEnabled());
        assertEquals(View.VISIBLE, pw.mIvShowPw.getVisibility());
        pw.mEtPassword.setText("123456");
        assertTrue(pw.mBtnLogin.isEnabled());
        pw.mIvShowPw.performClick();
        assertTrue(pw.mEtPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        ShadowLooper.idleMainLooper();
        pw.mBtnLogin.performClick();
        // The captured text is the failure message, so a mismatch shows what was actually sent.
        assertTrue(sent.toString(), sent.toString().contains("mobile=13800138000&password=123456&nationCode=86&"));
        // Only non-empty is checked, because the wording depends on how the closed connection
        // surfaces.
        assertFalse(latestToast().isEmpty());
    }

    /**
     * Idles the main looper so a queued toast is shown, then reads the text of the toast's custom
     * layout; it throws if no toast was shown.
     */
    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view))
                .getText().toString();
    }
}
