package com.ralronex.userauth.ui.login

import androidx.compose.ui.Modifier
import com.ralronex.common.network.exception.ApiException
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse

// 按 mode 分派的多种回调
class MultiCaseHandler(private val mode: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each mode casts value to the type it expects, and a different argument throws
        // ClassCastException.
        return when (mode) {
            // Mode 3 returns the Modifier unchanged.
            3 -> value as Modifier
            // Modes 5 and 6 only check the argument type and return null.
            5 -> {
                value as ApiException
                null
            }
            6 -> {
                value as AppVersionResponse
                null
            }
            else -> null
        }
    }
}
