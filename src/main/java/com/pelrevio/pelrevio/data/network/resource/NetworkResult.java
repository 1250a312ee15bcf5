/*
 * Wraps a Retrofit Response as a call result, and its Factory maps each call outcome to a subtype.
 * A successful response with data becomes a ValueCallResource. A successful response without data,
 * or with status 204, becomes a CallResource. A failed response or a thrown exception becomes a
 * NetworkError. The error message is read from the JSON error body as an ErrorResponse, and
 * SettingsHolder.getTertiaryValue() is used as the fallback whenever no usable text is found.
 */
package com.pelrevio.pelrevio.data.network.resource;

import com.google.gson.Gson;

import com.cipher.core.CipherHelper;
import com.pelrevio.pelrevio.data.network.response.ErrorResponse;
import com.pelrevio.pelrevio.utilities.SettingsHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Represents result of network call.
 *
 * @param <T> type of response data
 */
public abstract class NetworkResult<T> {
    private final Response<T> response;

    /**
     * Factory to create instances of {@link NetworkResult}.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Returns response content.
     *
     * @return response content
     */
    public Response<T> getResponse() {
        return this.response;
    }

    /**
     * Private, so subclasses reach it through the public two-argument constructor, passing null as
     * the marker.
     */
    private NetworkResult(Response<T> response) {
        this.response = response;
    }

    public /* synthetic */ NetworkResult(Response<T> responseContent, Object marker) {
        this(responseContent);
    }

    public static final class Factory {
        private static char keyChar;
        private static int keyIndex;
        private static long keySeed;

        private Factory() {
        }

        public /* synthetic */ Factory(Object marker) {
            this();
        }

        /**
         * Creates instance of result based on throwable error.
         *
         * @param error error during the request to the network.
         * @return instance of {@link NetworkResult}.
         */
        public final <T> NetworkError<T> fromError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, decodeString(411211571, '\ub7ea', new char[]{}, new char[]{}, new char[]{}).intern());
            Timber.e(error);
            // An exception leaves no server reply, so the error carries a null response and the
            // fallback message; the throwable is only logged.
            return new NetworkError<>(SettingsHolder.getTertiaryValue(), null);
        }

        /**
         * Creates instance of result based on {@link Response} value.
         *
         * @param response result of the call.
         * @return instance of {@link NetworkResult}.
         */
        public final <T> NetworkResult<T> fromResponse(Response<T> response) {
            Intrinsics.checkParameterIsNotNull(response, decodeString(0, '\0', new char[]{}, new char[]{}, new char[]{}).intern());
            // Retrofit treats codes 200–299 as successful; anything else goes to the error-body
            // parsing below.
            if (response.isSuccessful()) {
                T data = response.body();
                // A 204 response carries no data even if a body was produced
                if (data != null && response.code() != 204) {
                    return new ValueCallResource<>(data, response);
                }
                // Covers a successful call whose body is null or whose status is 204.
                return new CallResource<>(response);
            }
            ResponseBody errorBody = response.errorBody();
            String body;
            try {
                // A read failure is logged and treated like an empty body, so the fallback message
                // is used.
                body = errorBody != null ? errorBody.string() : null;
            } catch (IOException ex) {
                Timber.e(ex);
                body = null;
            }
            String message;
            if (body == null || body.length() == 0) {
                message = SettingsHolder.getTertiaryValue();
            } else {
                try {
                    ErrorResponse errorResponse = new Gson().fromJson(body, ErrorResponse.class);
                    // Any exception while parsing or reading the message, such as malformed JSON,
                    // is caught below and also yields the fallback.
                    if (errorResponse != null && errorResponse.getErrorMessage().length() != 0) {
                        message = errorResponse.getErrorMessage();
                    } else {
                        message = SettingsHolder.getTertiaryValue();
                    }
                } catch (Exception ex) {
                    Timber.e(ex);
                    message = SettingsHolder.getTertiaryValue();
                }
            }
            // Also replaces text of only whitespace, for example "   ", which passed the length
            // check above.
            if (StringsKt.isBlank(message)) {
                message = SettingsHolder.getTertiaryValue();
            }
            // Failed responses keep the Response, so callers can still read the status code.
            return new NetworkError<>(message, response);
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(int shift, char mask, char[] keyState, char[] data, char[] counterState) {
            // Works on clones so the caller's arrays are not changed. The first key char is XORed
            // with mask and the third counter char is raised by shift. Before each output char,
            // CipherHelper.step advances both arrays. That char is then data[i] XORed with key
            // char (i + 3) % 4 and with the static fields. An empty data array yields an empty
            // string.
            char[] charArray2 = (char[]) keyState.clone();
            char[] charArray3 = (char[]) counterState.clone();
            charArray2[0] = (char) (charArray2[0] ^ mask);
            charArray3[2] = (char) (charArray3[2] + (char) shift);
            int length = data.length;
            char[] result = new char[length];
            for (int i3 = 0; i3 < length; i3++) {
                CipherHelper.step(charArray2, charArray3, i3);
                result[i3] = (char) ((((long) (data[i3] ^ charArray2[(i3 + 3) % 4])) ^ keySeed) ^ keyIndex ^ keyChar);
            }
            return new String(result);
        }

        static {
            keyIndex = 0;
            keyChar = '\0';
            keySeed = -4621028245295557698L;
        }
    }
}
