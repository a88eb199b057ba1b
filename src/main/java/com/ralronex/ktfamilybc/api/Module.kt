/*
 * Groups a named module's items of type T, read from the JSON key list, together with an integer
 * phaseType.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class Module<T>(
    @SerializedName("moduleId")
    var moduleId: Int,
    @SerializedName("moduleName")
    var moduleName: String,
    @SerializedName("list")
    var list: List<T>,
    @SerializedName("phaseType")
    //时间段
    var phaseType: Int,
)
