/*
 * Runs on the disk executor from refresh(). It reads the preferred id there, then moves to the
 * main executor to publish it.
 */
package com.pelrevio.pelrevio.data.repository;

final class RefreshTask implements Runnable {
    final BikeSystemRepository repository;

    RefreshTask(BikeSystemRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        String id = repository.readPreferredId();
        // A null id leaves the current selection unchanged.
        if (id != null) {
            repository.executor.getMainExecutor().execute(new PostSelectedIdTask(id, this));
        }
    }
}
