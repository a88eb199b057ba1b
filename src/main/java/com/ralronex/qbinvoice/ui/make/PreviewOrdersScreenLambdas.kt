/*
 * Defines two reusable lazy-list item bodies that insert fixed vertical gaps of 15 dp and 26 dp.
 * Because they are LazyItemScope extensions, they fit as the content of a lazy list item.
 */
package com.ralronex.qbinvoice.ui.make

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val spacer15Lambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(15.dp))
}

val spacer26Lambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(26.dp))
}
