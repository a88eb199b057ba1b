/*
 * Callable action that saves the text held in a shared MutableState through the view model's
 * coroutine scope, choosing between signature and nickname by mode.
 */
package com.ralronex.listener.ui.info

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import com.ralronex.common.utils.ToastUtil

import kotlinx.coroutines.launch

class SaveUserInfoAction(
    val viewModel: UserInfoViewModel,
    val state: MutableState<String>,
    private val mode: Int
) :
    () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val value = state.value
                // The length check uses the trimmed text, but the untrimmed text is saved: "  abc
                // " trims to 3 and only shows a toast.
                if (value.trim().length < 8) {
                    ToastUtil.showToast(0, "个性签名不能少于8个字符")
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.saveAutograph(value)
                    }
                }
            }

            else -> {
                // Any mode other than 0 saves the nickname with no length check.
                val value = state.value
                viewModel.viewModelScope.launch {
                    viewModel.saveNickname(value)
                }
            }
        }
    }
}
