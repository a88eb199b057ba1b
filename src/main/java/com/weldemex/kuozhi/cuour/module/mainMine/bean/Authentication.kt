/*
 * Converts an AuthState to a string-keyed map, leaving out typeList.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.bean

fun AuthState.toMap(): Map<String, Any?> {
    return mapOf(
        "type" to type,
        "trueName" to trueName,
        "idNo" to idNo,
        "isSure" to isSure
    )
}
