package com.ironz.binaryprefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the binaryprefs library (com.ironz.binaryprefs, not served here): only the members
 * AppPreferences calls. build() hands back Android's own SharedPreferences under binaryprefs'
 * default preference name, so the values are stored and read back for real.
 */
public final class BinaryPreferencesBuilder {
    private static final String DEFAULT_NAME = "default";

    private final Context context;

    public BinaryPreferencesBuilder(Context context) {
        this.context = context;
    }

    public SharedPreferences build() {
        // Android's SharedPreferences, not binaryprefs' own store.
        return context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    }
}
