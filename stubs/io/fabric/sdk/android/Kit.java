// Stand-in for Fabric's io.fabric.sdk.android.Kit (crash-reporting service, not served): the base of a kit.
package io.fabric.sdk.android;

public abstract class Kit {
}
