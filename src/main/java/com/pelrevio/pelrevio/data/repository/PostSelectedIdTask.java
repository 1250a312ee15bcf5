/*
 * Runs on the main executor for RefreshTask and sets the repository's selected id, which feeds the
 * selected-system switchMap.
 */
package com.pelrevio.pelrevio.data.repository;

final class PostSelectedIdTask implements Runnable {
    final String systemId;
    final RefreshTask task;

    PostSelectedIdTask(String systemId, RefreshTask task) {
        this.systemId = systemId;
        this.task = task;
    }

    @Override
    public final void run() {
        task.repository.selectedId.setValue(systemId);
    }
}
