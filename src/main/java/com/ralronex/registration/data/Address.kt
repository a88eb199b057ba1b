/*
 * Models a Gson-read tree of coded, named nodes, where each node's children nest more nodes.
 */
package com.ralronex.registration.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class Address(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("children") val children: List<Address>?
)
