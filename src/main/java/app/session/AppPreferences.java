/*
 * Reads and writes app settings through one SPFHelper. Each setting has a typed getter that gives
 * its default at read time and a setter that writes the value back. getInstance builds a single
 * instance lazily over the App context. The group-emoji pair keeps, for each user, a set of
 * group-and-day entries, so a caller can tell whether a group was already recorded on the current
 * server day.
 */
package app.session;

import android.content.Context;

import androidx.collection.ArraySet;

import com.renverio.renverio.App;
import com.renverio.renverio.utils.SPFHelper;

import app.util.DurationFormatter;

import java.util.Set;

/**
 * 应用偏好设置管理类
 *
 * <p>基于 SPFHelper 的偏好设置读写，所有 Key 在此集中管理。</p>
 */
public class AppPreferences {

    /**
     * Shared instance; null until the first getInstance call fills it.
     */
    public static AppPreferences instance;

    // key 枚举 ===================================

    /** 隐私协议是否接受, boolean 默认：false */
    public final String KEY_PRIVACY_ACCEPTED = "S_PRI";

    /** 缓存时间戳, long 默认：0 */
    public final String KEY_CACHE_TIME = "C_T";

    /** Push 通知开关, boolean 默认：true */
    public final String KEY_PUSH_ENABLED = "p_push";

    /** 深色/浅色模式标识, int 默认：-1 */
    public final String KEY_DARK_MODE = "dark_mode";

    /** 语言设置, int 默认：0 */
    public final String KEY_LANGUAGE_MODE = "language_mode";

    /** 语音播放模式, int 默认：0 */
    public final String KEY_VOICE_PLAY_MODE = "messageVoicePlayMode";

    /** 邀请评论标志, boolean 默认：false */
    public final String KEY_INVITE_COMMENT_SHOWN = "inviteComment";

    /** 语音退出引导标志, boolean 默认：false */
    public final String KEY_VOICE_EXIT_GUIDE = "messageVoiceExitGuide";

    /** 房间在线引导标志 */
    public final String KEY_ROOM_ONLINE_GUIDE = "messageRoomOnlineGuide";

    /** 骰子设置引导标志, boolean 默认：false */
    public final String KEY_DICE_SETTING_GUIDE = "messageDiceSettingGuide";

    /** 骰子呼叫引导标志, boolean 默认：false */
    public final String KEY_DICE_CALL_GUIDE = "messageDiceCallGuide";

    /** 房间引导标志 */
    public final String KEY_ROOM_GUIDE = "messageRoomGuide";

    /** TTS 设置, String 默认：空串 */
    public final String KEY_TTS_SETTING = "messageTTSSetting";

    // 群表情 key 后缀，与用户 id 拼接
    /** 群表情每日记录, Set<String> 默认：空集 */
    public final String KEY_GROUP_EMOJI = "_group_emoji";

    /**
     * Every accessor goes through this helper. The getters and setters pass string literals equal
     * to the KEY_ constants, so a renamed key has to change in both places.
     */
    public final SPFHelper preferences;

    // construction =================================

    public AppPreferences(Context context) {
        preferences = new SPFHelper(context);
    }

    /**
     * 获取 AppPreferences 单例
     */
    public static synchronized AppPreferences getInstance() {
        // The method is synchronized, so concurrent first calls create only one instance;
        // App.getInstance() must already exist because it supplies the Context.
        if (instance == null) {
            instance = new AppPreferences(App.getInstance());
        }
        return instance;
    }

    // 业务方法 ================================

    // --- 隐私协议 ---

    public boolean isPrivacyAccepted() {
        // Defaults to false, so the flag stays unaccepted until acceptPrivacy runs; this class has
        // no method that sets it back to false.
        return preferences.getBoolean("S_PRI", false);
    }

    public void acceptPrivacy() {
        preferences.putBoolean2("S_PRI", true);
    }

    // --- 缓存时间 ---

    public long getCacheTime() {
        // Returns 0 when no cache time has been stored.
        return preferences.getLong("C_T", 0L);
    }

    public void setCacheTime(long time) {
        preferences.putLong2("C_T", time);
    }

