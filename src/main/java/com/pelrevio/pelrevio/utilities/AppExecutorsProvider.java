/*
 * A zero-argument Kotlin function whose invoke returns the shared AppExecutors from
 * InstanceHolder. AppExecutors hands INSTANCE to its lazy initializer.
 */
package com.pelrevio.pelrevio.utilities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppExecutorsProvider extends Lambda implements Function0 {
    public static final AppExecutorsProvider INSTANCE = new AppExecutorsProvider();

    AppExecutorsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return provideAppExecutors();
    }

    public final AppExecutors provideAppExecutors() {
        return AppExecutors.InstanceHolder.INSTANCE.getAppExecutors();
    }
}
