/*
 * Holds two identical lookup tables that map ResourceStatus ordinals to switch case numbers:
 * SUCCESS to 1, ERROR to 2. Every other status keeps the default 0 and matches neither case.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;

public final class StatusSwitchMaps {
    /**
     * Sized from values() so that every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$pelrevio$pelrevio$data$network$model$Status = new int[ResourceStatus.values().length];
    public static final int[] $SwitchMap$com$pelrevio$pelrevio$data$network$model$Status$;

    static {
        $SwitchMap$com$pelrevio$pelrevio$data$network$model$Status[ResourceStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$pelrevio$pelrevio$data$network$model$Status[ResourceStatus.ERROR.ordinal()] = 2;
        // Built in the same way as the first table.
        $SwitchMap$com$pelrevio$pelrevio$data$network$model$Status$ = new int[ResourceStatus.values().length];
        $SwitchMap$com$pelrevio$pelrevio$data$network$model$Status$[ResourceStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$pelrevio$pelrevio$data$network$model$Status$[ResourceStatus.ERROR.ordinal()] = 2;
    }
}
