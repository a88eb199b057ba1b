/*
 * Consumes the pair emitted by uploadImgEmit; on success it treats the pair's second value as the
 * new icon, writes it to UserManagerQB and userState, shows a two-second success toast and reloads
 * the profile. On error it shows the ApiException's display message as a two-second failure toast.
 */
package com.ralronex.listener.ui.info

import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerQB
import kotlin.time.Duration.Companion.seconds

class UploadImgSubscriber(
    private val viewModel: UserInfoViewModel
) : CommonSubscriber<ActionResult<Pair<String, Any>>>() {
  override fun handleSuccess(result: ActionResult<Pair<String, Any>>) {
    // Results that are not Success are ignored, leaving state and toast unchanged.
    if (result is ActionResult.Success) {

      UserManagerQB.updateIcon(result.data.second.toString())
      viewModel.userState.value =
          viewModel.userState.value.copy(userIcon = result.data.second.toString())

      viewModel.setToastData(
          viewModel.getToastData().copy(
              title = "提交成功",
              icon = ToastIcon.SUCCESS,
              duration = 2.seconds,
          )
      )
      viewModel.requestUserInfo()
    }
  }

  override fun handleError(e: ApiException) {
    viewModel.setToastData(
        viewModel.getToastData().copy(
            title = e.displayMessage,
            icon = ToastIcon.FAIL,
            duration = 2.seconds,
        )
    )
  }
}
