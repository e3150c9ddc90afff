package app.session;

import app.data.net.AuthInterceptor;
import app.data.net.ErrorLoggingInterceptor;
import app.data.net.NetworkConnectivityInterceptor;
import app.data.net.SignatureVerifyInterceptor;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Builds the HTTP clients used for API calls.
 */
public class HttpClientFactory {
    public static OkHttpClient createHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.interceptors().add(new NetworkConnectivityInterceptor());
        builder.interceptors().add(new AuthInterceptor());
        builder.addInterceptor(new ErrorLoggingInterceptor());
        builder.addInterceptor(new SignatureVerifyInterceptor());
        return builder.build();
    }

    /**
     * Applies three 30-second limits. Any builder failure is rethrown unchecked.
     */
    public static OkHttpClient createTimeoutClient() {
        OkHttpClient.Builder builder;
        try {
            builder = new OkHttpClient.Builder();
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
