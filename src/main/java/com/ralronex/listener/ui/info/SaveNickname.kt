/*
 * Saves the nickname as entered, without trimming, and on success updates the cached user in
 * UserManagerQB, userState and the action result, then schedules a delayed full profile reload.
 */
package com.ralronex.listener.ui.info

import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ActionResult
import com.ralronex.common.user.UserManagerQB
import kotlinx.coroutines.launch

internal fun UserInfoViewModel.saveNickname(nickname: String) {
  viewModelScope.launch {
    val result = saveProfile(mapOf("userNickname" to nickname), true)
    if (result is ActionResult.Success<*>) {
      UserManagerQB.updateNickname(nickname)
      userState.value = userState.value.copy(userNickname = nickname)
      setActionResult(result)
      requestUserInfo()
    }
  }
}
