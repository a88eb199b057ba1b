/*
 * Gson wrapper that maps the JSON tasks array to ClassTodayLive items.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

data class ClassLive(@SerializedName("tasks")val tasks: List<ClassTodayLive>) {
}
