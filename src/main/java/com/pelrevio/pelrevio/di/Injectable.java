package com.pelrevio.pelrevio.di;

/**
 * Marker interface to tag and categorize which Activity, Fragment, etc. that needs dependencies
 * to be injected.
 */
public interface Injectable {
}
