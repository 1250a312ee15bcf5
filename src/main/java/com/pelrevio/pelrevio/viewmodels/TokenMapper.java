/*
 * Maps each login input string to the LiveData returned by the repository's socialLogin call,
 * acting as the Function that PreLoginViewModel gives to switchMap. apply casts the value to
 * String and passes it to requestToken, which reaches the repository through the owning view model
 * and adds a login-type string built by decodeString. decodeString builds text by looking up
 * entries of a static char table, choosing byte, char or int input by two static flags. Static
 * counters, shared by all instances, are advanced on each call.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;
import com.pelrevio.pelrevio.data.repository.AuthRepository;

import kotlin.jvm.internal.Intrinsics;

final class TokenMapper<I, O> implements Function {

    /**
     * Checked before useChars, so while this is true the byte path runs and useChars is not read.
     */
    private static boolean useBytes = true;
    private static int evenState = 0;
    private static int oddState = 1;
    private static int charOffset = 210;
    /**
     * Lookup table for decodeString: an input element plus or minus modifier indexes into it, and
     * charOffset is subtracted from the char found.
     */
    private static char[] alphabet = new char[]{};
    private static boolean useChars = true;
    /**
     * Back-reference used only to fetch the repository for each request.
     */
    private final PreLoginViewModel viewModel;

    @Override
    public Object apply(Object token) {
        LiveData<ValueHolder<TokenSocialResponse>> liveData;
        int step = evenState + 107;
        oddState = step % 128;
        if (step % 2 == 0) {
            liveData = requestToken((String) token);
            ((TokenMapper) null).hashCode();
        } else {
            liveData = requestToken((String) token);
        }
        oddState = (evenState + 99) % 128;
        return liveData;
    }

    /**
     * Both branches make the same repository call and differ only in the modifier used to build
     * the strings; the repository's LiveData is returned unchanged.
     */
    public final LiveData<ValueHolder<TokenSocialResponse>> requestToken(String token) {
        LiveData<ValueHolder<TokenSocialResponse>> res;
        int step = evenState + 7;
        oddState = step % 128;
        if (step % 2 != 0) {
            AuthRepository repository = this.viewModel.getRepository();
            String loginType = decodeString(null, 127, new byte[]{}, null).intern();
            Intrinsics.checkExpressionValueIsNotNull(token, decodeString(null, 127, new byte[]{}, null).intern());
            res = repository.socialLogin(loginType, token);
        } else {
            AuthRepository repository = this.viewModel.getRepository();
            String loginType = decodeString(null, 113, new byte[]{}, null).intern();
            Intrinsics.checkExpressionValueIsNotNull(token, decodeString(null, 81, new byte[]{}, null).intern());
            res = repository.socialLogin(loginType, token);
        }
        return res;
    }

    /**
     * Output is the input read back to front: decoded[0] comes from the last element. In the byte
     * path, for bytes {2, 5} and modifier 1, decoded[0] is data[6] - charOffset and decoded[1] is
     * data[3] - charOffset.
     */
    private static String decodeString(char[] chars, int modifier, byte[] bytes, int[] ints) {
        int digit = 0;
        char[] data = alphabet;
        int value = charOffset;
        if (useBytes) {
            int step = evenState + 67;
            oddState = step % 128;
            char[] decoded;
            if (step % 2 == 0) {
                decoded = new char[bytes.length];
                digit = 1;
            } else {
                decoded = new char[bytes.length];
            }
            while (digit < bytes.length) {
                step = evenState + 89;
                oddState = step % 128;
                if (step % 2 != 0) {
                    decoded[digit] = (char) (data[bytes[bytes.length - 1 - digit] + modifier] - value);
                    digit++;
                } else {
                    decoded[digit] = (char) (data[bytes[(bytes.length + 0) / digit] - modifier] % value);
                    digit += 106;
                }
            }
            return new String(decoded);
        } else if (useChars) {
            // Unlike the byte path, the char path subtracts modifier from each element before the
            // table lookup.
            char[] decoded2 = new char[chars.length];
            while (digit < chars.length) {
                int step = evenState + 27;
                oddState = step % 128;
                decoded2[digit] = (char) (data[chars[chars.length - 1 - digit] - modifier] - value);
                digit++;
            }
            String result = new String(decoded2);
            int step = evenState + 125;
            oddState = step % 128;
            if (step % 2 == 0) {
                int zero = 17 / 0;
                return result;
            }
            return result;
        } else {
            // Reached only when both useBytes and useChars are false.
            char[] decoded3 = new char[ints.length];
            while (digit < ints.length) {
                int step = evenState + 23;
                oddState = step % 128;
                if (step % 2 != 0) {
                    decoded3[digit] = (char) (data[ints[ints.length - 1 - digit] - modifier] - value);
                    digit++;
                } else {
                    decoded3[digit] = (char) (data[ints[(ints.length >> 0) / digit] / modifier] >>> value);
                    digit += 9;
                }
            }
            return new String(decoded3);
        }
    }

    /**
     * Package-private, so it is built from within this package; PreLoginViewModel creates one and
     * passes itself.
     */
    TokenMapper(PreLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
