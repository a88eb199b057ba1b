/*
 * Builds the invoice home page: a scaffold with back button, title and snackbar host wraps a
 * column holding a two-tab bar and a horizontal pager bound to one pager state. Page 0 shows the
 * contract screen and any other page shows the invoice history, with the caller's callbacks passed
 * straight through. An Int stored under "tabIndex" in the current back-stack entry's saved state
 * picks the starting page once.
 */
package com.ralronex.invoice.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briroza.compose.core.ui.components2.SYScaffold
import com.briroza.compose.core.ui.components2.syTabLayout
import com.briroza.compose.core.ui.components2.LocalNavController
import com.ralronex.invoice.R
import com.ralronex.invoice.data.Contract
import com.ralronex.invoice.data.InvoiceHistory
import com.ralronex.invoice.ui.contract.ContractScreen
import com.ralronex.invoice.ui.history.InvoiceHistoryScreen

@Composable
fun InvoiceHomeScreen(
    onBackClick: () -> Unit,
    onContractClick: (List<Contract>) -> Unit,
    onHistoryClick: (InvoiceHistory) -> Unit,
    onRetryClick: (InvoiceHistory) -> Unit
) {
    // Remembered so the same host survives recomposition; it is only handed to the scaffold here.
    val snackbarHostState = remember { SnackbarHostState() }
    SYScaffold(
        onBackClick = onBackClick,
        title = stringResource(R.string.invoice_page_title_invoice),
        snackbarHostState = snackbarHostState
    ) { innerPadding ->
        ScreenContent(
            modifier = Modifier.padding(paddingValues = innerPadding),
            onContractClick = onContractClick,
            onHistoryClick = onHistoryClick,
            onRetryClick = onRetryClick,
        )
    }
}

@Composable
fun ScreenContent(
    modifier: Modifier,
    onContractClick: (List<Contract>) -> Unit,
    onHistoryClick: (InvoiceHistory) -> Unit,
    onRetryClick: (InvoiceHistory) -> Unit
) {
    val tabs = listOf(
        stringResource(R.string.invoice_tab_title_invoice),
        stringResource(R.string.invoice_tab_title_invoice_history)
    )
    // The page count comes from the tab list, so the tab bar and the pager stay in step at two
    // pages.
    val pagerState = rememberPagerState(initialPage = 0) {
        tabs.size
    }
    val currentRoute = LocalNavController.current?.currentBackStackEntry
    // remove reads and clears the value, so a later composition gets null and the page is not
    // forced again; with no value the pager stays on page 0.
    val tabIndex = currentRoute?.savedStateHandle?.remove<Int>("tabIndex")
    // Keyed on Unit, so the scroll runs only on first composition; for example, a tabIndex of 1
    // opens on the history tab.
    LaunchedEffect(Unit) {
        tabIndex?.let {
            pagerState.scrollToPage(it)
        }
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        syTabLayout(
            modifier = Modifier.fillMaxWidth(),
            tabs = tabs,
            pagerState = pagerState
        )
        HorizontalPager(
            state = pagerState, modifier = Modifier
                .padding(top = 0.5.dp)
                .fillMaxWidth()
        ) { index ->
            if (index == 0) {
                ContractScreen(onNextClick = onContractClick)
            } else {
                InvoiceHistoryScreen(
                    onClick = onHistoryClick, onLongClick = onRetryClick
                )
            }
        }
    }
}
