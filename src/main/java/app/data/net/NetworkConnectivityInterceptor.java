/*
 * OkHttp interceptor that fails a request with an IOException carrying a disconnection message,
 * before it is sent, when NetworkUtil2 reports no network.
 */
package app.data.net;

import com.renverio.renverio.App;

import app.util.NetworkUtil2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkConnectivityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtil2.isNetworkAvailable(App.getInstance())) {
            throw new IOException("似乎已断开与互联网的连接");
        }
        Request req = chain.request();
        return chain.proceed(req);
    }
}
