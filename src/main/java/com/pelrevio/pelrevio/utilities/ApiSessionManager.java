/*
 * Holds API session state in static fields and lazily builds a single Retrofit-backed ApiService
 * from it. getApiService assembles an OkHttpClient with 30-second timeouts, an optional body
 * logger, the shared headers interceptor and, for one base URL, certificate pinning, then caches
 * the service. HeadersInterceptor reads the token and the refreshing and offline flags on every
 * request, so changing them affects later calls without rebuilding the client. The base URL and
 * the pinned hosts are rebuilt at run time by decryptString, using the XOR keys set in the static
 * initializer.
 */
package com.pelrevio.pelrevio.utilities;

import com.google.gson.Gson;

import com.pelrevio.pelrevio.data.network.resource.ApiService;

import com.d.a.u2ce;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Mantém a instância única do {@link ApiService} e centraliza estado de sessão da API
 * (token e flags usados nos cabeçalhos das requisições).
 */
public final class ApiSessionManager {

    /**
     * Created before the static block runs, but the constructor reads no key fields, so this order
     * does not matter.
     */
    public static final ApiSessionManager INSTANCE = new ApiSessionManager();

    private ApiSessionManager() {
        super();
    }

    private static String token;
    private static boolean refreshing;
    /**
     * Read only while the client is first built, so changing it after the first getApiService call
     * does not affect the cached service.
     */
    private static boolean loggingEnabled;

    static {
        // Must run before any decryptString call. It works because the three key fields are
        // declared without initializers, so their later declarations do not reset the values
        // assigned here.
        initXorKeys();
    }
    private static boolean offlineMode;

    private static ApiService apiService;

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        ApiSessionManager.token = token;
    }

    public final void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void setRefreshing(boolean refreshing) {
        ApiSessionManager.refreshing = refreshing;
    }

    public final void setOfflineMode(boolean enabled) {
        offlineMode = enabled;
    }

    public final boolean isOfflineMode() {
        return offlineMode;
    }

    public final ApiService getApiService() {
        // The client is built on the first call and reused on every later call.
        if (apiService == null) {
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
            okBuilder.connectTimeout(30L, TimeUnit.SECONDS);
            okBuilder.readTimeout(30L, TimeUnit.SECONDS);
            okBuilder.writeTimeout(30L, TimeUnit.SECONDS);

            // OkHttp runs application interceptors before network interceptors, so the body logger
            // sees the headers that HeadersInterceptor adds.
            addLoggingInterceptor(okBuilder);
            addHeadersInterceptor(okBuilder);

            Gson gson = GsonProvider.INSTANCE.createGson();
            String baseUrl = decryptString(0, '\u9cae', new char[0], new char[0], new char[0]).intern();
            addHeader(okBuilder, baseUrl);
            OkHttpClient client = okBuilder.build();
            apiService = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(new LiveDataAdapterFactory())
                    .baseUrl(baseUrl)
                    .client(client)
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    private final void addHeader(OkHttpClient.Builder okBuilder, String baseUrl) {
        // Pinning is added only when the given base URL equals the default value rebuilt here.
        // Both pins use the same pin string for two different host patterns.
        if (Intrinsics.areEqual(baseUrl, decryptString(0, '\u9cae', new char[0], new char[0], new char[0]).intern())) {
            okBuilder.certificatePinner(new CertificatePinner.Builder()
                    .add(decryptString(0, '\u3f8f', new char[0], new char[0], new char[0]).intern(), decryptString(2127544748, '\0', new char[0], new char[0], new char[0]).intern())
                    .add(decryptString(0, '\u5264', new char[0], new char[0], new char[0]).intern(), decryptString(2127544748, '\0', new char[0], new char[0], new char[0]).intern())
                    .build());
        }
    }

    private final void addLoggingInterceptor(OkHttpClient.Builder okBuilder) {
        if (loggingEnabled) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okBuilder.addNetworkInterceptor(loggingInterceptor);
        }
    }

    private final void addHeadersInterceptor(OkHttpClient.Builder okBuilder) {
        okBuilder.addInterceptor(HeadersInterceptor.INSTANCE);
    }

    // Decifra uma string ofuscada
    private static String decryptString(int offset, char xorKey, char[] keyBlock, char[] encoded, char[] seedBlock) {
        // The clones keep the caller's arrays unchanged, because cache[0] and seeds[2] are altered
        // in place. keyBlock needs at least four chars and seedBlock at least three.
        char[] cache = keyBlock.clone();
        char[] seeds = seedBlock.clone();
        cache[0] ^= xorKey;
        seeds[2] = (char) (seeds[2] + offset);
        char[] result = new char[encoded.length];
        for (int i = 0; i < result.length; i++) {
            u2ce.ॱ(cache, seeds, i);
            // Each output char is the input XORed with the cache slot one step behind i modulo 4
            // (i=0 reads cache[3], i=1 reads cache[0]) and with all three static keys. The char
            // cast keeps only the low 16 bits.
            result[i] = (char) (encoded[i] ^ cache[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
        }
        return new String(result);
    }

    static void initXorKeys() {
        xorKeyChar = '\ufde2';
        xorKeyInt = 0;
        xorKeyLong = 0L;
    }

    private static char xorKeyChar;

    private static int xorKeyInt;

    private static long xorKeyLong;
}
