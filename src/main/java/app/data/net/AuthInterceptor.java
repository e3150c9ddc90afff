/*
 * OkHttp interceptor that copies each outgoing request and adds the stored token as the
 * Authorization header, as is, with no scheme prefix. With an empty or null token the request goes
 * out without that header.
 */
package app.data.net;

import android.text.TextUtils;

import app.session.AppPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        String token = AppPrefs.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("Authorization", token);
        }
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
