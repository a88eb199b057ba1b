/*
 * Gson maps the home response here; JSON key columnList fills modules, defaulting to null.
 */
package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("commonInfo") val commonInfo: CommonInfo? = null,
    @SerializedName("columnList") val modules: List<HomeModule>? = null
)
