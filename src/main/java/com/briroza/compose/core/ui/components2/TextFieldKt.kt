/*
 * Renders a text field that limits single-line input to maxLength, with two modes. In the
 * stateless mode it shows the caller's string and truncates over-long edits before passing them
 * on. In the internal-state mode it keeps its own TextFieldValue, so the cursor and IME
 * composition survive, and it drops over-long edits entirely. PhoneNumberVisualTransformation
 * shows the text grouped 3-4-4 with spaces and relies on PhoneNumberOffsetMapping to translate
 * cursor positions between raw and spaced text.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

/**
 * @param hasInternalState 如果自身不修改value，直接仅回调过去，用于输入法切换，或是超出指定长度直接不回调了相关
 */
@Composable
fun SYTextField(
    modifier: Modifier = Modifier,
    value: String?,
    placeholder: String?,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    alignment: Alignment = Alignment.CenterStart,
    textStyle: TextStyle = TextStyle.Default.copy(
        color = MaterialTheme.toRalroNexColorScheme().primaryTextColor,
        fontSize = 15.sp,
    ),
    placeholderStyle: TextStyle = TextStyle.Default.copy(
        color = MaterialTheme.toRalroNexColorScheme().textColor50,
        fontSize = 12.sp,
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    // 如果自身不修改value，直接仅回调过去，用于输入法切换，或是超出指定长度直接不回调了相关
    hasInternalState: Boolean = false,
) {
    if (hasInternalState) {
        // Local state is seeded from value only on first composition; later changes from the
        // caller arrive through the LaunchedEffect below.
        var tfValue by remember {
            mutableStateOf(TextFieldValue(value ?: ""))
        }
        // Keyed on the caller's value, so it runs whenever the caller rewrites or rejects text and
        // pulls the local copy back into line.
        LaunchedEffect(value ?: "") {
            if (tfValue.text != value.orEmpty()) {
                // Only the selection start is kept, so a range selection collapses to a caret. It
                // is clamped to the new length: a caret at 9 with new value "abc" becomes
                // TextRange(3, 3).
                val selection = tfValue.selection.start.let {
                    if (it > value.orEmpty().length) {
                        TextRange(value.orEmpty().length, value.orEmpty().length)
                    } else {
                        TextRange(it, it)
                    }
                }
                tfValue = TextFieldValue(value ?: "", selection = selection)
            }
        }

        BasicTextField(
            value = tfValue,
            onValueChange = {
                if (!singleLine || it.text.length <= maxLength) {
                    // With singleLine set, an edit longer than maxLength skips both the callback
                    // and the local update, so the field keeps its previous content. Multi-line
                    // fields have no limit.
                    onValueChange(it.text)
                    tfValue = it
                }
            },
            modifier = modifier.onFocusChanged {
                val originValue = value.orEmpty()
                // On losing focus, text the caller never adopted is discarded: local state resets
                // to the caller's value with the caret at 0.
                if (!it.isFocused && tfValue.text != originValue) {
                    tfValue = tfValue.copy(text = originValue, selection = TextRange(0))
                }
            },
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = {
                Box(contentAlignment = alignment) {
                    it()
                    // The placeholder follows the caller's value, not the local text, and is drawn
                    // over the inner field in the same Box.
                    if (value.isNullOrEmpty()) {
                        if (!placeholder.isNullOrEmpty()) {
                            Text(text = placeholder, style = placeholderStyle)
                        }
                    }
                }
            }
        )
    } else {
        // Stateless mode: the field shows exactly what the caller passes back. Input is cut with
        // take rather than rejected, so pasting 13 characters with maxLength 11 forwards the first
        // 11.
        BasicTextField(
            value = value.orEmpty(),
            onValueChange = { newStr ->
                onValueChange(if (singleLine) newStr.take(maxLength) else newStr)
            },
            modifier = modifier,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = {
                Box(contentAlignment = alignment) {
                    it()
                    if (value.isNullOrEmpty()) {
                        if (!placeholder.isNullOrEmpty()) {
                            Text(text = placeholder, style = placeholderStyle)
                        }
                    }
                }
            }
        )
    }
}

/**
 * For example, "13812345678" displays as "138 1234 5678". The raw string reported to callers keeps
 * no spaces.
 */
val PhoneNumberVisualTransformation: VisualTransformation = VisualTransformation { text ->
    // 按 3-4-4 分组，在第 3、7 位字符后插入空格
    val formatted = buildString {
        text.text.forEachIndexed { index, char ->
            append(char)
            // A space follows index 2 and index 6 whenever those characters exist, so "1381234"
            // displays as "138 1234 " with a trailing space.
            if (index == 2 || index == 6) append(' ')
        }
    }
    // The mapping's thresholds match these two insertions: original offset 5 maps to 6, and
    // transformed offset 8 maps back to 7.
    TransformedText(AnnotatedString(formatted), PhoneNumberOffsetMapping())
}
