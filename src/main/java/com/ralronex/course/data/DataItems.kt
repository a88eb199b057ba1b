/*
 * Generic serializable container that holds a list of items plus an optional LastLearn, which
 * defaults to null.
 */
package com.ralronex.course.data

import kotlinx.serialization.Serializable

@Serializable
data class DataItems<T>(val items: List<T>, val lastLesson: LastLearn? = null)
