package com.ralronex.userauth.ui.loginjf

import androidx.compose.runtime.MutableState
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastState

class LoginFormCallback(
    val target: Any,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        // The index fixes what target must be: 0 a MutableState<String>, 1 a ToastState, otherwise
        // a (String) -> Unit. A mismatch throws ClassCastException.
        when (index) {
            0 -> setText(text = it as String)
            1 -> invoke(message = it as ToastData)
            else -> invoke(value = it as String)
        }
    }

    // Keeps only the digits of the input, at most 11 of them.
    private operator fun invoke(value: String) {
        // For example, "(555) 123-4567" becomes "5551234567".
        val newText = value.filter { it.isDigit() }.take(11)
        @Suppress("UNCHECKED_CAST")
        val onValueChange = target as (String) -> Unit
        onValueChange.invoke(newText)
    }

    private operator fun invoke(message: ToastData) {
        val toastState = target as ToastState
        toastState.show(message.title ?: "", message.icon, message.duration, message.mask)
    }

    private fun setText(text: String) {
        @Suppress("UNCHECKED_CAST")
        val state = target as MutableState<String>
        state.value = text
    }
}
