package com.ralronex.common.utils

import android.content.Context

object DataStoreUtils {
    lateinit var appContext: Context

    lateinit var config: DS
    lateinit var newConfig: DS

    /**
     * appContext must be assigned before this call, or lateinit access throws.
     */
    fun getDataStore(name: String): DS {
        return DS.getInstance(appContext, name)
    }
}
