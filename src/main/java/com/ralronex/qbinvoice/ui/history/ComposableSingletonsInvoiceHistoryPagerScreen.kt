package com.ralronex.qbinvoice.ui.history

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Composable lambdas used by InvoiceHistoryPagerScreen.kt
object ComposableSingletonsInvoiceHistoryPagerScreenKt {

    // Scaffold content: the pager content padded by the scaffold's inner padding
    val paddedContentLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
        InvoiceHistoryPagerContent(Modifier.padding(innerPadding))
    }
}
