package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Kotlin function where a Runnable is asked for.
 */
final class RunnableAdapter implements Runnable {
    private final Function0 function;

    RunnableAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
