/*
 * Scores how alike two strings are on a scale from 0 to 1, ignoring letter case. similarity
 * divides the Levenshtein edit distance by the longer length and subtracts the result from one.
 * levenshteinDistance keeps a single row of the edit-distance table and updates it in place.
 * INSTANCE is the only instance, created in the static initializer.
 */
package com.pelrevio.pelrevio.utilities;

public final class StringSimilarity {

    // Control-flow counters
    private static int flowCounter;
    private static int flowState;

    public static final StringSimilarity INSTANCE;

    public final double similarity(String str1, String str2) {
        // A null argument throws a NullPointerException here, before any distance is computed.
        int maxLength = Math.max(str1.length(), str2.length());
        double result;
        // Two empty strings count as identical, which also avoids dividing by zero.
        if (maxLength == 0) {
            result = 1.0D;
            int step = flowCounter + 3;
            flowState = step % 128;
        } else {
            // For "kitten" and "sitting", maxLength is 7 and the distance is 3, so the result is
            // 4/7, about 0.571.
            result = (double) (maxLength - levenshteinDistance(str1, str2)) / maxLength;
        }
        int step = flowState + 83;
        flowCounter = step % 128;
        return result;
    }

    // Case-insensitive Levenshtein distance computed over a single row
    private final int levenshteinDistance(final String str1, final String str2) {
        // toLowerCase uses the default locale, so case folding can differ between locales.
        String lower1 = str1.toLowerCase();
        String lower2 = str2.toLowerCase();
        // row[j] holds the distance between the previous prefix of lower1 and the first j chars of
        // lower2.
        int[] row = new int[lower2.length() + 1];
        int length = lower1.length();
        if (0 <= length) {
            int i = 0;
            for (;;) {
                int length2 = lower2.length();
                int previous;
                if (0 <= length2) {
                    int j = 0;
                    // previous starts at i, the cost of turning i chars of lower1 into an empty
                    // prefix.
                    previous = i;
                    for (;;) {
                        if (i == 0) {
                            int step = flowState + 93;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                                row[j] = j;
                                // Always throws a NullPointerException
                                int trap = ((Object[]) null).length;
                            } else {
                                // First table row: turning an empty prefix into j chars takes j
                                // insertions.
                                row[j] = j;
                            }
                        } else if (j > 0) {
                            // row[j - 1] still holds the diagonal value D[i-1][j-1], so a matching
                            // char costs nothing extra.
                            int cost = row[j - 1];
                            if (lower1.charAt(i - 1) != lower2.charAt(j - 1)) {
                                int step = flowState + 107;
                                flowCounter = step % 128;
                                // On a mismatch, add one to the cheapest of substitution (the
                                // diagonal), insertion (previous) and deletion (row[j]).
                                cost = Math.min(Math.min(cost, previous), row[j]) + 1;
                            }
                            // Writing one column late keeps the old row[j - 1] readable as the
                            // diagonal until this point; writing row[j] at once would overwrite
                            // the diagonal the next column needs.
                            row[j - 1] = previous;
                            previous = cost;
                        }
                        if (j == length2) {
                            break;
                        }
                        int step = flowCounter + 107;
                        flowState = step % 128;
                        if (step % 2 == 0) {
                            j += 47;
                        } else {
                            j++;
                        }
                    }
                } else {
                    previous = i;
                }
                if (i > 0) {
                    // The delayed writes never reach the last column, so it is filled here.
                    row[lower2.length()] = previous;
                }
                if (i == length) {
                    // After the last row, this cell is the distance between the full strings.
                    return row[lower2.length()];
                }
                int step = flowState + 11;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    i += 96;
                } else {
                    i++;
                }
            }
        }
        return row[lower2.length()];
    }

    private StringSimilarity() {
    }

    static {
        flowCounter = 0;
        flowState = 1;
        INSTANCE = new StringSimilarity();
        int step = flowState + 61;
        flowCounter = step % 128;
    }
}
