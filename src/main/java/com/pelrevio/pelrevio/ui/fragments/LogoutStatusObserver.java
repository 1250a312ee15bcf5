package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.support.v4.app.FragmentActivity;
import android.widget.ProgressBar;

import com.strings.cipher.CharPairCipher;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;

final class LogoutStatusObserver<T> implements Observer {
    private static int flowState = 0;
    private static int flowNext = 1;
    private static char[] cipherTable = {};
    private static char gridSize = '\u0004';
    final LogoutClickListener owner;

    LogoutStatusObserver(LogoutClickListener $outer) {
        this.owner = $outer;
    }

    @Override
    public void onChanged(Object result) {
        int step = flowNext + 87;
        flowState = step % 128;
        if (step % 2 != 0) {
            toString((ValueHolder) result);
            ((LogoutStatusObserver) null).superHashCode();
        } else {
            toString((ValueHolder) result);
        }
    }

    public final void toString(ValueHolder<Void> result) {
        ResourceStatus status;
        if (result != null) {
            int step = flowNext + 61;
            flowState = step % 128;
            status = result.getKind();
            if (step % 2 != 0) {
                int trap = 69 / 0;
            }
        } else {
            status = null;
        }
        if (status == ResourceStatus.SUCCESS
                || (result != null ? result.getKind() : null) == ResourceStatus.COMPLETE) {
            FragmentActivity activity = owner.fragment.getActivity();
            if (activity != null) {
                ActivityUtils.startMainActivityWithFlags(activity, true);
            } else {
                int step = flowState + 103;
                flowNext = step % 128;
                if (step % 2 == 0) {}
            }
        }
        ProgressBar progressBar = owner.fragment.getBinding().progressBar;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(progressBar,
                decrypt((byte) 55,
                new char[]{}, 19).intern());
        ResourceStatus shownStatus = null;
        if (result != null) {
            shownStatus = result.getKind();
        } else {
            int step = flowState + 87;
            flowNext = step % 128;
            if (step % 2 == 0) {}
        }
        bar(progressBar, shownStatus);
    }

    private static void bar(ProgressBar progressBar, ResourceStatus shownStatus) {
        // Visible (0) only while loading, gone (8) otherwise
        progressBar.setVisibility(shownStatus == ResourceStatus.LOADING ? 0 : 8);
    }

    // Decodes a pair-substituted string over cipherTable laid out as a grid of gridSize columns
    private static String decrypt(byte offset, char[] encoded, int length) {
        int step = flowState + 45;
        flowNext = step % 128;
        char[] table;
        char size;
        char[] decoded;
        if (step % 2 == 0) {
            table = cipherTable;
            size = gridSize;
            decoded = new char[length];
            if (length + 5 != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - offset);
            }
        } else {
            table = cipherTable;
            size = gridSize;
            decoded = new char[length];
            // An odd trailing character is only shifted
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - offset);
            }
        }
        if (length > 1) {
            int loopStep = flowState + 45;
            flowNext = loopStep % 128;
            if (loopStep % 2 == 0) {}
            for (int pos = 0; pos < length; pos += 2) {
                char first = encoded[pos];
                char second = encoded[pos + 1];
                if (first == second) {
                    decoded[pos] = (char) (first - offset);
                    decoded[pos + 1] = (char) (second - offset);
                    continue;
                }
                int firstRow = CharPairCipher.rowOf(first, size);
                int firstColumn = CharPairCipher.columnOf(first, size);
                int secondRow = CharPairCipher.rowOf(second, size);
                int secondColumn = CharPairCipher.columnOf(second, size);
                if (firstColumn == secondColumn) {
                    int pairStep = flowNext + 97;
                    flowState = pairStep % 128;
                    if (pairStep % 2 != 0) {}
                    // Same column: shift both rows
                    int shiftedFirstRow = CharPairCipher.shift(firstRow, size);
                    int shiftedSecondRow = CharPairCipher.shift(secondRow, size);
                    int firstIndex = CharPairCipher.indexAt(shiftedFirstRow, firstColumn, size);
                    int secondIndex = CharPairCipher.indexAt(shiftedSecondRow, secondColumn, size);
                    decoded[pos] = table[firstIndex];
                    decoded[pos + 1] = table[secondIndex];
                } else if (firstRow != secondRow) {
                    // Rectangle: swap the columns
                    int firstIndex = CharPairCipher.indexAt(firstRow, secondColumn, size);
                    int secondIndex = CharPairCipher.indexAt(secondRow, firstColumn, size);
                    decoded[pos] = table[firstIndex];
                    decoded[pos + 1] = table[secondIndex];
                } else {
                    int pairStep = flowNext + 45;
                    flowState = pairStep % 128;
                    int parity = pairStep % 2;
                    // Same row: shift both columns
                    int shiftedFirstColumn = CharPairCipher.shift(firstColumn, size);
                    int shiftedSecondColumn = CharPairCipher.shift(secondColumn, size);
                    int firstIndex = CharPairCipher.indexAt(firstRow, shiftedFirstColumn, size);
                    int secondIndex = CharPairCipher.indexAt(secondRow, shiftedSecondColumn, size);
                    decoded[pos] = table[firstIndex];
                    decoded[pos + 1] = table[secondIndex];
                }
            }
        }
        return new String(decoded);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
