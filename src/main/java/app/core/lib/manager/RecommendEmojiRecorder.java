package app.core.lib.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.renverio.renverio.App;

/**
 * Remembers, across restarts, the chat sessions in which a message has been sent, where the
 * recommended emoji row is no longer offered.
 */
public class RecommendEmojiRecorder {
    private static final RecommendEmojiRecorder INSTANCE = new RecommendEmojiRecorder();

    public static RecommendEmojiRecorder getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("recommend_emoji", Context.MODE_PRIVATE);
    }

    public boolean isUsed(String sessionId) {
        return prefs().getBoolean(sessionId, false);
    }

    public void markUsed(String sessionId) {
        prefs().edit().putBoolean(sessionId, true).apply();
    }
}
