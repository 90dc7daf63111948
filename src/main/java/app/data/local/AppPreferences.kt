/*
 * Holds app settings in one binary preferences store built from the application context; each
 * property is bound through PrefDelegate to its own key in that store.
 */
package app.data.local

import android.content.SharedPreferences

import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.fenrotor.skins.App
import com.fenrotor.skins.data.local.PrefDelegate

object AppPreferences {

    val preferences: SharedPreferences = BinaryPreferencesBuilder(App.appContext())
            .build()

    var language: String? by PrefDelegate(preferences, "SAVED_LANGUAGE", null)
    var interstitialCount: Int by PrefDelegate(preferences, "INTERSTITIAL_COUNT", 4)
    var skinsChecked: Boolean by PrefDelegate(preferences, "SKINS_CHECKED", false)
}
