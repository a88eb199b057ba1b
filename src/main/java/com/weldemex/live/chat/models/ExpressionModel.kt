/*
 * Immutable record of one expression: key, box, names and image URL.
 */
package com.weldemex.live.chat.models

data class ExpressionModel(val key: String, val boxName: String, val name: String, val nameEn: String, val url: String)
