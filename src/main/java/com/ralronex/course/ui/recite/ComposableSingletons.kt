package com.ralronex.course.ui.recite

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Slider thumb: a rounded square with a surface ring and a thin outline
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
val sliderThumb = @Composable { state: SliderState ->
    Box(
        modifier = Modifier
            .size(15.dp)
            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
            .border(4.dp, MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
    }
}
