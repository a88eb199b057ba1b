/*
 * Stores each callback argument in one shared MutableState. The integer mode, fixed at
 * construction, chooses how the argument is cast and converted. An instance is itself a function
 * type, so it can be handed directly to a Compose callback. Each call overwrites the state, so the
 * latest event wins. An argument of the wrong type for the mode throws ClassCastException at the
 * cast.
 */
package com.briroza.compose.core.ui.components.switch_

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.IntSize
import coil3.BitmapImage
import coil3.compose.AsyncImagePainter
import com.ralronex.listener.data.TeacherTag
import kotlinx.datetime.LocalDate

class StateSetter(private val state: MutableState<Any?>, private val mode: Int) :
    (Any?) -> Unit
{
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val offset = it as Offset
                state.value = true
            }

            1 -> {
                val img = (it as AsyncImagePainter.State.Success).result.image
                val w = img.width
                val h = img.height
                // The decoded bitmap's config is kept when the image is a BitmapImage. Any other
                // image, or a null config, falls back to ARGB_8888.
                val cfg = if (img is BitmapImage) img.bitmap.config else null
                val useCfg = cfg ?: Bitmap.Config.ARGB_8888
                // Reuse the decoded bitmap when it already matches; otherwise draw the image into a new one
                var bmp = if (img is BitmapImage) img.bitmap else null
                if (bmp == null || bmp.width != w || bmp.height != h || bmp.config != useCfg) {
                    bmp = Bitmap.createBitmap(w, h, useCfg)
                    img.draw(Canvas(bmp))
                }
                // The state always ends up holding an android.graphics.Bitmap, whichever path
                // produced it.
                state.value = bmp.asImageBitmap().asAndroidBitmap()
            }

            2 -> {

                val layoutCoords = it as LayoutCoordinates
                val bounds = layoutCoords.boundsInRoot()
                // Stores a point centred on the element and 5 px above its top, in root
                // coordinates. For example, bounds with left 40, right 120 and top 100 give
                // Offset(80, 95).
                state.value = Offset(bounds.center.x, bounds.top - 5)
            }

            3 -> {
                state.value = it as TeacherTag
            }

            4 -> {
                // Strips every space character, so "12 34" is stored as "1234". Tabs and other
                // whitespace remain.
                state.value = (it as String).replace(" ", "")
            }

            5 -> {
                state.value = it as String
            }

            6 -> {
                state.value = it as String
            }

            7 -> {
                state.value = it as String
            }

            8 -> {
                state.value = it as String
            }

            9 -> {
                state.value = (it as String).replace(" ", "")
            }

            10 -> {
                // Only the measured width in pixels is kept; the height is dropped.
                state.value = (it as IntSize).width
            }
            11 -> {
                state.value = (it as IntSize).width
            }
            12 -> {
                state.value = (it as IntSize).width
            }
            13 -> {
                state.value = it as Boolean
            }
            14 -> {
                state.value = it as Int
            }
            15 -> {
                state.value = it as Int
            }
            16 -> {
                state.value = it as String
            }
            17 -> {
                state.value = it as LocalDate
            }

            18 -> {
                state.value = it as LocalDate
            }

            else -> {
                // Every mode not matched above, including negative ones, expects a LocalDate.
                state.value = it as LocalDate
            }
        }
    }
}
