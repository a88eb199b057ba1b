/*
 * Holds a category as an id and a name, both given defaults, for kotlinx serialization.
 */
package com.ralronex.listener.data

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: Int = 0,
    val name: String = "心理学博士"
)
