/*
 * Reads the JSON key list into the property data as a string-to-string map rather than a typed
 * list.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class Module2<T>(
    @SerializedName("moduleId")
    var moduleId: Int,
    @SerializedName("moduleName")
    var moduleName: String,
    @SerializedName("list")
    var data: Map<String,String>,
)
