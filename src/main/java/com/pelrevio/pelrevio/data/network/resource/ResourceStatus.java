/*
 * Five status values; ordinal() follows declaration order.
 */
package com.pelrevio.pelrevio.data.network.resource;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
    COMPLETE,
    READY
}
