/*
 * Maps a social token to the auth repository's socialLogin LiveData. Its first argument is decoded
 * from an int array by ByteCodec, using a copy of a static key.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.codec.cipher.ByteCodec;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;

final class SignUpSocialTokenMapper<I, O> implements Function {

    private static int[] cipherKey = {};

    final SignUpViewModel viewModel;

    SignUpSocialTokenMapper(SignUpViewModel model) {
        this.viewModel = model;
    }

    @Override
    public Object apply(Object input) {
        return requestToken((String) input);
    }

    public final LiveData<ValueHolder<TokenSocialResponse>> requestToken(String token) {
        return this.viewModel.getAuthRepository().socialLogin(decodeString(8, new int[0]).intern(), token);
    }

    // Decrypts an encoded string: every two ints carry four chars.
    private static String decodeString(int length, int[] data) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        // The clone keeps the static key untouched, whatever decodeBlock does with its key
        // argument.
        int[] key = (int[]) cipherKey.clone();
        int index = 0;
        // Each step reads data[index + 1], so data needs an even length.
        while (index < data.length) {
            // Every int carries two chars, high half first. For example, 0x00120034 gives 0x0012,
            // then 0x0034.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            ByteCodec.decodeBlock(block, key, false);
            result[index << 1] = block[0];
            result[(index << 1) + 1] = block[1];
            result[(index << 1) + 2] = block[2];
            result[(index << 1) + 3] = block[3];
            index += 2;
        }
        // Only the first length chars are kept, which drops whatever the last block adds past
        // them.
        return new String(result, 0, length);
    }
}
