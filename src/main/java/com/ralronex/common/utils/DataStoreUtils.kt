/*
 * Holds the app context and two late-initialized DS values as process-wide state; each getter
 * throws until its field is assigned, and getDataStore also needs appContext.
 */
package com.ralronex.common.utils

import android.content.Context

object DataStoreUtils {
    lateinit var appContext: Context

    internal lateinit var config: DS
    internal lateinit var newConfig: DS

    @JvmStatic fun getConfig(): DS = config
    @JvmStatic fun getNewConfig(): DS = newConfig

    /** The app's settings store (the same as config). */
    @JvmStatic fun getInstance(): DS = config

    @JvmStatic
    fun getDataStore(name: String): DS {
        return DS.getInstance(appContext, name)
    }
}
