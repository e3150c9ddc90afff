/*
 * OkHttp interceptor that verifies a signature on each response before returning it. The body is
 * read from a cloned buffer so it stays available further down. It is then parsed as a JSON object
 * and checked only when it has a non-null _sign field. The check first rejects a stale timestamp
 * against the session's server time. It then puts every top-level field into a key-sorted map,
 * rebuilds the signature with CommonUtils.buildSignature and a key from CryptoUtil, and compares
 * the result with _sign. A failed check is thrown as IOException, which fails the call.
 */
package app.data.net;

import android.text.TextUtils;

import app.session.SessionManager;
import app.util.CommonUtils;
import app.core.crypto.CryptoUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

//用来验证响应的签名
public class SignatureVerifyInterceptor implements Interceptor {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            String data = CommonUtils.unescapeUnicode(buffer.clone().readString(charset));
            JSONObject jsonObj = null;
            try {
                // A body that is not a JSON object leaves jsonObj null, and the response is
                // returned without any check.
                jsonObj = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            if (jsonObj != null) {
                Iterator keys = jsonObj.keys();

                // TreeMap orders entries by key, which gives the signature input a fixed order
                // independent of the field order in the body.
                SortedMap<String, Object> groupParams = new TreeMap();
                if (!jsonObj.isNull("_sign")) {
                    // Server time is divided by 1000 before comparing, treating it as milliseconds
                    // against a timestamp in seconds. Example: a server time of 100045000 gives
                    // 100045. With a timestamp of 100000 the gap is 45, which exceeds 30, so the
                    // call fails.
                    long time = SessionManager.getInstance().getServerTime();
                    long timeStamp = jsonObj.optLong("");

                    //平台生成的签名有效时间为30秒
                    if (time / 1000 - timeStamp > 30) {
                        throw new IOException("");
                    }

                    // Every top-level key is copied, _sign included, and nested values are kept as
                    // the objects opt returns.
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        Object value = jsonObj.opt(key);
                        groupParams.put(key, value);
                    }

                    String signStr = CommonUtils.buildSignature(groupParams,
                            "" + CryptoUtil.encrypt("", "") + "");
                    CharSequence sign = (CharSequence) groupParams.get("_sign");
                    // TextUtils.equals compares content, so any difference between the rebuilt
                    // signature and _sign fails the call.
                    if (!TextUtils.equals(signStr, sign)){
                     throw new IOException("");
                    }
                }
            }
        }
        return response;
    }
}
