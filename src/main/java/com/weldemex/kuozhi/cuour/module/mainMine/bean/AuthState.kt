/*
 * Holds a user's authentication status with nullable defaults, plus a server-supplied map of
 * selectable types.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.bean

data class AuthState(val type: Int? = 0,
                     val trueName: String? = null,
                     val idNo: String? = null,
                     val isSure: Int? = 0,
                     val typeList: Map<Int, String> = emptyMap())
