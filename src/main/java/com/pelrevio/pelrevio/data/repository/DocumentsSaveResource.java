/*
 * Sends a UserInfo to the saveDocuments endpoint through the ProfileRepository's API and keeps no
 * result, since both type parameters are Void. After the call, the repository's cache is cleared
 * through ProfileRepository.clearCacheOf, which both the saveResult hook and the cleanup hook
 * invoke. The null-check message in fetchRemote comes from the private decode helper.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.strings.codec.StringCipher;
import com.pelrevio.pelrevio.data.network.requests.UserInfo;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import kotlin.jvm.internal.Intrinsics;

final class DocumentsSaveResource extends NetworkBoundResource<Void, Void> {

    DocumentsSaveResource(ProfileRepository repository, UserInfo request, AppExecutors executors) {
        super(executors);
        this.repository = repository;
        this.request = request;
    }

    @Override
    protected Void fetchRemote(Void response) {
        // Null check on the Void argument, with the message built by decode; the method itself
        // always returns null.
        Intrinsics.checkParameterIsNotNull(response, decode(new char[]{}).intern());
        return null;
    }

    @Override
    public void cleanup() {
        ProfileRepository.clearCacheOf(repository);
    }

    @Override
    protected void saveResult(Void item) {

        ProfileRepository.clearCacheOf(repository);
    }

    @Override
    public LiveData<NetworkResult<Void>> createCall() {
        return ProfileRepository.getApi(repository).saveDocuments(request);
    }

    final ProfileRepository repository;
    final UserInfo request;

    /**
     * Four keys passed unchanged to StringCipher.decryptPair for every pair of chars.
     */
    private static char key1 = 60295, key2 = 47764, key3 = 43582, key4 = 4693;

    // Decodes an obfuscated string constant; the first decoded char holds its length.
    private static String decode(char[] encoded) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Steps through the input two chars at a time, decrypting each pair in place and copying
        // it to the same positions in decoded.
        for (int index = 0; index < encoded.length; index = index + 2) {
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            StringCipher.decryptPair(pair, key1, key2, key3, key4);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        // The first decoded char gives the length of the text that follows it; for example, a
        // value of 5 returns decoded[1] to decoded[5].
        char length = decoded[0];
        return new String(decoded, 1, length);
    }


}
