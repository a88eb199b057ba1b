/*
 * Turns a keyboard IME action into a password submission: it hides the soft keyboard if a
 * controller was given, then launches updatePassword on the supplied coroutine scope, and every
 * value of actionIndex takes that same path.
 */
package com.ralronex.userauth.ui.password

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyboardActionHandler(
    private val controller: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val viewModel: PasswordViewModel,
    private val actionIndex: Int
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        when (actionIndex) {
            0 -> {
                controller?.hide()
                // this.scope is needed because the parameter named scope shadows the field of the
                // same name.
                this.scope.launch { viewModel.updatePassword() }
            }

            1 -> {
                controller?.hide()
                this.scope.launch { viewModel.updatePassword() }
            }

            else -> {
                controller?.hide()
                this.scope.launch { viewModel.updatePassword() }
            }
        }
    }
}
