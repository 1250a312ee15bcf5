/*
 * Lookup table indexed by NetworkType ordinal for branching on a card type: DEBIT_CARD maps to 1,
 * CREDIT_CARD to 2, and any other constant keeps the int default 0.
 */
package com.pelrevio.pelrevio.ui.fragments;

import com.pelrevio.pelrevio.data.network.model.NetworkType;

public final class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$com$pelrevio$pelrevio$data$network$model$NetworkType = new int[NetworkType.values().length];

    static {
        $SwitchMap$com$pelrevio$pelrevio$data$network$model$NetworkType[NetworkType.DEBIT_CARD.ordinal()] = 1;
        $SwitchMap$com$pelrevio$pelrevio$data$network$model$NetworkType[NetworkType.CREDIT_CARD.ordinal()] = 2;
    }
}
