/*
 * Supplies the subscribe logic for an Observable of upload results. With no tasks it signals an
 * ApiException at once; otherwise it passes the tasks and the emitter to viewModel.uploadFiles
 * inside viewModelScope.
 */
package com.ralronex.listener.ui.cases

import androidx.lifecycle.viewModelScope
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.utils.oss.bean.OssData
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import kotlinx.coroutines.launch

/**
 * 文件上传的 Observable 数据源
 */
internal class FileUploadEmitter(
    private val uploadTasks: ArrayList<Single<String>>,
    private val viewModel: CasesUploadViewModel
) : ObservableOnSubscribe<ArrayList<String>> {
    override fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
        if (uploadTasks.isEmpty()) {
            emitter.onError(ApiException("-1", "上传失败"))
            return
        }

        // launch returns immediately, and the coroutine is cancelled along with the ViewModel's
        // scope.
        viewModel.viewModelScope.launch {
            viewModel.uploadFiles(uploadTasks, emitter)
        }
    }
}
