/*
 * Keeps app settings in an SPFHelper preference store, with setters that write through and getters
 * that read back. Token, room title, room type and last room theme are also cached in public
 * fields. A setter updates its field only when the store write reports success, and a getter falls
 * back to the store when its field is empty. The two secrets go through a fresh SPFHelper built
 * from the application, are encrypted with CryptoUtil before storing and are decrypted on read;
 * getConfig parses one of them as JSON into a ConfigBean.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import app.core.crypto.CryptoUtil;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.utils.SPFHelper;

public class AppPrefs {

    /**
     * This field is static and reassigned by every constructor call, so building another AppPrefs
     * switches the store that all instances read and write.
     */
    public static SPFHelper prefs;
    public static AppPrefs instance;
    public final String lastRoomThemeKey = "ROOM_LAST_THEME";
    public final String reservedKeyU = "";
    public final String reservedKeyV = "";
    public final String reservedKeyW = "";
    public final String itrtKey = "ITRT";
    public final String reservedKeyT = "";
    public final String reservedKeyS = "";
    public final String reservedKeyN = "";
    public final String reservedKeyO = "";
    public final String reservedKeyP = "";
    public final String reservedKeyJ = "";
    public final String reservedKeyK = "";
    public final String reservedKeyL = "";
    public final String reservedKeyH = "";
    public final String sortKey = "SORT";
    public final String tokenKey = "TOKEN";
    public final String roomTitleKey = "ROOM_TITLE";
    public final String roomTypeKey = "ROOM_TYPE";
    public final String roomThemeKey = "ROOM_THEME";
    public final String drawThemeKey = "drawTheme";
    public final String spyThemeKey = "spyTheme";
    public String lastRoomTheme;
    public String roomTitle;
    public String roomType;
    public String token;

    public AppPrefs(Context context) {
        prefs = new SPFHelper(context, "");
    }

    /**
     * Synchronized lazy creation with the application as context; reset later replaces the
     * instance held here.
     */
    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs(App.getInstance());
        }
        return instance;
    }

    public AppPrefs setToken(String token) {
        // The field changes only when putString2 returns true, so a rejected write leaves the old
        // cached value in place.
        if (prefs.putString2(tokenKey, token)) {
            this.token = token;
        }
        return this;
    }

    public String getToken() {
        // A null or empty cached field, as on a fresh instance, falls through to the stored value,
        // which defaults to empty text.
        if (TextUtils.isEmpty(token)) {
            return prefs.getString(tokenKey, "");
        } else {
            return token;
        }
    }

    public AppPrefs setRoomTitle(String roomTitle) {
        if (prefs.putString2(roomTitleKey, roomTitle)) {
            this.roomTitle = roomTitle;
        }
        return this;
    }

    public String getRoomTitle() {
        if (TextUtils.isEmpty(roomTitle)) {
            return prefs.getString(roomTitleKey, "");
        } else {
            return roomTitle;
        }
    }

    public AppPrefs setRoomType(String roomType) {
        if (prefs.putString2(roomTypeKey, roomType)) {
            this.roomType = roomType;
        }

        return this;
    }

    public String getRoomType() {
        if (TextUtils.isEmpty(roomType)) {
            return prefs.getString(roomTypeKey, "");
        } else {
            return roomType;
        }
    }

    public AppPrefs setLastRoomTheme(String lastRoomTheme) {
        if (prefs.putString2(lastRoomThemeKey, lastRoomTheme)) {
            this.lastRoomTheme = lastRoomTheme;
        }

        return this;
    }

    public void setRawValue(String value) {
        prefs.putString2(reservedKeyN, value);
    }

    public void setStringValue(String value) {
        prefs.putString2(reservedKeyJ, value);
    }

    public String getStringValue() {
        return prefs.getString(reservedKeyJ, "");
    }

    public String getRawValue() {
        // Unlike the other string getters, this one defaults to null when nothing is stored, so
        // callers must handle null.
        return prefs.getString(reservedKeyN, (String)null);
    }

    public String getLastRoomTheme() {
        if (TextUtils.isEmpty(lastRoomTheme)) {
            return prefs.getString(lastRoomThemeKey, "");
        } else {
            return lastRoomTheme;
        }
    }

    public void setMicControlGuideShown(boolean isShown) {
        // This flag uses a literal key rather than one of the key fields above.
        prefs.putBoolean2("roomMicControlGuide", isShown);
    }

    public boolean isMicControlGuideShown() {
        return prefs.getBoolean("roomMicControlGuide", false);
    }

    public void setFlag(boolean enabled) {
        prefs.putBoolean2(reservedKeyO, enabled);
    }

    public boolean isFlagSet() {
        return prefs.getBoolean(reservedKeyO, false);
    }

    public void setFlagAlt(boolean enabled) {
        prefs.putBoolean2(reservedKeyP, enabled);
    }

    public boolean isFlagSetAlt() {
        return prefs.getBoolean(reservedKeyP, false);
    }

    public AppPrefs setLongValue(long value) {
        prefs.putLong2(reservedKeyU, value);
        return this;
    }

    public AppPrefs setLongValueAlt(long value) {
        prefs.putLong2(reservedKeyS, value);
        return this;
    }

    public long getStoredLong() {
        // Both long getters return 0 when nothing has been stored under their key.
        return prefs.getLong(reservedKeyU, 0L);
    }

    public long getStoredLongValue() {
        return prefs.getLong(reservedKeyS, 0L);
    }

    public String getStoredString() {
        return prefs.getString(reservedKeyV, "");
    }

    public AppPrefs setItrt(long time) {
        prefs.putLong2(itrtKey, time);
        return this;
    }

    public long getItrt() {
        // Returns 0 until setItrt or recordLogin has stored a value.
        return prefs.getLong(itrtKey, 0L);
    }

    /**
     * Stores the time of this login under the ITRT key.
     */
    public AppPrefs recordLogin() {
        // Stores epoch milliseconds, so getItrt afterwards returns the time of this call.
        return setItrt(System.currentTimeMillis());
    }

    public AppPrefs reset() {
        // Clears every entry in the shared store, then builds a new instance so all cached fields
        // start empty. References to the old instance keep their old cached fields, but the static
        // prefs now point at the new store.
        prefs.clear2();
        instance = new AppPrefs(App.getInstance());
        return instance;
    }

    public AppPrefs saveSecret(String secret) {
        // Null or empty secrets are stored as given without encryption, which matches getSecret
        // skipping decryption for empty values.
        if (!TextUtils.isEmpty(secret)) {
            secret = CryptoUtil.encrypt(secret, "");
        }

        (new SPFHelper(App.getInstance())).putString2(reservedKeyV, secret);
        return this;
    }

    public AppPrefs saveSecretAlt(String secret) {
        if (!TextUtils.isEmpty(secret)) {
            secret = CryptoUtil.encrypt(secret, "");
        }

        (new SPFHelper(App.getInstance())).putString2(reservedKeyW, secret);
        return this;
    }

    public String getSecret() {
        String secret = (new SPFHelper(App.getInstance())).getString(reservedKeyV, "");
        // Only non-empty stored text is decrypted; empty text is returned unchanged.
        return !TextUtils.isEmpty(secret) ? CryptoUtil.decrypt(secret, "") : secret;
    }

    public String getSecretCopy() {
        String secret = (new SPFHelper(App.getInstance())).getString(reservedKeyW, "");
        return !TextUtils.isEmpty(secret) ? CryptoUtil.decrypt(secret, "") : secret;
    }

    public ConfigBean getConfig() {
        // Reads through the shared instance rather than this one. Gson returns null for empty
        // input, which is replaced by a default ConfigBean; malformed JSON makes Gson throw
        // instead.
        ConfigBean config = App.getGson().fromJson(getInstance().getSecretCopy(), ConfigBean.class);
        if (config == null) {
            config = new ConfigBean();
        }

        return config;
    }

    public AppPrefs setSortEnabled(boolean enabled) {
        prefs.putBoolean2(sortKey, enabled);
        return this;
    }

    public boolean isSortEnabledValue() {
        return prefs.getBoolean(sortKey, false);
    }

    public boolean isEnabledByDefault() {
        // Defaults to true when unset, unlike the other boolean getters.
        return prefs.getBoolean(reservedKeyT, true);
    }
}
