// Stand-in for the private library com.kotlin.extensions (not served by any registry): the
// application context holder, written from this app's calls.
package com.kotlin.extensions

import android.app.Application
import android.content.Context

/**
 * Holds the app's own Application. The Application hands itself over once, in its onCreate, with
 * KExtensionKt.init(this) (the same call from Kotlin and Java); every accessor below reads it.
 */
object KExtensionKt {
    @Volatile
    private var application: Application? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getApp(): Application = application
        ?: throw IllegalStateException(
            "Application not set: call KExtensionKt.init(application) in Application.onCreate"
        )

    @JvmStatic
    fun appContext(): Context = getApp()
}

fun appContext(): Context = KExtensionKt.appContext()

val appContext: Context
    get() = KExtensionKt.appContext()

fun getApp(): Application = KExtensionKt.getApp()

val mContext: Context
    get() = KExtensionKt.appContext()

fun a(): Context = KExtensionKt.appContext()
