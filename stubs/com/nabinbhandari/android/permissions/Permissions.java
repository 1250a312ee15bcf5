// Stand-in for com.nabinbhandari.android.permissions.Permissions (not served on Maven Central): checks one runtime
// permission and, when it is missing, asks for it through a headless fragment of the calling activity.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * Calls onGranted when the permission is held; otherwise a headless fragment requests it on start,
 * removes itself and reports the answer once. The rationale is never shown, unlike the library,
 * and a context that is not a FragmentActivity gets onDenied without being asked.
 */
public final class Permissions {
    private Permissions() {
    }

    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permission = permission;
            fragment.handler = handler;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        } else {
            ArrayList<String> denied = new ArrayList<>();
            denied.add(permission);
            handler.onDenied(context, denied);
        }
    }

    public static final class RequestFragment extends Fragment {
        String permission;
        PermissionHandler handler;

        @Override
        public void onStart() {
            super.onStart();
            if (handler == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (permission != null) {
                requestPermissions(new String[]{permission}, 1);
                permission = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionHandler result = handler;
            handler = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                result.onGranted();
            } else {
                result.onDenied(getContext(), new ArrayList<>(java.util.Arrays.asList(permissions)));
            }
        }
    }
}
