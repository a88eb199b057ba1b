/*
 * Holds the internal log tag used by SystemMediaSelector's camera contract.
 */
@file:JvmName("SystemMediaSelectorKt")

package com.ralronex.common

internal const val TAG = "PickMediaUtil"
