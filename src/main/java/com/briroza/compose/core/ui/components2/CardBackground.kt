package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A card's rounded background, white unless a colour is given. */
fun Modifier.cardBackground(color: Color = Color.White) = background(color, RoundedCornerShape(8.dp))

/** A panel's rounded background, white unless a colour is given. */
fun Modifier.roundedBackground(color: Color = Color.White) = background(color, RoundedCornerShape(10.dp))
