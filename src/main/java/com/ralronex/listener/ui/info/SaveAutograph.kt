/*
 * Saves a trimmed autograph through saveProfile with a toast, and only on success copies the
 * untrimmed text into userState and records the result.
 */
package com.ralronex.listener.ui.info

import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ActionResult
import kotlinx.coroutines.launch

internal fun UserInfoViewModel.saveAutograph(autograph: String) {
  viewModelScope.launch {
    val result = saveProfile(mapOf("userAutograph" to autograph.trim()), true)
    if (result is ActionResult.Success<*>) {
      userState.value = userState.value.copy(userAutograph = autograph)
      setActionResult(result)
    }
  }
}
