/*
 * Pairs a piece of text with a color value held as a Long.
 */
package com.ralronex.course.data

data class ColorWord(
    val word: String,
    val color: Long
)
