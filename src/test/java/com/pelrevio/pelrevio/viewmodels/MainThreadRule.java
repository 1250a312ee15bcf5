/*
 * A JUnit rule that, before each test, sets ArchTaskExecutor's delegate to one that runs disk and
 * main-thread tasks inline and reports every thread as main; after the test it restores the
 * default.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.TaskExecutor;

import org.junit.rules.ExternalResource;

/** Runs LiveData's main-thread work on the test thread, at once. */
public final class MainThreadRule extends ExternalResource {
    @Override
    protected void before() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Returning true lets LiveData.setValue pass its main-thread check on the JUnit
                // thread.
                return true;
            }
        });
    }

    @Override
    protected void after() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }
}
