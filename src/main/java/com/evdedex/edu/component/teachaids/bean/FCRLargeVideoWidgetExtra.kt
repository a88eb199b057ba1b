/*
 * Carries two nullable values, a Boolean contain flag and a Float zIndex.
 */
package com.evdedex.edu.component.teachaids.bean

data class FCRLargeVideoWidgetExtra(
    val contain: Boolean?,
    val zIndex: Float?
)
