package com.renverio.renverio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;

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
     * Signs a user of the server's data in as a login and the main screen's start would have: the session's token,
     * then the app fetches its user and the UI config.
     */
    public static void signIn(String userId) {
        online();
        AppPrefs.getInstance().setToken(server().signIn(userId));
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        SessionManager.getInstance().fetchUiConfig().subscribe(config -> { }, error -> { });
        await();
    }

    /**
     * Runs the main looper, its clock going on with the real one, until the app's requests are answered and handled
     * (10 s at most).
     */
    public static void await() {
        long end = System.currentTimeMillis() + 10_000;
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        } while (System.currentTimeMillis() < end
                && !(server().isQuiet(150) && ShadowLooper.shadowMainLooper().isIdle()));
        ShadowLooper.idleMainLooper();
    }
}
