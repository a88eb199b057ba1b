/*
 * Holds one immutable snapshot of the recite screen: the recite data, oral-evaluation text,
 * progress flag, score and volume, plus the audio player's position, duration and playing flag.
 */
package com.ralronex.course.ui.recite

import androidx.compose.ui.text.AnnotatedString
import com.ralronex.course.data.ReciteData

data class UIState(
    val reciteData: ReciteData,
    val oralEvaluatingText: AnnotatedString,
    val oralEvaluating: Boolean,
    val oralEvaluatingScore: Double,
    val oralEvaluatingVolumeDb: Float,

    val playerCurPosition: Long,
    val playerDuration: Long,
    val playerIsPlaying: Boolean,

    )
