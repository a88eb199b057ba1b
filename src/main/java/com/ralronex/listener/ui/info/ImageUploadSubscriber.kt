/*
 * Emits the result of saving an uploaded image url. With a url, it hands the emitter to
 * uploadImgEmit inside the view model's coroutine scope. Without a url, it fails at once with an
 * ApiException.
 */
package com.ralronex.listener.ui.info

import com.briroza.compose.core.data.ActionResult
import androidx.lifecycle.viewModelScope
import com.ralronex.common.network.exception.ApiException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlinx.coroutines.launch

internal class ImageUploadSubscriber(
    private val url: String?,
    private val viewModel: UserInfoViewModel
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        if (url != null) {
            // subscribe returns before the coroutine runs, so uploadImgEmit is responsible for
            // emitting on the emitter later.
            viewModel.viewModelScope.launch {
                @Suppress("UNCHECKED_CAST")
                viewModel.uploadImgEmit(url, emitter as ObservableEmitter<ActionResult<Pair<String, Any>>>)
            }
        } else {
            // This error travels down the chain built in ImageUploadFunction to
            // UploadImgSubscriber.
            emitter.onError(ApiException("-1", "上传失败"))
        }
    }
}
