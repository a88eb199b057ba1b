/*
 * Shares the NavHostController through composition and adds helpers that pass results between
 * back-stack entries through their SavedStateHandle.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import java.io.Serializable

/**
 * Defaults to null, so readers outside a provider get null.
 */
val LocalNavController: ProvidableCompositionLocal<NavHostController?> =
    compositionLocalOf { null }

/** 仅当存在上一页时才返回，否则返回 null */
fun NavController.popPreviousBackStack() =
    if (previousBackStackEntry != null) popBackStack() else null

/** 向上一页回传结果 */
fun NavController.setPreviousResult(key: String, value: Serializable) {
    // Does nothing when there is no previous entry.
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/** 取出并移除当前页收到的结果 */
fun NavController.removeCurrentResult(key: String) =
    currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
