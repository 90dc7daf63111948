// Stand-in for the permissions library com.nabinbhandari.android.permissions (not served here):
// the callback of Permissions.check.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    /** Called when every permission asked for is held. */
    public abstract void onGranted();

    /** Called with the permissions that are not held (yet). */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
