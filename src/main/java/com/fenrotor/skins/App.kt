package com.fenrotor.skins

import android.app.Application
import android.content.Context

/** The application: it holds the context that the database and the preferences open with. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // appContext() throws until this runs, since instance is lateinit.
        instance = this
    }

    companion object {
        private lateinit var instance: App

        fun appContext(): Context = instance.applicationContext
    }
}
