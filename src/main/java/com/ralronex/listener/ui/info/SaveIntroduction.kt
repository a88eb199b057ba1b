/*
 * Saves four introduction fields in one saveProfile call with a toast; on success userState gets
 * all four at once and the result is recorded.
 */
package com.ralronex.listener.ui.info

import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ActionResult
import kotlinx.coroutines.launch

internal fun UserInfoViewModel.saveIntroduction(
    introduction: String,
    areasOfExpertise: String,
    listeningStyle: String,
    trainingExperience: String
) {
  viewModelScope.launch {
    val result = saveProfile(
        mapOf(
            "userIntroduction" to introduction.trim(),
            "areasOfExpertise" to areasOfExpertise.trim(),
            "listeningStyle" to listeningStyle.trim(),
            "trainingExperience" to trainingExperience.trim()
        ), true
    )
    if (result is ActionResult.Success<*>) {
      // The server receives trimmed text while local state keeps the raw input, so the two can
      // differ by surrounding whitespace.
      userState.value =
        userState.value.copy(
            userIntroduction = introduction,
            areasOfExpertise = areasOfExpertise,
            listeningStyle = listeningStyle,
            trainingExperience = trainingExperience
        )
      setActionResult(result)
    }
  }
}
