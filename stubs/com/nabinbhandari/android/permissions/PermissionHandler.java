// Stand-in for com.nabinbhandari.android.permissions.PermissionHandler (not served on Maven Central): the answer to
// a permission check.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
