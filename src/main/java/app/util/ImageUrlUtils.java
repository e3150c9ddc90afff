/*
 * Maps the keys the server sends to absolute urls, with buildUrl as the one place that decides the
 * form. It stringifies and trims the key. It passes through http(s), file: and content: values and
 * paths inside the app's data folder, and otherwise joins the store address, an optional folder
 * and the key with single slashes. Most of the many getters are aliases, either with no folder or
 * with one fixed folder. getResizedUrl and getOriginalUrl add and strip the store's thumbnail
 * query. generateName backs every upload-name helper.
 */
package app.util;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.renverio.renverio.App;

import java.util.UUID;

/**
 * Turns the file keys the server hands out (head, gift, cover, effect ...) into download urls on
 * the file store, and makes unique names for uploads. A key that is already a url or a local path
 * is returned as it is. The store's address is the setting app.cdn.url.
 */
public class ImageUrlUtils {

    /**
     * The value is read once, as a JVM system property, when the class loads, so later changes to
     * that property are never seen.
     */
    private static final String CDN_URL = System.getProperty("app.cdn.url", "http://cos.app.example");

    /** Joins the store address, a folder and a key; empty key gives "". */
    public static String buildUrl(String folder, Object key) {
        // String.valueOf lets numeric ids work as keys: the id 123 becomes "123". Null and
        // whitespace-only keys both end up as "".
        String path = key == null ? "" : String.valueOf(key).trim();
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // The prefix tests are case-sensitive. The local path test uses the parent of the app's
        // files folder, so files the app saved itself are not sent to the store. This needs
        // App.getInstance() to be ready.
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("file:")
                || path.startsWith("content:") || path.startsWith(App.getInstance().getFilesDir().getParent())) {
            return path;
        }
        // For example, folder "/headframe/" and key "12/" give CDN_URL + "/headframe/12", because
        // trimSlashes strips both ends before the single '/' joins.
        StringBuilder url = new StringBuilder(CDN_URL);
        if (!TextUtils.isEmpty(folder)) {
            url.append('/').append(trimSlashes(folder));
        }
        return url.append('/').append(trimSlashes(path)).toString();
    }

    public static String buildUrl(Object key) {
        return buildUrl("", key);
    }

    /** The url of a picture scaled down by the store to the given width in px. */
    public static String getResizedUrl(Object key, int width) {
        // The url comes back unchanged when it is empty, when the width is 0 or less, when it is
        // not on the store (passed-through or local), or when it already has a query, so the
        // thumbnail query is never added twice. For example, key "a.jpg" and width 300 give
        // CDN_URL + "/a.jpg?imageMogr2/thumbnail/300x".
        String url = buildUrl(key);
        if (TextUtils.isEmpty(url) || width <= 0 || !url.startsWith(CDN_URL) || url.contains("?")) {
            return url;
        }
        return url + "?imageMogr2/thumbnail/" + width + "x";
    }

    /** The url of a picture without the store's scaling. */
    public static String getOriginalUrl(Object key) {
        String url = buildUrl(key);
        // buildUrl passes full urls through, so a resized url given as the key comes back cut at
        // its first "?imageMogr2". A key without that query is returned as buildUrl made it.
        int query = url.indexOf("?imageMogr2");
        return query >= 0 ? url.substring(0, query) : url;
    }

    public static String addSignature(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // The current millis go in as t, so each call yields a different string and caches keyed
        // by url treat it as new. "&" is used when the url already has a query.
        return url + (url.contains("?") ? "&" : "?") + "t=" + System.currentTimeMillis();
    }

    /** Fetches a picture into Glide's cache ahead of its showing. */
    public static void preload(Object key) {
        String url = buildUrl(key);
        if (!TextUtils.isEmpty(url)) {
            // With no target, preload fetches and decodes the image into Glide's caches at its
            // original size. The application context keeps the request off any screen's lifecycle.
            // An empty url is skipped, so absent keys start no request.
            Glide.with(App.getInstance()).load(url).preload();
        }
    }

    public static String toCacheName(String fileName) {
        // Puts the name under the "video" folder with the same pass-through rules as any other
        // key.
        return buildUrl("video", fileName);
    }

    /** A name no other upload has: time, then a random part. */
    public static String generateName() {
        // The result has the form "<millis>_<12 hex chars>". The 12 characters are taken from a
        // random UUID with its dashes removed. Because the millis come first, names made in the
        // same run order by creation time.
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    public static String generateFileKey() {
        // This method and the six after it return generateName() unchanged, with no file
        // extension; generateVideoName is the only one that adds one.
        return generateName();
    }

    public static String generateFileName() {
        return generateName();
    }

    public static String newFileName() {
        return generateName();
    }

    public static String newTrendFileName() {
        return generateName();
    }

    public static String newVoiceFileName() {
        return generateName();
    }

    public static String randomFileName() {
        return generateName();
    }

    public static String uniqueName() {
        return generateName();
    }

    public static String generateVideoName() {
        return generateName() + ".mp4";
    }

    // keys that already hold their path

    public static String getImageUrl(Object key) {
        // Adds no folder, like most getters in this group, so the key must already carry its own
        // folder.
        return buildUrl(key);
    }

    public static String getFullUrl(Object key) {
        return buildUrl(key);
    }

    public static String getFullImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String toFullUrl(Object key) {
        return buildUrl(key);
    }

    public static String toImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String toUrl(Object key) {
        return buildUrl(key);
    }

    public static String getUrl(Object key) {
        return buildUrl(key);
    }

    public static String imageUrl(Object key) {
        return buildUrl(key);
    }

    public static String resolveUrl(Object key) {
        return buildUrl(key);
    }

    public static String buildImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String formatImageUrl(Object key) {
        return buildUrl(key);
    }

    /** A picture sent in a room's chat, uploaded under chatRoomCaches/ (RoomLiveFragment.uploadChatImage). */
    public static String originalImageUrl(Object key) {
        // For example, key "x.jpg" gives CDN_URL + "/chatRoomCaches/x.jpg", while a full url key
        // is returned untouched.
        return buildUrl("chatRoomCaches", key);
    }

    public static String getFileUrl(Object key) {
        return buildUrl(key);
    }

    public static String getAvatarUrl(Object key) {
        return buildUrl(key);
    }

    public static String getHeadUrl(Object key) {
        return buildUrl(key);
    }

    public static String toHeadUrl(Object key) {
        return buildUrl(key);
    }

    public static String getFamilyAvatarUrl(Object key) {
        return buildUrl(key);
    }

    public static String getWishImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String getCoverUrl(Object key) {
        return buildUrl(key);
    }

    public static String getIconUrl(Object key) {
        return buildUrl(key);
    }

    public static String toIconUrl(Object key) {
        return buildUrl(key);
    }

    public static String getGiftImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String giftImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String getGiftUrl(Object key) {
        return buildUrl(key);
    }

    public static String propsImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String getItemImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String getMagicItemImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String getCardImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String getCardUrl(Object key) {
        return buildUrl(key);
    }

    public static String getPieceUrl(Object key) {
        return buildUrl(key);
    }

    public static String getTitleUrl(Object key) {
        return buildUrl(key);
    }

    public static String eggImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String getBroadcastImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String getVideoUrl(Object key) {
        return buildUrl(key);
    }

    public static String getAudioUrl(Object key) {
        return buildUrl(key);
    }

    public static String getVoiceUrl(Object key) {
        return buildUrl(key);
    }

    public static String getVoiceFileUrl(Object key) {
        return buildUrl(key);
    }

    /** A custom room background, uploaded under roomBg/ (RoomThemeCustomFragment); a local path stays as it is. */
    public static String getCustomImageUrl(Object key) {
        return buildUrl("roomBg", key);
    }

    public static String getCustomThemeImageUrl(Object key) {
        // Uses the same "roomBg" folder as getCustomImageUrl.
        return buildUrl("roomBg", key);
    }

    public static String getThemeBgUrl(Object key) {
        return buildUrl(key);
    }

    public static String getDrawImageUrl(Object key) {
        return buildUrl(key);
    }

    public static String getFrameUrl(Object key) {
        return buildUrl(key);
    }

    // keys that are bare ids or names: the folder tells the kind

    public static String getHeadFrameUrl(Object id) {
        // For example, id 5 gives CDN_URL + "/headframe/5"; no extension is added, unlike the game
        // and theme icons.
        return buildUrl("headframe", id);
    }

    public static String getChatBubbleUrl(Object id) {
        return buildUrl("chatbubble", id);
    }

    public static String getBubbleUrl(Object id) {
        return getChatBubbleUrl(id);
    }

    public static String getVoiceImageUrl(Object voiceId) {
        return buildUrl("voice", voiceId);
    }

    public static String getVoiceAvatarUrl(Object voiceId) {
        return getVoiceImageUrl(voiceId);
    }

    public static String getGameIconUrl(Object game) {
        // ".png" is appended before buildUrl sees the key, so the empty-key shortcut never
        // applies; game 3 gives CDN_URL + "/game/3.png".
        return buildUrl("game", game + ".png");
    }

    public static String getThemeImageUrl(Object themeType) {
        return buildUrl("theme", themeType + ".png");
    }

    public static String getThemeUrl(Object themeType) {
        return getThemeImageUrl(themeType);
    }

    public static String getFuncIconUrl(Object name) {
        return buildUrl("func", name);
    }

    public static String getLiaoTaImageUrl(Object name) {
        return buildUrl("liaota", name);
    }

    public static String getEffectUrl(Object name) {
        return buildUrl("effect", name);
    }

    public static String getMountUrl(Object name) {
        // Mounts share the "effect" folder with getEffectUrl.
        return buildUrl("effect", name);
    }

    public static String getResourceUrl(Object name) {
        return buildUrl(name);
    }

    public static String emojiUrl(Object name) {
        // Uses folder "emoj", as getCustomEmojiUrl does; getStickerUrl uses the separate folder
        // "emoji".
        return buildUrl("emoj", name);
    }

    public static String getStickerUrl(Object name) {
        return buildUrl("emoji", name);
    }

    public static String getCustomEmojiUrl(Object name) {
        return buildUrl("emoj", name);
    }

    // scaled pictures

    public static String getSizedUrl(Object key, int width) {
        return getResizedUrl(key, width);
    }

    public static String getThumbUrl(Object key, int width) {
        return getResizedUrl(key, width);
    }

    public static String getThumbUrl(Object key) {
        // Defaults to a width of 200 px.
        return getResizedUrl(key, 200);
    }

    public static String getThumbnailUrl(Object key, int width) {
        return getResizedUrl(key, width);
    }

    public static String thumbnailUrl(Object key, int width) {
        return getResizedUrl(key, width);
    }

    public static String resize(Object key, int width) {
        return getResizedUrl(key, width);
    }

    public static String resizeUrl(Object key, int width) {
        return getResizedUrl(key, width);
    }

    /**
     * Strips only leading and trailing '/' and keeps inner ones, so "/a/b/" becomes "a/b" and
     * "///" becomes "". Moving two indexes inward means only one substring is built.
     */
    private static String trimSlashes(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == '/') {
            start++;
        }
        while (end > start && s.charAt(end - 1) == '/') {
            end--;
        }
        return s.substring(start, end);
    }
}
