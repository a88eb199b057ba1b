/*
 * Gson model of a classroom's raw structure map, with one check for a study clock.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class ClassroomStyle(
    @SerializedName("structure") val structure: Map<String, Any>?
) {
    fun hasStudyClock(): Boolean {
        val studyCenter = structure?.get("studyCenter") ?: return false
        // A studyCenter that is not a map counts as a clock; a map needs a non-null clock entry.
        return when (studyCenter) {
            is Map<*, *> -> studyCenter["clock"] != null
            else -> true
        }
    }
}
