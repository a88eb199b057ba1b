/*
 * Holds a battery level and charging flag, which default to 0 and false.
 */
package com.briroza.compose.core.utils

data class BatteryInfo(
    val level: Int = 0,
    val isCharging: Boolean = false
)
