/*
 * Acts as one callable whose behaviour is picked by mode. Modes 0 and 2 add an array of image Uris
 * and mode 1 adds a single file Uri; each of these returns Unit and adds nothing when the argument
 * is null. Any other mode turns an upload-credential response into an Observable of upload
 * results. If the response has no data, it returns an error Observable built from the response's
 * code and message. Otherwise it wraps each Uri in viewModel.files in a deferred upload Single and
 * hands those Singles to FileUploadEmitter.
 */
package com.ralronex.listener.ui.cases

import android.net.Uri
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.utils.oss.OssServiceUtil
import com.ralronex.common.utils.oss.bean.OssData
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.time.Duration.Companion.seconds

/**
 * CaseUploadHandler 处理 CasesUploadViewModel 的上传相关回调，
 * 通过 mode 参数区分不同的场景。
 */
internal class CaseUploadHandler(
    private val viewModel: CasesUploadViewModel,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (mode) {
            0 -> { // 添加多张图片
                (p as Array<Uri>?)?.let { uris ->
                    viewModel.addFile(FileType.Image, uris.toList())
                }
                Unit
            }

            1 -> { // 添加单个文件
                (p as Uri?)?.let { uri ->
                    viewModel.addFile(FileType.File, listOf(uri))
                }
                Unit
            }

            2 -> { // 添加多张图片
                (p as Array<Uri>?)?.let { uris ->
                    viewModel.addFile(FileType.Image, uris.toList())
                }
                Unit
            }

            else -> { // 拿到上传凭证后，为每个文件创建上传任务
                val files = viewModel.files
                val baseData = p as BaseEntity<OssData>

                if (baseData.data == null) {
                    Observable.error<ArrayList<String>>(
                        ApiException(baseData.code.toString() ?: "-1", baseData.message ?: "获取上传权限失败")
                    )
                } else {
                    val uploadTasks = ArrayList<Single<String>>(files.size)
                    for ((index, file) in files.withIndex()) {
                        val uri = file as Uri
                        val progress = index + 1
                        // Runs while the tasks are built, before any upload starts, so with 3
                        // files the toast text ends at (3/3).
                        viewModel.toastData = viewModel.toastData.copy(
                            "正在上传($progress/${files.size})",
                            ToastIcon.LOADING,
                            120.seconds,
                            true
                        )
                        val fileInfo = viewModel.getFileInfo(ApplicationProvider.application(), uri)
                        val ossUtil = OssServiceUtil(baseData.data)
                        uploadTasks.add(
                            Single.fromCallable {
                                ossUtil.uploadUri(
                                    "honor/qingban",
                                    fileInfo?.fileName ?: uri.lastPathSegment,
                                    uri
                                )
                            }
                        )
                    }
                    Observable.create(FileUploadEmitter(uploadTasks, viewModel))
                }
            }
        }
    }
}
