package com.renverio.renverio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.login.api.LoginRepository;
import app.session.AppPreferences;
import app.session.AppPrefs;
import app.session.SessionManager;
import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The app's side of a run against the stand-in backend (BackendRunner): a network, a signed-in user, waiting. */
public final class Backend {

    private Backend() {
    }

    public static BackendServer server() {
        return BackendServer.get();
    }

    /** Gives the device a network that reaches the internet, as a phone on Wi-Fi has. */
    public static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Signs a user of the server's data in as the start, a login and the main screen's start would have: the privacy
     * terms accepted and the SDKs started, the session's token, then the app fetches its user (and signs the IM in
     * with it, as a login does), the UI config and the init data.
     */
    public static void signIn(String userId) {
        online();
        AppPreferences.getInstance().acceptPrivacy();
        App.getInstance().initSdks();
        AppPrefs.getInstance().setToken(server().signIn(userId));
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> LoginRepository.getInstance().loginIm(null), error -> { });
        SessionManager.getInstance().fetchUiConfig().subscribe(config -> { }, error -> { });
        SessionManager.getInstance().fetchInitData().subscribe(data -> { }, error -> { });
        await();
    }

    /**
     * Runs the main looper, its clock going on with the real one, until the app's requests are answered and handled:
     * the server quiet, no worker of the app's (Rx, Glide, ARouter) at work, the looper idle (10 s at most).
     */
    public static void await() {
        long end = System.currentTimeMillis() + 10_000;
        server().touch(); // a request that a click has only just handed to a worker is waited for
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        } while (System.currentTimeMillis() < end
                && !(server().isQuiet(150) && !workersBusy() && ShadowLooper.shadowMainLooper().isIdle()));
        ShadowLooper.idleMainLooper();
    }

    /** Waits (10 s at most) until no request is under way: the server quiet and no worker of the app's at work. */
    static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !(server().isQuiet(150) && !workersBusy())) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * The code the server sent to the phone in its log from line {@code seen[0]} on, as the SMS would bring it;
     * {@code seen[0]} moves past that line. Null when none came.
     */
    public static String sentCode(String phone, int[] seen) {
        String sent = "verification code for " + phone + ": ";
        for (int i = 0; i < 50; i++) { // the request may reach the server a moment after the tap
            await();
            List<String> lines = server().logLines();
            for (int n = seen[0]; n < lines.size(); n++) {
                if (lines.get(n).startsWith(sent)) {
                    seen[0] = n + 1;
                    return lines.get(n).substring(sent.length());
                }
            }
        }
        return null;
    }

    /** Whether a worker thread of the app's is running a task (a request, a decode); an idle one waits. */
    private static boolean workersBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("Rx") || name.startsWith("glide-") || name.startsWith("ARouter")) && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }
}
