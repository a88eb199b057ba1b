/*
 * Shows an empty-state illustration with a message, centered in a full-width rounded panel with
 * 15dp padding.
 */
package com.ralronex.listener.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briroza.compose.core.R
import com.briroza.compose.core.ui.components2.roundedBackground
import com.briroza.compose.core.ui.theme.toRalroNexColorScheme

/**
 * Empty-state placeholder: an illustration with the given message below it.
 **/
@Composable
fun SectionEmpty(title: String) {

    // Both children are centered on top of each other in this Box, and only the text's top padding
    // separates them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground { this }
            .padding(15.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.page_empty_new),
            contentDescription = title
        )
        // The padded text is centered as one block, so 90dp of top padding puts the text's own
        // center 45dp below the panel's center, below the image's center.
        Text(
            text = title,
            modifier = Modifier.padding(top = 90.dp),
            color = MaterialTheme.toRalroNexColorScheme().textColor50,
            fontSize = 15.sp
        )
    }
}
