/*
 * Holds one value with a ResourceStatus, an optional tag string and an optional NetworkResult
 * meta, and compares and hashes all four fields together. The nested Factory is the usual entry
 * point: create gives SUCCESS, createTagged gives ERROR with a required tag, and createBare gives
 * LOADING with no meta. The static initializer runs initStatics before any instance exists, so
 * decodeChars can read its table and flags from the first constructor call on. Most methods also
 * advance the static counters sequenceIndex and sequenceNext, which every instance shares, but the
 * value each method returns does not depend on them.
 */
package com.pelrevio.pelrevio.data.network.resource;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ValueHolder<T> {
    /**
     * The single shared Factory, built once in the static initializer after initStatics has run.
     */
    public static final Factory FACTORY;
    /**
     * Read only by decodeChars: enabledFlag is tested first and stateFlag second, and together
     * they pick which input array is decoded.
     */
    private static boolean stateFlag;
    /**
     * Lookup table that decodeChars indexes with each input element shifted by the key; keyOffset
     * is then subtracted from the entry found.
     */
    private static char[] charTable;
    private static boolean enabledFlag;
    private static int keyOffset;
    // Counters that only drive the branch predicates of this class.
    private static int sequenceIndex;
    /**
     * Paired with sequenceIndex; each update takes a sum modulo 128, so both stay in 0..127 as
     * long as they start non-negative.
     */
    private static int sequenceNext;
    /**
     * The value is final, while tag, meta and kind can be replaced through setters or are set once
     * in the constructor.
     */
    private final T value;
    private String tag;
    private NetworkResult<?> meta;
    private ResourceStatus kind;

    static {
        sequenceIndex = 0;
        sequenceNext = 1;
        // initStatics must run before any constructor or toString, because those call decodeChars,
        // which reads the fields it sets.
        initStatics();
        FACTORY = new Factory(null);
        int next = sequenceNext + 117;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 8 / 0;
        }
    }

    public ValueHolder(ResourceStatus kind, T value, String tag,
                       NetworkResult<?> meta) {
        // kind must be non-null; checkParameterIsNotNull throws when it is null, using a decoded
        // string as the message.
        Intrinsics.checkParameterIsNotNull(kind, decodeChars(null, 127, new byte[]{},
                null).intern());
        this.kind = kind;
        this.value = value;
        this.tag = tag;
        this.meta = meta;
    }

    public ValueHolder(ResourceStatus kind, Object value, String tag, NetworkResult networkResult, int mask, Object marker) {
        // Uses the default-argument convention: bit 8 of mask tells selectMeta to drop
        // networkResult, so mask 8 stores a null meta and mask 0 keeps it.
        this(kind, (T) value, tag, selectMeta(networkResult, mask));
    }

    // Drops the meta argument when its default-value bit is set in the mask.
    private static NetworkResult selectMeta(NetworkResult meta, int flags) {
        // Example: flags 9 gives 8 & 9 = 8, so cond is true and maps to 1, which falls into
        // default and returns null; flags 1 gives 0 and returns meta unchanged.
        boolean cond = (8 & flags) != 0;
        int next;
        NetworkResult networkResult;
        switch (cond ? 1 : 0) {
            default:
                next = sequenceIndex + 61;
                sequenceNext = next % 128;
                if (next % 2 == 0) {
                }
                networkResult = null;
                next = sequenceNext + 111;
                sequenceIndex = next % 128;
                if (next % 2 == 0) {
                }
                break;
            case 0:
                networkResult = meta;
                break;
        }
        return networkResult;
    }

    public final ResourceStatus getKind() {
        int next = sequenceIndex + 99;
        sequenceNext = next % 128;
        if (next % 2 == 0) {
        }
        // The counter update above does not touch kind, so the stored status is returned as is.
        ResourceStatus kind = this.kind;
        sequenceIndex = (sequenceNext + 121) % 128;
        return kind;
    }

    public final String getTag() {
        int next = sequenceIndex + 117;
        sequenceNext = next % 128;
        String tag;

        if (next % 2 == 0) {
            // Both branches read the same field, so the returned tag, which may be null, does not
            // depend on the counter.
            tag = this.tag;
            ((ValueHolder<?>) null).hashCode();
        } else {
            tag = this.tag;
        }
        next = sequenceIndex + 19;
        sequenceNext = next % 128;
        if (next % 2 == 0) {
        }
        return tag;
    }

    public final NetworkResult<?> getMeta() {
        int next = sequenceIndex + 115;
        sequenceNext = next % 128;
        NetworkResult<?> meta;
        switch (next % 2 == 0 ? 30 : 78) {
            case 30:
                // Either branch returns the stored meta, which may be null when it was dropped
                // through the mask.
                meta = this.meta;
                int length = ((Object[]) null).length;
                break;
            default:
                meta = this.meta;
                break;
        }
        return meta;
    }

    public final T getValue() {
        int next;

        int test = sequenceNext + 63;
        sequenceIndex = test % 128;
        if (test % 2 != 0) {
        }
        // Returns the value reference as stored; no copy is made here.
        T value = this.value;
        next = sequenceIndex + 61;
        sequenceNext = next % 128;
        if (next % 2 == 0) {
        }
        return value;
    }

    public final void setKind(ResourceStatus status) {
        int next = sequenceNext + 43;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            // Both branches check status for null and then store it; they differ only in the key
            // passed to decodeChars for the message.
            Intrinsics.checkParameterIsNotNull(status, decodeChars(null, 122, new byte[]{},
                    null).intern());
            this.kind = status;
        } else {
            Intrinsics.checkParameterIsNotNull(status, decodeChars(null, 127, new byte[]{},
                    null).intern());
            this.kind = status;
        }
        next = sequenceNext + 107;
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
        }
    }

    public final void setTag(String str) {
        int next;
        next = sequenceIndex + 119;
        sequenceNext = next%128;
        if(next%2 == 0){}
        // Null is accepted, and equals, hashCode and toString all handle a null tag.
        this.tag = str;
        next = sequenceNext + 9;
        sequenceIndex = next%128;
        if (next % 2 != 0) {
            ((ValueHolder<?>) null).hashCode();
        }
    }

    // True only when the value is a list without elements.
    public final boolean hasContent() {
        // A null value or any non-list value fails instanceof and falls through to false, as does
        // a list with elements.
        if (value instanceof List) {
            int next = sequenceIndex + 47;
            sequenceNext = next % 128;
            if (next % 2 == 0) {
                boolean empty = ((List<?>) value).isEmpty();
                ((ValueHolder<?>) null).hashCode();
                if (empty) {
                    return true;
                }
            } else if (((List<?>) value).isEmpty()) {
                return true;
            }
        }
        int next = sequenceIndex + 27;
        sequenceNext = next % 128;
        if (next % 2 == 0) {
        }
        return false;
    }

    // Decodes an encoded string constant from the character table.
    private static String decodeChars(char[] chars, int key, byte[] bytes, int[] ints) {
        int next = sequenceIndex + 113;
        sequenceNext = next % 128;
        char[] table = charTable;
        int shift = keyOffset;
        // The three decoding paths read their input array in reverse: for length 3, result[0]
        // comes from element 2 and result[2] from element 0.
        if (next % 2 == 0) {
            int unused = 63 / 0;
        }
        // initStatics sets enabledFlag true, so in this class the bytes path runs and the chars
        // and ints arguments are not read.
        if (enabledFlag) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int pos = 0; pos < length; pos++) {
                // Each byte plus key gives a table index, and keyOffset is subtracted from the
                // entry to give the output char.
                result[pos] = (char) (table[bytes[length - 1 - pos] + key] - shift);
            }
            return new String(result);
        }
        if (stateFlag) {
            int length = chars.length;
            char[] result = new char[length];
            next = sequenceIndex + 101;
            sequenceNext = next % 128;
            for (int pos = 0; pos < length; pos++) {
                next = sequenceIndex + 87;
                sequenceNext = next % 128;
                // Here key is subtracted from the char to get the index, which is the reverse of
                // the bytes path.
                result[pos] = (char) (table[chars[length - 1 - pos] - key] - shift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        int pos = 0;
        while (pos < length) {
            next = sequenceIndex + 87;
            sequenceNext = next % 128;
            if (next % 2 == 0) {
                result[pos] = (char) (table[ints[(length - 1) % pos] - key] << shift);
                pos += 68;
                continue;
            }
            result[pos] = (char) (table[ints[length - 1 - pos] - key] - shift);
            pos++;
        }
        return new String(result);
    }

    static void initStatics() {
        // Setting enabledFlag true makes decodeChars take its first branch for every call.
        enabledFlag = true;
        charTable = (char[]) new char[]{};
        stateFlag = true;
        keyOffset = 154;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference is equal at once, without comparing any field.
        if (this == object) {
            return true;
        }
        if (object instanceof ValueHolder) {
            int next = sequenceNext + 113;
            sequenceIndex = next % 128;
            if (next % 2 != 0) {
            }
            ValueHolder<?> valueHolder = (ValueHolder<?>) object;
            // Intrinsics.areEqual accepts nulls on either side, so two holders with null tags or
            // null metas still compare equal; meta is checked last.
            if (Intrinsics.areEqual(kind, valueHolder.kind) && Intrinsics.areEqual(value, valueHolder.value)
                    && Intrinsics.areEqual(tag, valueHolder.tag)) {
                next = sequenceNext + 63;
                sequenceIndex = next % 128;
                if (next % 2 != 0) {
                    boolean same = Intrinsics.areEqual(meta, valueHolder.meta);
                    ((ValueHolder<?>) null).hashCode();
                    if (same) {
                        return true;
                    }
                } else if (Intrinsics.areEqual(meta, valueHolder.meta)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int metaHash = 0;
        int kindHash;
        if (kind != null) {
            int next = sequenceNext + 45;
            sequenceIndex = next % 128;
            kindHash = kind.hashCode();
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            kindHash = 0;
        }
        // Builds ((kind * 31 + value) * 31 + tag) * 31 + meta, with 0 for a null field. Example:
        // hashes 1, 2, 0, 0 give 31, then 1023, then 31713, and the result is 31713.
        int result = kindHash * 31;
        int valueHash = value != null ? value.hashCode() : 0;
        result = (valueHash + result) * 31;
        int tagHash = tag != null ? tag.hashCode() : 0;
        result = (tagHash + result) * 31;
        if (meta != null) {
            metaHash = meta.hashCode();
        } else {
            int next = sequenceNext + 47;
            sequenceIndex = next % 128;
        }
        return result + metaHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Decoded labels go between the four fields, and StringBuilder.append writes "null" for
        // any null field.
        stringBuilder.append(decodeChars(null, 127, new byte[]{}, null).intern());
        stringBuilder.append(kind);
        stringBuilder.append(decodeChars(null, 127, new byte[]{}, null).intern());
        stringBuilder.append(value);
        stringBuilder.append(decodeChars(null, 127, new byte[]{}, null).intern());
        stringBuilder.append(tag);
        stringBuilder.append(decodeChars(null, 127, new byte[]{}, null).intern());
        stringBuilder.append(meta);
        stringBuilder.append(decodeChars(null, 127, new byte[]{}, null).intern());
        String s = stringBuilder.toString();
        int test = sequenceNext + 29;
        sequenceIndex = test % 128;
        if (test % 2 != 0) {
            ((ValueHolder<?>) null).hashCode();
        }
        return s;
    }

    public static final class Factory {
        /**
         * baseIndex is added to the index passed to decodeText to find a table position, and
         * charBase is added to start to give the first char.
         */
        private static int baseIndex = -278271219;
        private static int charBase = -893303493;
        private static int seqIndex = 0;
        private static int seqNext = 1;
        /**
         * Added to the count in decodeText; a sum of -1 means the length is stored in the table.
         */
        private static int shift = 97;
        private static byte[] byteTable = new byte[]{(byte) -94, (byte) 27, (byte) -23};
        private static short[] shortTable;

        private Factory() {
        }

        /**
         * Delegates to the private constructor; the argument is never read.
         */
        public Factory(Object marker) {
            this();
        }

        // Applies the default meta when its bit is set in the mask.
        public static ValueHolder create$default(Factory factory, Object value, NetworkResult meta, int mask, Object marker) {
            int next = seqIndex + 95;
            seqNext = next % 128;
            // When next is odd, meta is cleared only if bit 2 of mask is set; when next is even,
            // (mask | 2) is never zero, so meta is always cleared.
            if (next % 2 == 0 ? (mask | 2) != 0 : (mask & 2) != 0) {
                meta = null;
            }
            ValueHolder valueHolder = factory.create(value, meta);
            next = seqNext + 29;
            seqIndex = next % 128;
            return valueHolder;
        }

        public final <T> ValueHolder<T> create(T value, NetworkResult<?> meta) {
            // Status is SUCCESS and tag is null, so only a later setTag gives this holder a tag.
            ValueHolder<T> valueHolder = new ValueHolder<>(ResourceStatus.SUCCESS, value, null, meta);
            int next = seqNext + 113;
            seqIndex = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return valueHolder;
        }

        public final <T> ValueHolder<T> createTagged(String tag, T value, NetworkResult<?> meta) {
            // Rejects a null tag before the ERROR holder is built, and meta is kept as passed.
            Intrinsics.checkParameterIsNotNull(tag, decodeText((byte) -17, (short) 0, -98, 278271219, 893303602).intern());
            ValueHolder<T> valueHolder = new ValueHolder<>(ResourceStatus.ERROR, value, tag, meta);
            int next = seqIndex + 47;
            seqNext = next % 128;
            if (next % 2 == 0) {
                int unused = 95 / 0;
            }
            return valueHolder;
        }

        public final <T> ValueHolder<T> createBare(T value) {
            // Mask 8 makes selectMeta drop meta, so the LOADING holder has both tag and meta null.
            ValueHolder<T> valueHolder = new ValueHolder<>(ResourceStatus.LOADING, value, null, null, 8, null);
            int next = seqIndex + 81;
            seqNext = next % 128;
            if (next % 2 == 0) {
            }
            return valueHolder;
        }

        // Decodes an encoded string constant from the byte or short table.
        private static String decodeText(byte keymask, short offset, int count, int index, int start) {
            StringBuilder sb = new StringBuilder();
            // Example: count -94 gives length 3 and no table lookup; count -98 gives -1, so the
            // length comes from the table entry at baseIndex + index.
            int length = count + shift;
            boolean lengthInTable = length == -1;
            if (lengthInTable) {
                int next = seqNext + 27;
                seqIndex = next % 128;
                next = seqIndex + 51;
                seqNext = next % 128;
                if (byteTable != null) {
                    next = seqNext + 21;
                    seqIndex = next % 128;
                    length = (byte) (byteTable[baseIndex + index] + shift);
                } else {
                    length = (short) (shortTable[baseIndex + index] + shift);
                }
            }

            if (length > 0) {
                // With the length in the table, pos starts at baseIndex + index + length - 1 and
                // the loop reads down to baseIndex + index + 1, which skips the length entry.
                // Otherwise it starts at baseIndex + index + length - 2 and reads down to
                // baseIndex + index.
                int pos = baseIndex + (index + length - 2);
                if (lengthInTable) {
                    pos += 1;
                } else {
                    int next = seqIndex + 7;
                    seqNext = next % 128;
                }
                char c = (char) (charBase + start);
                sb.append(c);
                for (int n = 1; n < length; n++) {
                    if (byteTable != null) {
                        int next = seqNext + 47;
                        seqIndex = next % 128;
                        // Each new char is the previous char plus (table entry + offset) XOR
                        // keymask, so every char depends on all the chars before it.
                        c = (char) (((byte) (byteTable[pos] + offset) ^ keymask) + c);
                    } else {
                        // shortTable is read only when byteTable is null.
                        c = (char) (((short) (shortTable[pos] + offset) ^ keymask) + c);
                    }
                    pos--;
                    sb.append(c);
                }
            }
            return sb.toString();
        }
    }
}
