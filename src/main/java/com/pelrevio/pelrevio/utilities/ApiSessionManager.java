package com.pelrevio.pelrevio.utilities;

import com.google.gson.Gson;

import com.pelrevio.pelrevio.data.network.resource.ApiService;

import b.a.e.u2bc;
import com.d.a.u2ce;
import e.c.if_;
import e.u2cf.u2ca;
import e.ufe73;

import java.util.concurrent.TimeUnit;

/**
 * Mantém a instância única do {@link ApiService} e centraliza estado de sessão da API
 * (token e flags usados nos cabeçalhos das requisições).
 */
public final class ApiSessionManager {

    public static final ApiSessionManager INSTANCE = new ApiSessionManager();

    private ApiSessionManager() {
        super();
    }

    private static String token;
    private static boolean refreshing;
    private static boolean loggingEnabled;

    static {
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
        if (apiService == null) {
            ufe73.If okBuilder = new ufe73.If();
            okBuilder.ˋ(30L, TimeUnit.SECONDS);
            okBuilder.ˊ(30L, TimeUnit.SECONDS);
            okBuilder.ˎ(30L, TimeUnit.SECONDS);

            addLoggingInterceptor(okBuilder);
            addHeadersInterceptor(okBuilder);

            ufe73 client = okBuilder.ˋ();
            Gson gson = GsonProvider.INSTANCE.createGson();
            String baseUrl = decryptString(0, '\u9cae', new char[0], new char[0], new char[0]).intern();
            addHeader(okBuilder, baseUrl);
            apiService = new f.u2c8.if_()
                    .ˏ(f.b.b.u2cb.ˊ(gson))
                    .ˎ(new LiveDataAdapterFactory())
                    .ˊ(baseUrl)
                    .ॱ(client)
                    .ˎ()
                    .ˏ(ApiService.class);
        }
        return apiService;
    }

    private final void addHeader(ufe73.If okBuilder, String baseUrl) {
        if (u2bc.ˎ(baseUrl, decryptString(0, '\u9cae', new char[0], new char[0], new char[0]).intern())) {
            okBuilder.ˊ(new u2ca()
                    .ˊ(decryptString(0, '\u3f8f', new char[0], new char[0], new char[0]).intern(), decryptString(2127544748, '\0', new char[0], new char[0], new char[0]).intern())
                    .ˊ(decryptString(0, '\u5264', new char[0], new char[0], new char[0]).intern(), decryptString(2127544748, '\0', new char[0], new char[0], new char[0]).intern())
                    .ˎ());
        }
    }

    private final void addLoggingInterceptor(ufe73.If okBuilder) {
        if (loggingEnabled) {
            if_ loggingInterceptor = new if_();
            loggingInterceptor.ॱ(if_.iF.BODY);
            okBuilder.ˎ(loggingInterceptor);
        }
    }

    private final void addHeadersInterceptor(ufe73.If okBuilder) {
        okBuilder.ˊ(HeadersInterceptor.INSTANCE);
    }

    // Decifra uma string ofuscada
    private static String decryptString(int offset, char xorKey, char[] keyBlock, char[] encoded, char[] seedBlock) {
        char[] cache = keyBlock.clone();
        char[] seeds = seedBlock.clone();
        cache[0] ^= xorKey;
        seeds[2] = (char) (seeds[2] + offset);
        char[] result = new char[encoded.length];
        for (int i = 0; i < result.length; i++) {
            u2ce.ॱ(cache, seeds, i);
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
