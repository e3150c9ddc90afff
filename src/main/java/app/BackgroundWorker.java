package app;

import com.renverio.renverio.App;

import app.config.ConfigRepository;
import app.session.AppLogger;
import app.session.AppPreferences;

/**
 * Started by App once the ApiClient exists: reports this device (version, name, id, OS, channel)
 * to the server, once the user has accepted the privacy terms.
 */
public class BackgroundWorker extends Thread {
    public final App app;

    public BackgroundWorker(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        // Device data leaves the phone only after the privacy terms were accepted, as for the SDKs.
        if (!AppPreferences.getInstance().isPrivacyAccepted()) {
            return;
        }
        ConfigRepository.getInstance()
                .reportDeviceInfo()
                .subscribe(response -> AppLogger.getInstance().log("BackgroundWorker", "reportDevice", String.valueOf(response.getCode())),
                        throwable -> AppLogger.getInstance().logError("BackgroundWorker", "reportDevice", throwable));
    }
}
