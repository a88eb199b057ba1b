/*
 * Sends the ids of the currently selected skill tags as tagIds without saveProfile's own toast, so
 * this code shows a two-second failure toast with the reason itself; success only records the
 * result.
 */
package com.ralronex.listener.ui.info

import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.ui.components.toast.ToastIcon
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal fun UserInfoViewModel.saveSkillTags() {
  viewModelScope.launch {
    val list = selectedSkillTags.map { it.id }
    val result = saveProfile(mapOf("tagIds" to list), false)
    if (result is ActionResult.Success<*>) {
      setActionResult(result)
    } else {
      setToastData(
        getToastData().copy(
          title = (result as ActionResult.Failure<*>).reason,
          icon = ToastIcon.FAIL,
          duration = 2.seconds,
        )
      )
    }
  }
}
