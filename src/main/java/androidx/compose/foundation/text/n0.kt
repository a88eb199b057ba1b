package androidx.compose.foundation.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Size collector of the listener page header (kind 4): keeps the header's measured width, and its
 * height together with the top content padding it sits under, in pixels.
 */
class n0(
    private val density: Density,
    private val contentPadding: PaddingValues,
    private val widthState: MutableState<Int>,
    private val heightState: MutableState<Int>,
    private val kind: Int,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        widthState.value = size.width
        heightState.value = size.height + with(density) { contentPadding.calculateTopPadding().roundToPx() }
    }
}
