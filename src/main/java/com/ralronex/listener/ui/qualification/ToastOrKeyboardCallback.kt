/*
 * Lets one function type do two jobs, chosen by kind. With kind 0, target is treated as a
 * ToastState and shows the ToastData passed in, using its title, icon, duration and mask. With any
 * other kind, target is hidden as a keyboard controller, or nothing happens when it is null.
 */
package com.ralronex.listener.ui.qualification

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastState
import com.ralronex.course.ui.orders.requireToastTitle

class ToastOrKeyboardCallback(
        private val target: Any?,
        private val kind: Int,
    ) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            when (kind) {
                0 -> (target as ToastState).show(
                    requireToastTitle(value as ToastData, "it"),
                    value.icon,
                    value.duration,
                    value.mask,
                )
                else -> (target as SoftwareKeyboardController?)?.hide()
            }
        }
    }
