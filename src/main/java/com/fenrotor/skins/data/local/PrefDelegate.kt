package com.fenrotor.skins.data.local

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored under one key of the preferences: reads give the stored value, or the default
 * when the key has not been saved yet; assignments save at once. The default's type (Boolean, Int,
 * or a String that may be null) decides how the value is stored.
 */
class PrefDelegate<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = when (defaultValue) {
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        else -> preferences.getString(key, defaultValue as String?)
    } as T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val editor = preferences.edit()
        // The branch follows the assigned value, so null goes to putString, which removes the key;
        // the next read then gives the default.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value as String?)
        }
        // apply writes in the background, but a read right after already sees the new value.
        editor.apply()
    }
}
