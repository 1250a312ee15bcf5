/*
 * Declares a view model with no state or behavior of its own.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.ViewModel;

public final class VoucherViewModel extends ViewModel {
}
