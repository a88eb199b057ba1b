/*
 * Declares six no-argument callbacks for an implementer to handle; no call order is required.
 */
package com.alnetix.liveuiee.setting

interface Navigation2OtherFragmentListener {
    fun toCamera()
    fun toMic()
    fun toOther()
    fun toRoomBeauty()
    fun toRoomControl()
    fun toCoursewareRelated()
}
