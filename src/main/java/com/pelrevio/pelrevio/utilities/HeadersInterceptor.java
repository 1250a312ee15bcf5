/*
 * Adds a fixed set of headers to every outgoing OkHttp request. At call time it reads the stored
 * token from TokenStore and the session token and flags from ApiSessionManager. Header names and
 * most values come from decryptString, which slices consecutive ranges of one key table.
 */
package com.pelrevio.pelrevio.utilities;

import com.pelrevio.pelrevio.data.TokenStore;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

import java.util.Locale;

/**
 * Interceptor que adiciona cabeçalhos padrão a todas as requisições.
 */
final class HeadersInterceptor implements Interceptor {

    static {
        // Runs before INSTANCE is created. keyChars and xorKey have no initializers, so the values
        // set here are not overwritten afterwards.
        initKeys();
    }

    public static final HeadersInterceptor INSTANCE = new HeadersInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // Token salvo, quando houver
        String token = TokenStore.INSTANCE.getToken();
        // header() replaces any existing value with the same name, so these headers override ones
        // the caller set.
        if (token != null && !token.isEmpty()) {
            String headerValue = decryptString(13, '\uba4c', 7).intern() + token;
            requestBuilder.header(decryptString(0, '\0', 13).intern(), headerValue);
        }

        String sessionToken = ApiSessionManager.INSTANCE.getToken();
        // The header is always sent, as an empty string when there is no session token.
        requestBuilder.header(decryptString(20, '\u4245', 10).intern(), sessionToken != null ? sessionToken : "");

        // Valor escolhido conforme as flags da sessão
        String flagValue = decryptString(30, '\0', 60).intern();
        // Refreshing takes precedence over offline mode, so when both flags are set the offline
        // value is not used.
        if (ApiSessionManager.INSTANCE.isRefreshing()) {
            flagValue = decryptString(90, '\0', 60).intern();
        } else if (ApiSessionManager.INSTANCE.isOfflineMode()) {
            flagValue = decryptString(150, '\0', 60).intern();
        }
        requestBuilder.header(decryptString(210, '\0', 3).intern(), flagValue);

        // Idioma e país do dispositivo
        String localeHeader = decryptString(213, '\u33c9', 15).intern();
        String language = Locale.getDefault().getLanguage();
        String separator = decryptString(247, '\udb6e', 1).intern();
        String country = Locale.getDefault().getCountry();
        // For a language-only locale the country is empty, which leaves a trailing separator. A
        // pt_BR locale gives "pt", then the separator, then "BR".
        requestBuilder.header(localeHeader, language + separator + country);

        requestBuilder.header(decryptString(248, '\ue6d7', 12).intern(), decryptString(260, '\u61d4', 16).intern());

        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }

    // Decifra uma string ofuscada
    private static String decryptString(int offset, char mask, int length) {
        char[] result = new char[length];
        for (int j = 0; j < result.length; j++) {
            // Reads keyChars[offset] through keyChars[offset+length-1], so each call's range must
            // fit inside the table. For j=0 the product is zero and the char is just
            // keyChars[offset] XOR mask. For later j the char cast truncates the long product to
            // its low 16 bits.
            result[j] = (char) (keyChars[offset + j] ^ (long)j * xorKey ^ mask);
        }
        return new String(result);
    }

    static void initKeys() {
        keyChars = new char[]{};
        xorKey = 2749495326149507934L;
    }

    private static char[] keyChars;

    private static long xorKey;
}
