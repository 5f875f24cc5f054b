/*
 * Builds one shared Retrofit instance on first use and returns it on later calls. The instance
 * combines an OkHttp client, configured with long timeouts and basic logging, with a lenient Gson
 * converter.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class RetrofitClient {
    /**
     * A null value makes the next getRetrofit call build a new instance.
     */
    public static Retrofit retrofit ;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // The unit is seconds, so connect, read and write each allow 3000 seconds.
            httpClient.connectTimeout(3000L, TimeUnit.SECONDS);
            httpClient.readTimeout(3000L, TimeUnit.SECONDS);
            httpClient.writeTimeout(3000L, TimeUnit.SECONDS);
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BASIC logs the request line and the response status with timing, but no headers or
            // bodies.
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            httpClient.addInterceptor(logging);
            // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted
            // names or single-quoted strings.
            Gson gson = new GsonBuilder().setLenient().create();

            // Retrofit setup: base URL check, Gson converter, client and platform defaults
            HttpUrl baseUrl = HttpUrl.get(System.getProperty("api.base.url", "https://travel-api.example/api/"));
            // Retrofit requires the base URL to end in "/", so that a relative path such as
            // api.php resolves beneath it. It throws otherwise.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient.build())
                    .build();
        }
        return retrofit;
    }
}
