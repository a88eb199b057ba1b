package com.briroza.compose.core.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The page's usual card: the surface colour with 10dp corners. */
@Composable
fun Modifier.defaultBackground(): Modifier =
    background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
