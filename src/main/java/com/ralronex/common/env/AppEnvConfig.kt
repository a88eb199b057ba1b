package com.ralronex.common.env

import android.content.SharedPreferences
import androidx.core.content.edit

object AppEnvConfig {

    /**
     * Must be assigned before either accessor is called, otherwise the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sp: SharedPreferences

    @JvmStatic
    fun getVisibleUserType(): VisibleUserType {
        var defaultValue = VisibleUserType.OFFICIAL_USERS
        // A missing key reads as 0 (official users), and any value other than 0, 1 or 2 also falls
        // back to official users.
        return when (sp.getInt("visible_user_type", 0)) {
            0 -> VisibleUserType.OFFICIAL_USERS
            1 -> VisibleUserType.TEST_USERS
            2 -> VisibleUserType.ALL_USERS
            else -> defaultValue
        }
    }

    @JvmStatic
    fun setVisibleUserType(type: VisibleUserType) {
        // commit = true writes synchronously, so the value is stored before this call returns.
        sp.edit(commit = true) {
            this.putInt("visible_user_type", type.value)
        }
    }

    /**
     * The developer setting that points every base URL at one server (AppServerConfig.resolveUrl
     * keeps each URL's path), e.g. "http://127.0.0.1:8080" for a local one; empty keeps the hosts.
     */
    @JvmStatic
    fun getApiHost(): String = sp.getString("api_host", "") ?: ""

    @JvmStatic
    fun setApiHost(host: String) {
        sp.edit(commit = true) {
            this.putString("api_host", host.trimEnd('/'))
        }
    }
}
