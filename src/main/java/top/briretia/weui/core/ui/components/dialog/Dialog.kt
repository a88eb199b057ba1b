/*
 * Builds a Compose confirm dialog driven by a state object: rememberDialogState keeps one
 * DialogStateImpl for the composition and draws DialogContent whenever visible is true and props
 * are set. show stores the texts and actions and then sets visible; because both states are read
 * during composition, each change redraws the dialog. Either button runs its action and then hides
 * the dialog, while a dismiss request hides it without calling either action.
 */
@file:JvmName("DialogKt")

package top.briretia.weui.core.ui.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** A confirm dialog that a screen shows with its texts and actions, and that hides itself after either button. */
@Stable
interface DialogState {
    /**
     * Passing a null cancelText leaves out the cancel button, and a null title or message leaves
     * out that slot.
     */
    fun show(
        title: String? = null,
        message: String? = null,
        confirmText: String = "确定",
        cancelText: String? = "取消",
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
    )

    fun hide()
}

/** What one show call asked for. */
data class DialogProps(
    val title: String?,
    val message: String?,
    val confirmText: String,
    val cancelText: String?,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
)

class DialogStateImpl : DialogState {
    val visible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Kept after hide, so the last props stay until the next show overwrites them.
     */
    val props: MutableState<DialogProps?> = mutableStateOf(null)

    override fun show(
        title: String?, message: String?, confirmText: String, cancelText: String?,
        onConfirm: () -> Unit, onCancel: () -> Unit
    ) {
        props.value = DialogProps(title, message, confirmText, cancelText, onConfirm, onCancel)
        visible.value = true
    }

    override fun hide() {
        visible.value = false
    }
}

/** A dialog state kept by this composition, with its dialog drawn here while it is shown. */
@Composable
fun rememberDialogState(): DialogState {
    // remember keeps one instance across recompositions; a new composition gets a fresh, hidden
    // state.
    val state = remember { DialogStateImpl() }
    val props = state.props.value
    if (state.visible.value && props != null) {
        DialogContent(
            props.title, props.message, props.confirmText, props.cancelText,
            onConfirm = { props.onConfirm(); state.visible.value = false },
            onCancel = { props.onCancel(); state.visible.value = false },
            onDismiss = { state.visible.value = false },
        )
    }
    return state
}

@Composable
fun DialogContent(
    title: String?,
    message: String?,
    confirmText: String,
    cancelText: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside or pressing back calls onDismiss, which only hides the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmText, color = MaterialTheme.colorScheme.primary) }
        },
        dismissButton = cancelText?.let { { TextButton(onClick = onCancel) { Text(it, color = Color.Gray) } } },
    )
}