    // --- Push 设置 ---

    public boolean isPushEnabled() {
        // Unlike the other boolean flags here, push defaults to true when nothing has been stored.
        return preferences.getBoolean("p_push", true);
    }

    public void setPushEnabled(boolean enabled) {
        preferences.putBoolean2("p_push", enabled);
    }

    // --- 深色模式 ---

    public int getDarkMode() {
        // Returns -1 when unset, while the language and voice play modes below default to 0.
        return preferences.getInt("dark_mode", -1);
    }

    public void setDarkMode(int mode) {
        preferences.putInt2("dark_mode", mode);
    }

    // --- 语言设置 ---

    public int getLanguageMode() {
        return preferences.getInt("language_mode", 0);
    }

    public void setLanguageMode(int mode) {
        preferences.putInt2("language_mode", mode);
    }

    // --- 语音播放模式 ---

    public int getVoicePlayMode() {
        return preferences.getInt("messageVoicePlayMode", 0);
    }

    public void setVoicePlayMode(int mode) {
        preferences.putInt2("messageVoicePlayMode", mode);
    }

    // --- 邀请评论 ---

    public boolean isInviteCommentShown() {
        // The invite-comment flag and each guide flag below default to false until their setter
        // stores true.
        return preferences.getBoolean("inviteComment", false);
    }

    public void setInviteCommentShown(boolean shown) {
        preferences.putBoolean2("inviteComment", shown);
    }

    // --- 语音退出引导 ---

    public boolean isVoiceExitGuideShown() {
        return preferences.getBoolean("messageVoiceExitGuide", false);
    }

    public void setVoiceExitGuide(boolean shown) {
        preferences.putBoolean2("messageVoiceExitGuide", shown);
    }

    // --- 骰子引导 ---

    public boolean isDiceSettingGuideShown() {
        return preferences.getBoolean("messageDiceSettingGuide", false);
    }

    public void setDiceSettingGuideShown(boolean shown) {
        preferences.putBoolean2("messageDiceSettingGuide", shown);
    }

    public boolean isDiceCallGuideShown() {
        return preferences.getBoolean("messageDiceCallGuide", false);
    }

    public void setDiceCallGuideShown(boolean shown) {
        preferences.putBoolean2("messageDiceCallGuide", shown);
    }

    // --- TTS 设置 ---

    public String getTtsSetting() {
        // Returns an empty string when nothing has been stored.
        return preferences.getString("messageTTSSetting", "");
    }

    public void setTtsSetting(String value) {
        preferences.putString2("messageTTSSetting", value);
    }

    // --- 群表情 ---

    public boolean hasGroupEmojiRecord(String groupId) {
        // Requires user info to be present, because getUserInfo() is dereferenced directly and a
        // null would throw NullPointerException.
        String userId = SessionManager.getInstance().getUserInfo().get_id();
        // The entry is groupId, an underscore, then the server time formatted with yyyy-MM-dd; for
        // example, group g1 gives g1_ followed by that day's date text, so each new day gives a
        // new entry.
        String userDate = groupId + "_" + DurationFormatter.format(SessionManager.getInstance().getServerTime(), "yyyy-MM-dd");
        // Stored under the user id plus _group_emoji, so each user has a separate set, with an
        // empty ArraySet as the default.
        Set<String> strings = preferences.getStringSet(userId + "_group_emoji", new ArraySet());
        return strings != null && strings.contains(userDate);
    }

    public void addGroupEmojiRecord(String groupId) {
        String userId = SessionManager.getInstance().getUserInfo().get_id();
        String userDate = groupId + "_" + DurationFormatter.format(SessionManager.getInstance().getServerTime(), "yyyy-MM-dd");
        // Copies the stored set into a new ArraySet before adding, so the set returned by the
        // helper is not changed in place.
        Set<String> strings = new ArraySet<>(preferences.getStringSet(userId + "_group_emoji", new ArraySet()));
        strings.add(userDate);
        // Entries are only ever added, so entries from earlier days stay in the stored set.
        preferences.putStringSet2(userId + "_group_emoji", strings);
    }
}
