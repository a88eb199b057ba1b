/*
 * Keeps one composable lambda per guide step, each rendering GuideStep1 through GuideStep4 with an
 * empty callback.
 */
package com.ralronex.listener.ui.cases

import androidx.compose.runtime.Composable

val guidePopLambda1: @Composable () -> Unit = {
    GuideStep1 {
    }
}

val guidePopLambda2: @Composable () -> Unit = {
    GuideStep2 {
    }
}

val guidePopLambda3: @Composable () -> Unit = {
    GuideStep3 {
    }
}

val guidePopLambda4: @Composable () -> Unit = {
    GuideStep4 {
    }
}
