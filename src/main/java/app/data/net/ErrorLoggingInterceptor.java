/*
 * OkHttp interceptor that reads a copy of each response body and parses it as a ResponseBean. It
 * logs a warning with the URL and body when the code is negative or the body fails to parse. The
 * response is returned untouched. Exceptions thrown while reading or logging are caught and passed
 * to KLog, so this step does not fail the call.
 */
package app.data.net;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

import app.session.AppLogger;
import app.util.CommonUtils;

import com.socks.library.KLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class ErrorLoggingInterceptor implements Interceptor {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Response response = chain.proceed(request);
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                // Reading from a clone of the buffer leaves the original bytes in place, so the
                // body can still be consumed further down.
                Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    // The Content-Type charset takes precedence, and UTF-8 is used when the header
                    // or its charset parameter is missing.
                    charset = contentType.charset(UTF8);
                }
                String data = CommonUtils.unescapeUnicode(buffer.clone().readString(charset));
                try {
                    ResponseBean responseBean = App.getGson().fromJson(data, ResponseBean.class);
                    // Only negative codes are logged, while zero and positive codes pass silently.
                    // A non-JSON body, or one Gson parses to null such as an empty body, throws
                    // here and is logged by the inner catch with the same message.
                    if (responseBean.getCode() < 0) {
                        AppLogger.getInstance().warn("HttpErrorInterceptor", String.format("url:%s\n%s", url, data));
                    }
                } catch (Exception iex) {
                    AppLogger.getInstance().warn("HttpErrorInterceptor", String.format("url:%s\n%s", url, data));
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return response;
    }
}
