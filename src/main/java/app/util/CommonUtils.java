/*
 * Static helpers with no fields of their own: list paging and de-duplication, asset reading,
 * package and device queries, request signing, Gson round-trips, image hashing and joining, and
 * ait text. Ait tokens travel in two steps: buildAitString writes each AitBean as prefix, id,
 * separator, name and suffix, and buildAitTextWithCallbacks later finds those tokens, replaces
 * them with "@" plus the name and sets click spans at the new positions. Several methods call
 * App.getInstance(), so the application object must exist first.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.AitBean;
import com.renverio.renverio.bean.ConfigBean;

import app.callback.ItemCallback;
import app.config.AppConstants;
import util.hash.Md5Utils;

import lib.apkchannel.ApkInfo;
import lib.apkchannel.ApkParser;
import lib.image.BitmapHasher;
import com.common.log.Logger;
import lib.text.StringJoinUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class CommonUtils {

    /**
     * 按指定大小将一个List分割为多个List
     */
    public static <T> List<List<T>> partition(List<T> data, int size) {

        List<List<T>> result = new ArrayList<>();

        // Null or empty input, or a size of zero or less, gives an empty result; the size check
        // also keeps the page count below from dividing by zero.
        if (data == null || data.size() == 0 || size <= 0) {
            return result;
        }

        int totalSize = data.size();
        // 实际分成多少页面
        int actual = (data.size() % size > 0) ? (data.size() / size + 1) : (data.size() / size);

        // actual is the page count rounded up: 7 items with size 3 give 7/3 + 1 = 3 pages holding
        // items 0-2, 3-5 and 6, because the bound check below stops the last page at totalSize.
        for (int i = 0; i < actual; i++) {
            List<T> items = new ArrayList<>();
            for (int j = i * size, end = (i + 1) * size; j < end; j++) {
                if (j < totalSize) {
                    items.add(data.get(j));
                }
            }

            result.add(items);
        }

        return result;
    }

    public static String readAssetText(Context context, String file) {
        StringBuilder stringBuilder = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            AssetManager assetManager = context.getAssets();
            inputStreamReader = new InputStreamReader(assetManager.open(file));
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            // readLine drops line endings and the builder appends lines back to back, so a
            // multi-line asset comes back without newlines; on IOException the text read so far is
            // returned, possibly empty.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both readers are closed quietly in finally, so a failed open, which leaves them
            // null, still returns normally.
            org.apache.commons.io.IOUtils.closeQuietly(inputStreamReader);
            org.apache.commons.io.IOUtils.closeQuietly(bufferedReader);
        }

        return stringBuilder.toString();
    }

    /**
     * Keeps the first three characters and everything from index 7, putting four asterisks in
     * place of indices 3 to 6: "12345678901" becomes "123****8901". A string shorter than 7
     * characters makes substring throw.
     */
    public static String maskPhone(String phone) {
        String head = phone.substring(0, 3);
        String tail = phone.substring(7);
        String template = "****";
        return head + template + tail;
    }

    /**
     * 获取本地app版本号码
     */
    public static int getVersionCode(Context context) {
        // Stays 0 when the package manager cannot find this package.
        int currentVersionCode = 0;
        String appName = context.getPackageName();
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(appName, 0);
            currentVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return currentVersionCode;
    }

    public static String getDeviceId() {
        // Starts from the Android ID and keeps a copy in a file under external storage: the first
        // call writes it, later calls return the file's content instead, rewriting the file with
        // the Android ID if the content is empty. Any exception is logged and the value gathered
        // so far is returned trimmed.
        String deviceId = getAndroidId(App.getInstance());

        try {
            // A null or empty Android ID becomes an empty string before anything is written.
            deviceId = TextUtils.isEmpty(deviceId) ? "" : deviceId;
            String root = Environment.getExternalStorageDirectory() + File.separator + "" + File.separator + ".ids" + File.separator;
            if (!FileUtils.dirExists(root)) {
                FileUtils.createDirs(root);
            }

            String path = root + "";
            if (!FileUtils.fileExists(path)) {
                File file = new File(path);
                file.createNewFile();

                FileUtils.writeText(path, deviceId);

            } else {
                deviceId = FileUtils.readText(path);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = CommonUtils.getAndroidId(App.getInstance());
                    FileUtils.writeText(path, deviceId);
                }

            }
        } catch (Exception e) {
            Logger.logError(e);
        }

        return deviceId.trim();
    }

    /**
     * Parses the installed APK at sourceDir for its channel; being static synchronized, concurrent
     * callers hold the CommonUtils class lock and parse one at a time.
     */
    public static synchronized String getApkChannel(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String path = applicationInfo.sourceDir;
        File file = new File(path);
        return getChannelFromApk(file);
    }

    public static String getVersionName() {
        String version = "";
        try {
            version = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return version;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static CharSequence buildAitText(Context context, String text) {
        // Shortcut with no nick and no click callbacks; ait tokens still become spans.
        return buildAitTextWithCallbacks(context, text, "", null, null);
    }

    /**
     * Works by digit count and recursion: the leading digit comes from division, then the
     * remainder goes through a recursive call, with one extra piece appended first when the
     * remainder has fewer digits than its place allows. For 105, digit 1 comes from 105/100, and
     * since 5 has one digit, fewer than two, the extra piece goes in before numberToChinese(5).
     * Numbers with more than five digits return the starting value unchanged.
     */
    public static String numberToChinese(int num) {
        String result = "";
        String numStr = String.valueOf(num);
        if (numStr.length() == 1) {
            result += CommonUtils.digitToChinese(num);
            return result;
        } else if (numStr.length() == 2) {
            if (numStr.substring(0, 1).equals("1")) {
                result += "";
            } else {
                result += CommonUtils.digitToChinese(num / 10);
            }
            result += "";
            result += CommonUtils.numberToChinese(num % 10);
        } else if (numStr.length() == 3) {
            result += CommonUtils.digitToChinese(num / 100);
            result += "";
            if (String.valueOf(num % 100).length() < 2) {
                result += "";
                result += CommonUtils.numberToChinese(num % 100);
            } else {
                result += CommonUtils.numberToChinese(num % 100);
            }
        } else if (numStr.length() == 4) {
            result += CommonUtils.digitToChinese(num / 1000);
            result += "";
            if (String.valueOf(num % 1000).length() < 3) {
                result += "";
                result += CommonUtils.numberToChinese(num % 1000);
            } else {
                result += CommonUtils.numberToChinese(num % 1000);
            }
        } else if (numStr.length() == 5) {
            result += CommonUtils.digitToChinese(num / 10000);
            result += "";
            if (String.valueOf(num % 10000).length() < 4) {
                result += "";
                result += CommonUtils.numberToChinese(num % 10000);
            } else {
                result += CommonUtils.numberToChinese(num % 10000);
            }
        }
        return result;
    }

    /**
     * Scans domainName with domainPattern. Matches containing one of the app's own hosts are
     * skipped, and the first other match decides: its last dot-separated label is tested against
     * tldPattern, and the host counts as invalid when that label does not match. When no match is
     * left to decide, the result is true.
     */
    public static boolean isInvalidHost(String domainName) {
        Pattern domainPattern = Pattern.compile("");
        Pattern tldPattern = Pattern.compile("", Pattern.CASE_INSENSITIVE);

        Matcher matcher = domainPattern.matcher(domainName);
        while (matcher.find()) {
            String domainTldGroup = matcher.group();
            // 自有域名不做校验
            if (domainTldGroup.contains("appsite.example") || domainTldGroup.contains("appsite-cn.example") || domainTldGroup.contains("appmain-cn.example") || domainTldGroup.contains("appmain.example")) {
                continue;
            }

            // split takes a regular expression, so the dot is put in a character class to mean a
            // literal dot.
            String[] groups = domainTldGroup.split("[.]");
            if (groups.length > 0) {
                String tld = groups[groups.length - 1];
                return !tldPattern.matcher(tld).find();
            }
        }
        return true;
    }


    public static String getChannelFromApk(File file) {
        // A parse failure or a null ApkInfo leaves the channel as the empty string.
        String channel = "";
        try {
            ApkInfo info = ApkParser.parse(file);
            if (info != null) {
                channel = info.getChannel();
            }
        } catch (Exception ignored) {
        }
        return channel;
    }


    public static String getDeviceBrand() {
        // The value is the APK channel, not a Build field; with no channel it falls back to
        // "android".
        String deviceBrand = CommonUtils.getApkChannelSafe(App.getInstance());
        deviceBrand = TextUtils.isEmpty(deviceBrand) ? "android" : deviceBrand;
        return deviceBrand;
    }

    /**
     * 获取android id
     */
    public static String getAndroidId(Context context) {
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            // When reading the setting throws, a fresh random UUID is returned, so repeated calls
            // then give different IDs.
            androidId = UUID.randomUUID().toString();
        }

        return androidId;
    }


    /**
     * 去重
     */

    public static <T> List<T> distinct(List<T> list) {
        // Keeps the first occurrence of each element in original order, comparing with equals
        // through contains; each step scans the result, so cost grows with the square of the list
        // size.
        List<T> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!result.contains(list.get(i))) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    public static String formatDecimal(float value) {
        // Up to two fraction digits with trailing zeros dropped: 3.10f gives "3.1" and 2f gives
        // "2".
        DecimalFormat df = new DecimalFormat("##.##");
        return df.format(value);
    }

    /**
     * 判断耳机是否插入
     */
    public static boolean isHeadsetPlugged(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // From Android M on, every input and output device is scanned and Bluetooth A2DP or SCO
        // devices count as well as wired ones; older versions only ask whether a wired headset is
        // on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (AudioDeviceInfo deviceInfo : audioManager.getDevices(AudioManager.GET_DEVICES_ALL)) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                        deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return true;
                }
            }
        } else {
            return audioManager.isWiredHeadsetOn();
        }

        return false;
    }

    /**
     * 格式化显示的数量
     */
    public static String formatCount(int count) {
        // Integer division truncates: 999 stays "999", 12345 becomes "12" and 250000 becomes "25",
        // since from 100000 up the divisor is 10000, not 1000.
        if (count < 1000) {
            return "" + count;
        } else if (count < 100000) {
            return count / 1000 + "";
        } else {
            return count / 10000 + "";
        }
    }

    /**
     * Any exception from reading or parsing the APK yields the empty string instead.
     */
    public static String getApkChannelSafe(Context context) {
        try {
            return getApkChannel(context);
        } catch (Exception ignored) {
            // ignored
        }
        return "";
    }

    /**
     * 获取机型
     */
    public static String getDeviceModel() {
        String model = Build.MODEL;

        return model;
    }

    public static String buildSignature(SortedMap<String, Object> map, String secret) {
        // Walks the sorted map in its key order, leaving out null values and the _sign key, writes
        // each remaining pair as key=value, adds key=secret last, joins the parts and uppercases
        // Md5Utils.md5 of the result. For {a=1, b=null, c=x} the parts are a=1, c=x and
        // key=secret. Changing the order or the skip rules changes every signature.
        Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
        List<String> params = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();

            if (value == null) {
                continue;
            }

            // 不需要参与信息认证的字段名称
            if ("_sign".equals(key)) {
                continue;
            }

            params.add(key + "=" + value);
        }

        // 加密密钥
        params.add("key=" + secret);

        return Md5Utils.md5(StringJoinUtils.join(params, "")).toUpperCase();
    }

    public static <T> T deepCopy(Gson gson, T origin) {
        // Copies by serializing to JSON and parsing back into the runtime class, so fields Gson
        // leaves out of JSON are not carried over; a null origin throws at getClass.
        return gson.fromJson(gson.toJson(origin), (Class<T>) origin.getClass());
    }

    public static String getImageFileHash(String path) {
        try {
            if (path.startsWith("file://")) {
                path = path.replace("file://", "");
            }
            // If decodeFile returns null, the recycle call fails at the latest and the catch turns
            // that into an empty hash. The bitmap is recycled only after hashing.
            Bitmap bm = BitmapFactory.decodeFile(path);
            String hash = BitmapHasher.hash(bm);
            bm.recycle();
            return hash;
        } catch (Exception e) {
            return "";
        }
    }

    /** An image is safe to send when its hash could be made, that is when the picture can be read. */
    public static boolean isImageSafe(String hash) {
        return !TextUtils.isEmpty(hash);
    }

    public static String unescapeUnicode(String src) {
        // Each backslash-u escape with exactly four hex digits becomes that UTF-16 char, so one
        // for hex 41 becomes A. The matcher keeps scanning the original string while src is
        // rewritten, and replace changes every copy of an escape at once, so a repeated escape is
        // already gone when its second match comes.
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(src);

        while (matcher.find()) {
            char ch = (char) Integer.parseInt(matcher.group(2), 16);
            src = src.replace(matcher.group(1), "" + ch);
        }

        return src;
    }

    public static Map<String, Object> jsonToMap(Gson gson, String json) {
        // Gson returns null for null JSON input, so the map can be null.
        Map<String, Object> map = gson.fromJson(json, new MapTypeToken().getType());

        return map;
    }

    public static Map<String, Object> objectToMap(Gson gson, Object data) {
        Map<String, Object> map = gson.fromJson(gson.toJson(data), new MapTypeTokenB().getType());
        return map;
    }

    public static <T> T mapToBean(Gson gson, Map<String, ?> map, Class<T> classOfT) {
        // Converts by writing the map as JSON and reading it into classOfT, so keys must match the
        // bean's JSON field names.
        return gson.fromJson(gson.toJson(map), classOfT);
    }

    public static String buildAitString(List<AitBean> aits) {
        StringBuilder result = new StringBuilder();

        // Null or empty input gives an empty string; otherwise every token is followed by one
        // space, the last one included.
        if (aits == null || aits.isEmpty()) {
            return result.toString();
        }

        for (AitBean ait : aits) {
            // format-> ${prefix}${userId}${separator}${userName}${suffix}
            result.append(AppConstants.AIT_PREFIX)
                    .append(ait.get_id())
                    .append(AppConstants.AIT_SEPARATOR)
                    .append(ait.getName())
                    .append(AppConstants.AIT_SUFFIX)
                    .append(" ");
        }

        return result.toString();
    }

    public static String buildAitString(AitBean ait) {
        List<AitBean> aits = new ArrayList<>(1);
        aits.add(ait);
        return buildAitString(aits);
    }

    public static CharSequence buildAitText(Context context, String text, String nick) {
        return buildAitTextWithCallbacks(context, text, nick, null, null);
    }

    public static CharSequence buildAitText(Context context, String text, ItemCallback<AitBean> aitCallback) {
        return buildAitTextWithCallbacks(context, text, "", aitCallback, null);
    }

    public static CharSequence buildAitTextWithCallbacks(Context context, String text, String nick, ItemCallback<AitBean> aitCallback, ItemCallback<String> nickCallBack) {
        // Spans hold the application context, not the passed one.
        Context appContext = context.getApplicationContext();

        // startEnd holds the range of the nick span, from 0 to the length of nickText; it stays 0
        // to 0 without a nick, and the span is added only when the end is non-zero.
        int[] startEnd = new int[2];
        String targetText = text;
        if (!TextUtils.isEmpty(nick)) {
            String nickText = String.format("", nick);
            startEnd[0] = 0;
            startEnd[1] = nickText.length();

            targetText = String.format("", nickText, text);
        }

        Pattern pattern = Pattern.compile(AppConstants.AIT_PREFIX + "" + AppConstants.AIT_SEPARATOR + "" + AppConstants.AIT_SUFFIX);
        Matcher matcher = pattern.matcher(targetText);

        List<AitBean> aits = new ArrayList<>();
        int end = 0;
        int start;
        // The matcher keeps scanning the text it was built on while targetText is rewritten, so
        // positions are found again with indexOf from the previous end. With the same token twice,
        // the first match replaces both copies, the second replace finds nothing, and indexOf from
        // end still finds the second copy.
        while (matcher.find()) {
            String format = matcher.group();
            String[] values = format.replace(AppConstants.AIT_PREFIX, "").split(AppConstants.AIT_SEPARATOR);

            // values[0] becomes the AitBean id, and "@" plus values[1] becomes its shown name.
            AitBean ait = new AitBean(values[0], "@" + values[1]);

            // 替换为显示名称
            targetText = targetText.replace(format, ait.getName());

            // 记录替换后角标位置
            start = targetText.indexOf(ait.getName(), end);
            end = start + ait.getName().length();
            ait.setStart(start).setEnd(end);
            aits.add(ait);
        }

        SpannableString spannableString = new SpannableString(targetText);

        if (!TextUtils.isEmpty(nick) && startEnd[1] != 0) {
            int startIndex = startEnd[0];
            int endIndex = startEnd[1];
            int color = appContext.getResources().getColor(R.color.icon_orange);

            spannableString.setSpan(new ColorClickSpan(appContext, color, nickCallBack, nick), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for (AitBean ait : aits) {
            // Each ait gets a click span over its recorded start and end, sharing aitCallback,
            // which may be null.
            spannableString.setSpan(new AitClickSpan(appContext, aitCallback, ait), ait.getStart(), ait.getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    public static String buildServerUrl(ConfigBean entity) {
        StringBuilder builder = new StringBuilder();
        // An empty scheme falls back to http and a zero port is left out: empty scheme, server
        // "host" and port 8080 give http, then "://host", then ":8080".
        String scheme = TextUtils.isEmpty(entity.getScheme()) ? "http" : entity.getScheme();
        builder.append(scheme)
                .append("://")
                .append(entity.getServer());
        int port = entity.getPort();
        if (port != 0) {
            builder.append(":").append(port);
        }
        return builder.toString();
    }

    public static void copyToClipboard(Context context, String content) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        manager.setPrimaryClip(clipData);

    }

    public static Bitmap captureView(View view) {

        if (view != null) {

            // Leaves the drawing cache enabled on the view; the returned bitmap is the view's own
            // cache, not a copy, so it belongs to the view.
            view.setDrawingCacheEnabled(true);

            view.buildDrawingCache();

            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            Bitmap cacheBitmap = view.getDrawingCache();

            return cacheBitmap;

        }

        return null;

    }

    /**
     * 将两张bitmap竖着拼在一起
     *
     * @param first
     * @param second
     */
    public static Bitmap concatBitmapsVertically(Bitmap first, Bitmap second) {
        if (first != null && !first.isRecycled() && second != null && !second.isRecycled()) {
            // Both bitmaps must be present and not recycled, else null. The wider one is scaled
            // down to the narrower width keeping its aspect ratio; only one can be wider, hence
            // the else-if. For first 200x100 and second 100x300 the width is 100, first becomes
            // 100x50, and the result is 100x350 with second drawn from y=50.
            int width = Math.min(first.getWidth(), second.getWidth());

            // 调整宽度一致
            if (first.getWidth() != width) {
                first = Bitmap.createScaledBitmap(first, width, (int) ((float) first.getHeight() * 1.0F / (float) first.getWidth() * (float) width), false);
            } else if (second.getWidth() != width) {
                second = Bitmap.createScaledBitmap(second, width, (int) ((float) second.getHeight() * 1.0F / (float) second.getWidth() * (float) width), false);
            }

            int height = first.getHeight() + second.getHeight();
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Rect firstRect = new Rect(0, 0, first.getWidth(), first.getHeight());
            Rect secondRect = new Rect(0, 0, second.getWidth(), second.getHeight());
            Rect result2SecondRect = new Rect(0, first.getHeight(), width, height);
            canvas.drawBitmap(first, firstRect, firstRect, null);
            canvas.drawBitmap(second, secondRect, result2SecondRect, null);
            return result;
        } else {
            return null;
        }
    }

    public static boolean isEmptyOrOwnHost(String hostname) {
        // Matches by substring, so any hostname containing one of the listed hosts counts, and a
        // null or empty hostname is also true.
        return TextUtils.isEmpty(hostname)
                || hostname.contains("appsite.example")
                || hostname.contains("appmain.example")
                || hostname.contains("appmain-cn.example")
                || hostname.contains("appsite-cn.example");
    }

    public static String digitToChinese(int num) {
        // Only 1 to 9 have a case; any other value, 0 included, returns the initial value of
        // result.
        String result = "";
        switch (num) {
            case 1:
                result = "";
                break;
            case 2:
                result = "";
                break;
            case 3:
                result = "";
                break;
            case 4:
                result = "";
                break;
            case 5:
                result = "";
                break;
            case 6:
                result = "";
                break;
            case 7:
                result = "";
                break;
            case 8:
                result = "";
                break;
            case 9:
                result = "";
                break;
        }
        return result;
    }
}
