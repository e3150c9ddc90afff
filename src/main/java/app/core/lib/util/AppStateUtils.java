package app.core.lib.util;

import com.renverio.renverio.bean.MusicBean;

import java.io.File;

import app.callback.ValueCallback;
import app.config.AppConstants;

/**
 * App-wide state: the screen state the app is in, and the music files it holds on the device.
 */
public class AppStateUtils {

    private static volatile Object currentState;

    public static void setCurrentState(Object state) {
        currentState = state;
    }

    public static Object getCurrentState() {
        return currentState;
    }

    /**
     * Hands on each music file in the music folder as a local music, named by its file (the
     * file's name is the music's MD5), in no set order.
     */
    public static void scanMusics(ValueCallback<MusicBean> callback) {
        File[] files = new File(AppConstants.MUSIC_DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.isFile() || file.length() == 0) {
                continue;
            }
            MusicBean music = new MusicBean();
            music.setName(file.getName());
            music.setMd5value(file.getName());
            music.setLocalPath(file.getAbsolutePath());
            music.setState(1);
            music.setScan(true);
            callback.onValue(music);
        }
    }
}
