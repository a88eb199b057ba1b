/*
 * Compose button building blocks on top of Material3. PrimaryButton is the base: it wraps a
 * Material Button, takes away the minimum touch size, resets the inherited text style and draws a
 * single label. BorderButton and BottomButtonCard only choose different arguments and pass them to
 * PrimaryButton. RadioButton shows one of two drawables for a selection state, and TextButton is a
 * thin wrapper around the Material text button.
 */
package com.briroza.compose.core.ui.components2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.R
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

/**
 * Because the minimum interactive size is zero, the button is only as large as its modifier and
 * content padding make it. The label is styled only by the arguments passed to Text here, never by
 * a surrounding text style.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    shape: Shape = RoundedCornerShape(5.dp),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors().run {
        // The disabled colours come from the enabled ones at half alpha. For example, an opaque
        // container colour with alpha 1.0 is drawn at alpha 0.5 when enabled is false.
        copy(
            disabledContainerColor = containerColor.copy(alpha = 0.5f),
            disabledContentColor = contentColor.copy(alpha = 0.5f)
        )
    },
    text: String,
    fontSize: TextUnit = 15.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    color: Color = MaterialTheme.colorScheme.onPrimary,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Drop the minimum touch target size and reset the inherited text style
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp,
        LocalTextStyle provides TextStyle.Default) {
        // enabled controls both whether clicks are taken and which of the enabled or disabled
        // colours from colors are used.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
            border = border,
            contentPadding = contentPadding
        ) {
            // The label colour is passed explicitly, so it stays the same when the button is
            // disabled. Only the container colour follows the disabled colours.
            Text(text = text, color = color, fontSize = fontSize, fontWeight = fontWeight)
        }
    }
}

/**
 * enabled is not passed on, so this button always uses PrimaryButton's default of true. It is an
 * outlined variant: a transparent container, a thin border and text in the primary colour.
 */
@Composable
fun BorderButton(
    modifier: Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    shape: Shape = RoundedCornerShape(5.dp),
    border: BorderStroke = BorderStroke(0.5.dp, Color(0xFFB9CBE4)),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        disabledContentColor = Color.Transparent
    ),
    text: String,
    fontSize: TextUnit = 15.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    color: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
) {
    PrimaryButton(
        modifier = modifier,
        contentPadding = contentPadding,
        shape = shape,
        border = border,
        colors = colors,
        text = text,
        fontSize = fontSize,
        fontWeight = fontWeight,
        color = color,
        onClick = onClick
    )
}

/**
 * The icon only shows state and handles no clicks. The caller changes selected to switch between
 * the two drawables.
 */
@Composable
fun RadioButton(
    modifier: Modifier = Modifier.size(13.dp),
    selected: Boolean,
    @DrawableRes selectedIcon: Int = R.drawable.radio_checked,
    @DrawableRes unselectedIcon: Int = R.drawable.radio_normal,
    contentDescription: String = "",
) {
    // Selected uses the theme's primary tint and unselected uses a fixed colour. A drawable's own
    // colours are replaced by the tint.
    if (selected)
        Icon(
            painter = painterResource(selectedIcon),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = MaterialTheme.colorScheme.primary
        )
    else
        Icon(
            painter = painterResource(unselectedIcon),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = Color(0xFFB2C1D6)
        )
}

@Composable
fun BottomButtonCard(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The box spans the full width of its parent. The button inside is inset by 15dp on each side
    // and 12dp above and below.
    Box(modifier = modifier.fillMaxWidth().roundedBackground()) {
        PrimaryButton(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 12.dp)
                .fillMaxWidth(),
            text = text,
            enabled = enabled,
            onClick = onClick
        )
    }
}

/** A button that is its text alone, in the primary colour. */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    text: String,
    fontSize: TextUnit = 15.sp,
    onClick: () -> Unit
) = androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
    // This label inherits the surrounding text style and the Material button's content colour.
    // Unlike PrimaryButton, the minimum touch size is kept here.
    Text(text = text, fontSize = fontSize)
}
