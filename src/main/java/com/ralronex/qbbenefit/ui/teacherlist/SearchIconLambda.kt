/*
 * Draws the 17 dp search icon from the app drawable, tinted with the theme's primary color and
 * given an empty content description.
 */
package com.ralronex.qbbenefit.ui.teacherlist

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralronex.wujiaxinli.R

internal val SearchIconLambda: @Composable () -> Unit = {
    Icon(
        painterResource(
            id = R.drawable.img_home_search
        ),
        contentDescription = "",
        modifier = Modifier.size(17.dp),
        tint = MaterialTheme.colorScheme.primary,
    )
}
