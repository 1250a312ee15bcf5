package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.strings.codec.LongKeyCipher;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource2;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import support.collections.CollectionUtils;
import support.lang.checks.Preconditions;

final class ProfileResource extends NetworkBoundResource2<Profile, Profile> {

    ProfileResource(ProfileRepository repository, AppExecutors executors) {
        super(executors);
        this.repository = repository;
    }

    @Override
    protected void saveResult(Profile profile) {
        Preconditions.checkNotNull(profile, decode(new char[]{}).intern());

        ProfileRepository.getLocalStore(repository).insert(CollectionUtils.listOf(profile));
        ProfileRepository.getLocalStore(repository).insertDetails(CollectionUtils.listOf(profile.getDetails()));
        ProfileRepository.getShortLivedCache(repository).markFetched(decode(new char[]{}).intern());
    }

    @Override
    protected boolean shouldFetch(Profile profile) {
        if (profile == null) return true;
        return ProfileRepository.getShortLivedCache(repository).shouldFetch(decode(new char[]{}).intern());
    }

    @Override
    public LiveData<Profile> loadFromDisk() {
        return ProfileRepository.getLocalStore(repository).loadProfile();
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
        for (int index = 4; index < chars.length; index++) {
            chars[index] = (char) (chars[index] ^ (chars[index % 4] ^ ((index - 4) * key)));
        }
        return new String(chars, 4, chars.length - 4);
    }

}
