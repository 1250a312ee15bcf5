/*
 * Loads the single stored profile from ProfileDao, decides whether to refresh it, fetches it
 * through ApiService, and stores the result. The base class receives the executors, and asLiveData
 * exposes the outcome. Fetching is gated by the repository's one-hour cache: saving a result
 * records a key, and shouldFetch checks that same key.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.strings.codec.LongKeyCipher;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ProfileResource extends BaseNetworkBoundResource<Profile, Profile> {

    ProfileResource(ProfileRepository repository, AppExecutors executors) {
        super(executors);
        this.repository = repository;
    }

    @Override
    protected void saveCallResult(Profile profile) {
        Intrinsics.checkParameterIsNotNull(profile, decode(new char[]{}).intern());

        // The profile is wrapped in a one-element list for the DAO. The key is recorded after the
        // insert, so later checks within the hour can skip the network.
        ProfileRepository.getLocalStore(repository).insertProfiles(CollectionsKt.listOf(profile));
        ProfileRepository.getShortLivedCache(repository).record(decode(new char[]{}).intern());
    }

    @Override
    protected boolean shouldFetch(Profile profile) {
        if (profile == null) return true;
        // Once a profile is stored, the cache's putIfExpired result alone decides whether to
        // fetch.
        return ProfileRepository.getShortLivedCache(repository).putIfExpired(decode(new char[]{}).intern());
    }

    @Override
    public LiveData<Profile> loadFromDb() {
        return ProfileRepository.getLocalStore(repository).getProfile();
    }

    @Override
    public LiveData<NetworkResult<Profile>> createCall() {
        LiveData<NetworkResult<Profile>> call = ProfileRepository.getApi(repository).getProfile();
        return call;
    }

    final ProfileRepository repository;

    private static long key = -4598865507437448968L;

    // Decodes an obfuscated string constant; the first four chars are the mask.
    private static String decode(char[] encoded) {
        char[] chars = LongKeyCipher.decode(key, encoded);
        // The first four decoded chars act as a mask. Char i is XORed with chars[i % 4] and (i -
        // 4) * key, so index 4 uses chars[0] with no key term. Those four chars are then left out
        // of the returned string.
        for (int index = 4; index < chars.length; index++) {
            chars[index] = (char) (chars[index] ^ (chars[index % 4] ^ ((index - 4) * key)));
        }
        return new String(chars, 4, chars.length - 4);
    }

}
