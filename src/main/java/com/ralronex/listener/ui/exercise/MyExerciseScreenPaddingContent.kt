/*
 * Lays out the exercise page body as a full-width background image followed by a column that holds
 * ScreenContent. Both are emitted straight into the caller's layout, so the caller's container
 * decides whether they overlap or stack.
 */
package com.ralronex.listener.ui.exercise

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralronex.listener.R

@Composable
fun MyExerciseScreenPaddingContent(viewModel: MyExerciseViewModel, innerPadding: PaddingValues) {
    // The image ignores innerPadding and is nudged up 2dp, so it starts at the container's top
    // edge rather than below the insets. FillBounds stretches it to the width without keeping its
    // aspect ratio.
    Image(
        painter = painterResource(id = R.mipmap.listener_bg_my_exercise_page),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .offset(0.dp, (-2).dp),
        contentScale = ContentScale.FillBounds
    )
    // innerPadding is applied before fillMaxSize, so the column fills only the space left inside
    // the insets. The 15dp horizontal padding then narrows ScreenContent further.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScreenContent(viewModel)
    }
}
