package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.strings.codec.CharPairCipher;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import kotlin.jvm.internal.Intrinsics;

final class UserPlansStatusResource extends BaseNetworkBoundResource<UserPlansStatus, UserPlansStatus> {

    UserPlansStatusResource(ProfileRepository repository, AppExecutors executors) {
        super(executors);
        this.repository = repository;
    }

    @Override
    protected void saveCallResult(UserPlansStatus status) {
        Intrinsics.checkParameterIsNotNull(status, decode((byte) 16, new char[]{}, 4).intern());

        ProfileRepository.getPlansStore(repository).insertUserPlansStatus(status);
        ProfileRepository.getShortLivedCache(repository).record(decode((byte) 125, new char[]{}, 6).intern());
    }

    @Override
    protected boolean shouldFetch(UserPlansStatus status) {
        return true;
    }

    @Override
    public LiveData<UserPlansStatus> loadFromDb() {
        return ProfileRepository.getPlansStore(repository).getUserPlansStatus();
    }

    @Override
    public LiveData<NetworkResult<UserPlansStatus>> createCall() {
        return ProfileRepository.getApi(repository).getCurrentPlansStatus();
    }

    final ProfileRepository repository;

    private static char[] alphabet = {};
    private static char key = '\u0003';

    // Decodes an obfuscated string constant pair by pair over the alphabet grid.
    private static String decode(byte shift, char[] encoded, int length) {
        final char[] chars = alphabet;
        final char cipherKey = key;
        final char[] decoded = new char[length];
        // an odd trailing char is only shifted
        if (length % 2 != 0) {
            --length;
            decoded[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = encoded[index];
                char second = encoded[index + 1];
                if (first == second) {
                    decoded[index] = (char) (first - shift);
                    decoded[index + 1] = (char) (second - shift);
                } else {
                    int firstRow = CharPairCipher.rowOf(first, cipherKey);
                    int firstColumn = CharPairCipher.columnOf(first, cipherKey);
                    int secondRow = CharPairCipher.rowOf(second, cipherKey);
                    int secondColumn = CharPairCipher.columnOf(second, cipherKey);
                    if (firstColumn == secondColumn) {
                        final int shiftedFirstRow = CharPairCipher.shift(firstRow, cipherKey);
                        final int shiftedSecondRow = CharPairCipher.shift(secondRow, cipherKey);
                        final int firstIndex = CharPairCipher.indexOf(shiftedFirstRow, firstColumn, cipherKey);
                        final int secondIndex = CharPairCipher.indexOf(shiftedSecondRow, secondColumn, cipherKey);
                        decoded[index] = chars[firstIndex];
                        decoded[index + 1] = chars[secondIndex];
                    } else {
                        if (firstRow != secondRow) {
                            final int firstIndex = CharPairCipher.indexOf(firstRow, secondColumn, cipherKey);
                            final int secondIndex = CharPairCipher.indexOf(secondRow, firstColumn, cipherKey);
                            decoded[index] = chars[firstIndex];
                            decoded[index + 1] = chars[secondIndex];
                        } else {
                            int shiftedFirstColumn = CharPairCipher.shift(firstColumn, cipherKey);
                            int shiftedSecondColumn = CharPairCipher.shift(secondColumn, cipherKey);
                            final int firstIndex = CharPairCipher.indexOf(firstRow, shiftedFirstColumn, cipherKey);
                            final int secondIndex = CharPairCipher.indexOf(secondRow, shiftedSecondColumn, cipherKey);
                            decoded[index] = chars[firstIndex];
                            decoded[index + 1] = chars[secondIndex];
                        }
                    }
                }
            }
        }
        return new String(decoded);
    }

}
