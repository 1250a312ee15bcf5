// Stand-in for Fabric's io.fabric.sdk.android.Fabric (crash-reporting service, not served): keeps the kits, reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric(kits);
    }
}
