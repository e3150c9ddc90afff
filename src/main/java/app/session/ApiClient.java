package app.session;

import app.config.ApiConfig;
import app.data.net.GsonConverterFactory;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps one Retrofit instance built on the interceptor client. Services are created from it.
 */
public class ApiClient {
    public final Retrofit client;


    public ApiClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.BASE_URL);
        builder.client(HttpClientFactory.createHttpClient());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.createDefault());
        client = builder.build();
    }

    public <T> T createService(Class<T> serviceClass) {
        return client.create(serviceClass);
    }

    public <T> T getBox(Class<T> serviceClass) {
        return createService(serviceClass);
    }
}
