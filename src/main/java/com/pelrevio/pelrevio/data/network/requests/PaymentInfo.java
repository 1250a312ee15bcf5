/*
 * Carries a credit card string and a voucher string as a request body, serialized by Gson under
 * "credit_card" and "voucher". The constructor rejects a null card but accepts a null voucher,
 * which equals and hashCode allow for by comparing through Intrinsics.areEqual and hashing null as
 * 0. toString joins both values with fixed text pieces that the private decode helper builds from
 * a shift, a char array and a length, mapping char pairs through CharPairCipher with KEY_CHAR as
 * key and SUB_TABLE as lookup.
 */
package com.pelrevio.pelrevio.data.network.requests;

import com.google.gson.annotations.SerializedName;
import com.strings.cipher.CharPairCipher;
import kotlin.jvm.internal.Intrinsics;

/***
 * Payment information
 */

public final class PaymentInfo {

    @SerializedName("credit_card")
    private final String creditCard;

    @SerializedName("voucher")
    private final String voucher;

    public PaymentInfo(String creditCard, String voucher) {

        Intrinsics.checkParameterIsNotNull(creditCard,
                decode((byte)74,new char[]{}, 12).intern());

        this.creditCard = creditCard;
        this.voucher = voucher;
    }


    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof PaymentInfo
                && Intrinsics.areEqual(creditCard, ((PaymentInfo) o)
                .creditCard)
                && Intrinsics.areEqual(voucher, ((PaymentInfo) o)
                .voucher);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; e.g. a card hash of 5 with a null voucher gives 31*5+0 = 155.
        int result = creditCard == null ? 0 : creditCard.hashCode();

        return 31 * result + (voucher != null ? voucher.hashCode() : 0);
    }

    @Override
    public String toString() {
        return decode((byte)11,new char[]{} ,28).intern()
                + creditCard
                + decode((byte)62,new char[]{},12).intern()
                + voucher + decode((byte)90,new char[]{},1).intern();
    }

    /**
     * support fields
     */
    private static char[] SUB_TABLE =  {};
    private static char KEY_CHAR = 0x0006;
    /**
     * end support fields
     */

    private static String decode(byte shift, char[] encryptedArray, int totalLength) {

        int remaining = totalLength;

        char[] table = SUB_TABLE;
        char encKey = KEY_CHAR;

        // Output size follows totalLength rather than encryptedArray.length, so the input array
        // must hold at least totalLength chars.
        char[] decryptedArray = new char[totalLength];

        // Decode trailing character
        if (totalLength%2 != 0) {

            // With an odd length the last char has no partner, so it is only shifted back and left
            // out of the pair loop; e.g. totalLength 5 handles index 4 here and leaves 4 chars for
            // the pairs.
            remaining--;

            decryptedArray[remaining] = (char) (encryptedArray[remaining] - shift);
        }

        // Decode the rest in pairs
        if (remaining > 1) {
            // The loop reads encryptedArray[i + 1] unguarded and relies on remaining being even,
            // which the odd-length step above ensures.
            for (int i = 0; i < remaining; i += 2) {

                char char1 = encryptedArray[i];
                char char2 = encryptedArray[i + 1];

                if (char1 == char2) {

                    // Identical pair: only shifted
                    decryptedArray[i] = (char) (char1 - shift);
                    decryptedArray[i + 1] = (char) (char2 - shift);

                } else {
                    // Rows and columns come from CharPairCipher with encKey, and the branches
                    // below pick how those positions are combined into an index into table.
                    int row1 = CharPairCipher.rowOf(char1, encKey);
                    int col1 = CharPairCipher.columnOf(char1, encKey);

                    int row2 = CharPairCipher.rowOf(char2, encKey);
                    int col2 = CharPairCipher.columnOf(char2, encKey);

                    if (col1 == col2) {

                        // Same column: move both rows
                        row1 = CharPairCipher.mirror(row1, encKey);
                        row2 = CharPairCipher.mirror(row2, encKey);

                        int newCol1 = CharPairCipher.combine(row1, col1, encKey);
                        int newCol2 = CharPairCipher.combine(row2, col2, encKey);

                        decryptedArray[i] = table[newCol1];
                        decryptedArray[i + 1] = table[newCol2];

                    } else if (row1 == row2) {

                        // Same row: move both columns
                        col1 = CharPairCipher.mirror(col1, encKey);
                        col2 = CharPairCipher.mirror(col2, encKey);

                        int newCol1 = CharPairCipher.combine(row1, col1, encKey);
                        int newCol2 = CharPairCipher.combine(row2, col2, encKey);

                        decryptedArray[i] = table[newCol1];
                        decryptedArray[i + 1] = table[newCol2];

                    } else {

                        // Different row and column: swap the columns
                        int newCol1 = CharPairCipher.combine(row1, col2, encKey);
                        // Rows stay put and the columns are exchanged, so the first char takes the
                        // second char's column and the second takes the first's.
                        int newCol2 = CharPairCipher.combine(row2, col1, encKey);

                        decryptedArray[i] = table[newCol1];
                        decryptedArray[i + 1] = table[newCol2];
                    }

                }// - pair rules
            }// - for
        }// - if (remaining > 1)

        String text =  new String(decryptedArray);

        return text;
    }

}
