/*
 * Preview composables that render the achievements UI from fixed inputs: one passes null to the
 * whole screen, and the other two build stage 3 and stage 4 data objects in place and pass them to
 * the matching content composable.
 */
package com.ralronex.listener.ui.achievement

import androidx.compose.runtime.Composable
import com.ralronex.listener.data.AchievementStage3
import com.ralronex.listener.data.AchievementStage4

/**
 * Passes null so the preview shows the screen's path for missing data.
 */
val emptyPreviewLambda: @Composable () -> Unit = {
    myAchievementsScreen(null)
}

/**
 * The sample values only need to fill every field of `AchievementStage3` so the stage 3 layout can
 * render.
 */
val stage3PreviewLambda: @Composable () -> Unit = {
    achievementStage3Content(
        data = AchievementStage3(
            name = "密码实时",
            id = "2026/08/12",
            enrollDate = "2026",
            pleased = 90,
            acc = 100,
            colist = 10
        )
    )
}

/**
 * Fills every `AchievementStage4` field, including a three-name list, so list-driven parts of the
 * stage 4 layout show several entries.
 */
val stage4PreviewLambda: @Composable () -> Unit = {
    achievementStage4Content(
        data = AchievementStage4(
            name = "密码哈哈",
            id = "2026/07",
            issueDate = "2027/07",
            end = "2027/07",
            coListArray = listOf("李大爷", "王大妈", "五花海"),
            colist = 10,
            times = 11,
            cooperations = 12,
            ge6 = 13,
            le6 = 14,
            wfQu = 20,
            wfTi = 21,
            score = 22
        )
    )
}
