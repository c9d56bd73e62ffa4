package api;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Builds the service that fetches the remote config. Callbacks run on the main thread. The system
 * property "api.config.url", when set, replaces the address that the caller asks for.
 */
public class ApiClient {

    public static ApiService getService(Context context) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        final String configUrl = System.getProperty("api.config.url");
        if (configUrl != null) {
            client.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    return chain.proceed(chain.request().newBuilder().url(configUrl).build());
                }
            });
        }
        return new Retrofit.Builder()
                .baseUrl("https://drive.google.com/")
                .client(client.build())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(ApiService.class);
    }
}
