/*
 * Keyboard action that hides the software keyboard when it runs, so it can be passed anywhere
 * Compose expects a KeyboardActionScope callback.
 */
package com.ralronex.invoice.ui.make

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAction(
    private val controller: SoftwareKeyboardController?,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    /**
     * Every kind value, including ones outside 0 to 2, ends in the same hide call; a null
     * controller makes the call do nothing, and the scope argument is not read.
     */
    override fun invoke(scope: KeyboardActionScope) {
        if (kind == 0) {
        controller?.hide()
        } else {
            if (kind == 1) {
                controller?.hide()
            } else {
                if (kind == 2) {
                    controller?.hide()
                } else {
                    controller?.hide()
                }
            }
        }
    }
}
