/*
 * Keeps the content lambdas for two navigation destinations as fixed values, so each route reuses
 * the same lambda instance.
 */
package com.ralronex.qbinvoice

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralronex.qbinvoice.ui.history.InvoiceHistoryPagerScreen
import com.ralronex.qbinvoice.ui.history.ReferOrdersScreen

object ComposableSingletons {
            /**
             * Reads the integer argument applyId from the back stack entry and passes 0 when the
             * entry has no arguments.
             */
            val referOrdersContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
                ReferOrdersScreen(entry.arguments?.getInt("applyId") ?: 0)
            }
            val invoiceHistoryContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { InvoiceHistoryPagerScreen() }
    }
