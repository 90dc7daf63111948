package app.data.local;

import android.content.SharedPreferences;

import com.ironz.binaryprefs.BinaryPreferencesBuilder;
import com.fenrotor.skins.App;
import com.fenrotor.skins.data.local.PrefDelegate;

public final class AppPreferences {

    public static final AppPreferences INSTANCE = new AppPreferences();

    /**
     * All three delegates read and write through this single preferences store.
     */
    public static final SharedPreferences preferences = new BinaryPreferencesBuilder(App.Companion.appContext())
            .build();

    public static final PrefDelegate language = new PrefDelegate(preferences, "SAVED_LANGUAGE", null);
    /**
     * The third argument is the value used when the key has not been saved yet, so the count
     * starts at 4.
     */
    public static final PrefDelegate interstitialCount = new PrefDelegate(preferences, "INTERSTITIAL_COUNT", 4);
    public static final PrefDelegate skinsChecked = new PrefDelegate(preferences, "SKINS_CHECKED", false);
}
