package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import com.text.cipher.CharPairCipher;

import kotlin.jvm.internal.Intrinsics;

final class StationNetworkBoundResource extends BaseNetworkBoundResource<Station, Void> {

    private static char[] stringTable = {};
    private static char gridWidth = '\u0002';

    final StationRepository repository;
    final boolean favorite;
    final String stationId;

    StationNetworkBoundResource(final StationRepository repository, final String stationId, final boolean favorite,
                                final AppExecutors executor) {
        super(executor);
        this.repository = repository;
        this.stationId = stationId;
        this.favorite = favorite;
    }

    @Override
    public LiveData<Station> loadFromDb() {
        return StationRepository.getRepository(repository).getStation(stationId);
    }

    /**
     * This implementation always fetches.
     *
     * @return always {@code true}
     */
    @Override
    public boolean shouldFetch(@Nullable final Station data) {
        return true;
    }

    @Override
    public void saveCallResult(@NonNull Void item) {
        Intrinsics.checkParameterIsNotNull(item, decode((byte) 90, new char[]{}, 4).intern());
    }

    @Override
    public void cleanup(){
        // Keep a persisted copy of the favorite status.
        StationRepository.getRepository(repository).setFavorite(stationId, favorite);
    }

    /**
     * Favorite or un-favorite a Station.
     *
     * @return A call to the favorite or remove favorite endpoints.
     */
    @NonNull
    @Override
    public LiveData<NetworkResult<Void>> createCall() {
        if (favorite) {
            return StationRepository.getApi(repository).addFavoriteStation(stationId);
        }
        return StationRepository.getApi(repository).removeFavoriteStation(stationId);
    }

    // Decodes an obfuscated string by mapping character pairs through the cipher grid.
    private static String decode(final byte key, final char[] chars, int length) {
        final char[] table = stringTable;
        final char width = gridWidth;
        final char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (chars[length] - key);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                final char first = chars[index];
                final char second = chars[index + 1];
                if (first == second) {
                    decoded[index] = (char) (first - key);
                    decoded[index + 1] = (char) (second - key);
                    continue;
                }
                final int firstRow = CharPairCipher.rowOf(first, width);
                final int firstColumn = CharPairCipher.columnOf(first, width);
                final int secondRow = CharPairCipher.rowOf(second, width);
                final int secondColumn = CharPairCipher.columnOf(second, width);
                if (firstColumn == secondColumn) {
                    final int shiftedFirst = CharPairCipher.shift(firstRow, width);
                    final int shiftedSecond = CharPairCipher.shift(secondRow, width);
                    decoded[index] = table[CharPairCipher.cellIndex(shiftedFirst, firstColumn, width)];
                    decoded[index + 1] = table[CharPairCipher.cellIndex(shiftedSecond, secondColumn, width)];
                } else if (firstRow == secondRow) {
                    final int shiftedFirst = CharPairCipher.shift(firstColumn, width);
                    final int shiftedSecond = CharPairCipher.shift(secondColumn, width);
                    decoded[index] = table[CharPairCipher.cellIndex(firstRow, shiftedFirst, width)];
                    decoded[index + 1] = table[CharPairCipher.cellIndex(secondRow, shiftedSecond, width)];
                } else {
                    decoded[index] = table[CharPairCipher.cellIndex(firstRow, secondColumn, width)];
                    decoded[index + 1] = table[CharPairCipher.cellIndex(secondRow, firstColumn, width)];
                }
            }
        }
        return new String(decoded);
    }
}
