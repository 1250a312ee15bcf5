package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.strings.cipher.CharGrid;
import com.pelrevio.pelrevio.data.model.Station;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Implementation of {@link NavDirections} for the navigation command {@code showDetails},
 * which carries a {@link Station} as an argument.
 */
public class StationArgsFactory {
    public static StationArgs fromStation(Station station) {
        return new StationArgs(station);
    }

    @SuppressWarnings("all")
    public static class StationArgs implements NavDirections {
        private static int counter = 0;
        private static int offset = 1;
        private static char[] alphabet = {};
        private static char cipherKey = '\u0005';
        private Station station;

        public StationArgs(Station station) {
            this.station = station;
            if (this.station == null) {
                throw new IllegalArgumentException(decode((byte) 126,
                        new char[]{}, 69).intern());
            }
            int i = counter + 9;
            offset = i % 128;
            if (i % 2 == 0) {}
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putParcelable(decode((byte) 7, new char[]{}, 7)
                    .intern(), station);
            int i = offset + 105;
            counter = i % 128;
            if (i % 2 != 0) {}
            return bundle;
        }

        @Override
        public int getActionId() {
            int i = counter + 89;
            offset = i % 128;
            switch (i % 2 == 0 ? 1 : 0) {
                case 1:
                    try {
                        ((StationArgs) null).superHashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return R.id.showDetails;
        }

        @SuppressWarnings("SuspiciousMethodCalls")
        @Override
        public boolean equals(Object object) {
            int i = 0;
            switch (this == object ? 0 : 1) {
                case 0:
                    {
                        int i1 = counter + 37;
                        offset = i1 % 128;
                        if (i1 % 2 == 0) {}
                        int i2 = offset + 31;
                        counter = i2 % 128;
                        if (i2 % 2 != 0) {
                            i = 1;
                        }
                        switch (i) {
                            case 0:
                                i = 1;
                                break;
                            default:
                                try {
                                    int i3 = 77 / 0;
                                    i = 1;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        break;
                    }
                default:
                    if (object != null) {
                        switch (getClass() != object.getClass() ? 0 : 1) {
                            case 0:
                                break;
                            default:
                                {
                                    StationArgs other;
                                    Station ownStation;
                                    try {
                                        other = (StationArgs) object;
                                        ownStation = station;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    if (ownStation != null ? !station.equals(other.station) : other.station != null) {
                                        break;
                                    }
                                    switch (getActionId() != other.getActionId() ? 1 : 0) {
                                        case 1:
                                            break;
                                        default:
                                            i = 1;
                                            break;
                                    }
                                    break;
                                }
                        }
                    }
                    break;
            }
            return i != 0;
        }

        @Override
        public int hashCode() {
            int stationHash = 0;
            int i1 = offset + 81;
            counter = i1 % 128;
            if (i1 % 2 != 0) {}
            int baseValue = 31;
            switch (station != null ? 0 : 1) {
                case 1:
                    break;
                default:
                    stationHash = station.hashCode();
                    break;
            }
            int result = (stationHash + baseValue) * 31 + getActionId();
            try {
                int i4 = offset + 99;
                counter = i4 % 128;
                int i5 = i4 % 2;
                return result;
            } catch (Exception e) {
                throw e;
            }
        }

        // Decodes the characters pair by pair against the cipher grid.
        private static String decode(byte shift, char[] input, int length) {
            char[] table = alphabet;
            char key = cipherKey;
            char[] output = new char[length];
            switch (length % 2 != 0 ? 0 : 1) {
                case 0:
                    {
                        // An odd length leaves the last character outside the pairs.
                        length--;
                        output[length] = (char) (input[length] - shift);
                        int i1 = counter + 67;
                        offset = i1 % 128;
                        if (i1 % 2 == 0) {}
                        break;
                    }
                default:
                    break;
            }
            if (length > 1) {
                int index = 0;
                while (true) {
                    switch (index < length ? 0 : 1) {
                        case 0:
                            {
                                int i2 = offset + 47;
                                counter = i2 % 128;
                                if (i2 % 2 != 0) {}
                                char first = input[index];
                                char second = input[index + 1];
                                if (first == second) {
                                    int i3 = offset + 85;
                                    counter = i3 % 128;
                                    if (i3 % 2 != 0) {
                                        output[index] = (char) (first << shift);
                                        output[index % 0] = (char) (second / shift);
                                    } else {
                                        output[index] = (char) (first - shift);
                                        output[index + 1] = (char) (second - shift);
                                    }
                                } else {
                                    int column1 = CharGrid.columnOf(first, key);
                                    int row1 = CharGrid.rowOf(first, key);
                                    int column2 = CharGrid.columnOf(second, key);
                                    int row2 = CharGrid.rowOf(second, key);
                                    if (row1 == row2) {
                                        int shiftedColumn1 = CharGrid.shift(column1, key);
                                        int shiftedColumn2 = CharGrid.shift(column2, key);
                                        int position1 = CharGrid.indexAt(shiftedColumn1, row1, key);
                                        int position2 = CharGrid.indexAt(shiftedColumn2, row2, key);
                                        output[index] = table[position1];
                                        output[index + 1] = table[position2];
                                    } else if (column1 == column2) {
                                        int i7 = counter + 13;
                                        offset = i7 % 128;
                                        if (i7 % 2 == 0) {}
                                        int current;
                                        try {
                                            int shiftedRow1 = CharGrid.shift(row1, key);
                                            int shiftedRow2 = CharGrid.shift(row2, key);
                                            int position1 = CharGrid.indexAt(column1, shiftedRow1, key);
                                            int position2 = CharGrid.indexAt(column2, shiftedRow2, key);
                                            output[index] = table[position1];
                                            output[index + 1] = table[position2];
                                            current = counter;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                        int i9 = current + 37;
                                        int i10 = i9 % 128;
                                        int parity;
                                        try {
                                            offset = i10;
                                            parity = i9 % 2 == 0 ? 1 : 0;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                        switch (parity) {
                                            default:
                                                break;
                                        }
                                    } else {
                                        int position1 = CharGrid.indexAt(column1, row2, key);
                                        int position2 = CharGrid.indexAt(column2, row1, key);
                                        output[index] = table[position1];
                                        output[index + 1] = table[position2];
                                    }
                                }
                                index += 2;
                                continue;
                            }
                        default:
                            break;
                    }
                    break;
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
