// Stand-in for the permissions library com.nabinbhandari.android.permissions (not served here):
// only the members the app calls. The check is the real one, through Android's permission API.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.ArrayList;

public final class Permissions {

    static final int REQUEST_CODE = 6739;

    private Permissions() {
    }

    /**
     * Runs the handler's onGranted when every permission is held. Otherwise it asks the system for
     * the missing ones (when the context is an activity) and tells the handler they are denied for
     * now; the action can be repeated once the user has granted them.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
        // This is called at once, before the user answers and with no rationale shown; the library
        // waits for the answer.
        handler.onDenied(context, missing);
    }

    /** Options of the library's rationale and settings dialogs; the stand-in shows none. */
    public static class Options implements Serializable {
    }
}
