package app.network;

import b.d.b.q;
import b.d.b.r;

import e.D;
import e.I;
import e.a.e_2;

import g.G;
import g.L;
import g.P;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class RetrofitClient {
    public static L retrofit ;

    /**
     * Builds the shared instance on the first call and returns it afterwards; the check is not
     * synchronized, so two first calls racing may each build one.
     */
    public static L getRetrofit() {
        if (retrofit == null) {
            I.a_2 httpClient = new I.a_2();
            // 3000L with TimeUnit.SECONDS is 3000 seconds, i.e. 50 minutes, and the same value is
            // used for all three timeouts.
            httpClient.y = e_2.a("timeout", 3000L, TimeUnit.SECONDS);
            httpClient.z_2 = e_2.a("timeout", 3000L, TimeUnit.SECONDS);
            httpClient.A = e_2.a("timeout", 3000L, TimeUnit.SECONDS);
            e.b.a_2 logging = new e.b.a_2();
            e.b.a_2.a_3 level = e.b.a_2.a_3.BASIC;
            if (level == null) {
                throw new NullPointerException("level == null. Use Level.NONE instead.");
            }
            logging.c = level;
            httpClient.e_4.add(logging);
            r gsonBuilder = new r();
            gsonBuilder.p = true;
            q gson = gsonBuilder.a();

            // Retrofit setup: base URL check, Gson converter, client and platform defaults
            G platform = G.a;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            P.a("https://travel-api.example/api/", "baseUrl == null");
            D baseUrl = D.b("https://travel-api.example/api/");
            P.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g;
            // The base URL must end in "/", so its last path segment is empty; ".../api/" passes,
            // while ".../api" would throw here.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            g.a.a.a_2 converterFactory = new g.a.a.a_2(gson);
            P.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            I client = new I(httpClient);
            P.a(client, "client == null");
            P.a(client, "factory == null");
            Executor callbackExecutor = platform.a();
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.addAll(platform.a(callbackExecutor));
            // Counts the Gson factory plus the g.a_2 entry added first; with one factory that is 2
            // + platform.c().
            int converterCount = converterFactories.size() + 1;
            int capacity = platform.c() + converterCount;
            List allConverters = new ArrayList<>(capacity);
            // The list order is g.a_2, then the Gson factory, then the platform entries, and it
            // reaches L in that order.
            allConverters.add(new g.a_2());
            allConverters.addAll(converterFactories);
            allConverters.addAll(platform.b());
            // The wrappers stop holders of these lists from adding or removing entries.
            List unmodifiableConverters = Collections.unmodifiableList(allConverters);
            List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
            retrofit = new L(client, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);
        }
        return retrofit;
    }
}
