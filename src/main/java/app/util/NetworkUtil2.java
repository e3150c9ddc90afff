/*
 * Both checks read the capabilities of the active network from ConnectivityManager and test one
 * flag each: the internet capability or the Wi-Fi transport.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * 网络状态
 */
public class NetworkUtil2 {

    /**
     * Whether the active network can reach the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities capabilities = getActiveCapabilities(context);
        // NET_CAPABILITY_INTERNET only says the network is meant to reach the internet; it does
        // not prove that it does.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities capabilities = getActiveCapabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private static NetworkCapabilities getActiveCapabilities(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        // With nothing connected, getActiveNetwork gives null and so do the capabilities, and both
        // checks then report false.
        return manager.getNetworkCapabilities(manager.getActiveNetwork());
    }
}
