/*
 * Renders one full-width, tappable row that shows a label and a value through SecondText, using
 * the onClick, label and value fixed when the instance is built.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briroza.compose.core.utils.clickableWithoutRipple

internal class InfoCellLambda(
    private val onClick: () -> Unit,
    private val label: String,
    private val value: String
){
    @Composable
    operator fun invoke() {
        // The padding is applied after the click modifier, so the 15dp above and below the text
        // lies inside the tappable area.
        SecondText(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple { onClick() }
                .padding(vertical = 15.dp),
            label = label,
            value = value
        )
    }
}
