/*
 * Holds the state of a case-upload screen in Compose state: the picked file URIs, their shared
 * type, cached file metadata, the current toast and a success flag. addFile reads each pick's
 * name, size and MIME type off the main thread, then publishes the picks on Main. On submit, the
 * caller's upload Singles run in order, and their URLs are joined into one marked string. That
 * string is sent with classroomId through saveReservation, and the outcome goes to an RxJava
 * emitter. UploadFileSubscriber turns the outcome into a toast and raises submitSuccess after
 * success.
 */
package com.ralronex.listener.ui.cases

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.Single
import kotlinx.coroutines.withContext

class CasesUploadViewModel(val classroomId: Int) : ViewModel() {

    val files = mutableStateListOf<Uri>()
    val fileType = mutableStateOf<FileType>(FileType.Image)
    var toastData by mutableStateOf(ToastData())
    val submitSuccess = mutableStateOf(false)
    /**
     * A concurrent map, because getFileInfo reads and writes it on whichever thread calls it,
     * while addFile writes it on Main.
     */
    val fileInfoCache: MutableMap<Uri, FileInfo> = ConcurrentHashMap()
    /**
     * Increased on each type switch, so addFile can tell that a running query belongs to picks
     * made before the switch.
     */
    private var fileGeneration = 0

    /**
     * A different type clears the list and the cache, while the same type appends. For example,
     * two images are picked and then a file: the images are cleared and the generation goes from 0
     * to 1.
     */
    fun addFile(type: FileType, list: List<Uri>) {
        if (type != fileType.value) {
            files.clear()
            fileInfoCache.clear()
            fileType.value = type
            fileGeneration++
        }
        val generation = fileGeneration
        viewModelScope.launch(Dispatchers.IO) {
            val infos = mutableMapOf<Uri, FileInfo>()
            // A URI whose query returns null is still added to files, but it gets no cache entry.
            list.forEach {  uri ->
                queryFileInfo(ApplicationProvider.application(), uri)?.let {
                    infos[uri] = it
                }
            }
            withContext(Dispatchers.Main){
                // A pick made before the type was switched is dropped.
                if (generation == fileGeneration) {
                    fileInfoCache.putAll(infos)
                    files.addAll(list)
                }
            }
        }
    }

    /**
     * Looks in the cache first. On a miss it queries on the caller's thread and caches only a
     * non-null result, so a failed lookup is tried again on the next call.
     */
    fun getFileInfo(context: Context, uri: Uri): FileInfo? {
        return fileInfoCache[uri] ?: queryFileInfo(context, uri)?.also {
            fileInfoCache[uri] = it
        }
    }
    /**
     * Runs the uploads one after another off the main thread, then submits the reservation with
     * their URLs; a failed upload fails the submit.
     */
    suspend fun uploadFiles(uploadTasks: List<Single<String>>, emitter: ObservableEmitter<ArrayList<String>>) {
        val fileUris = try {
            // blockingGet runs the uploads in list order, and the first one that throws stops the
            // rest. An empty task list yields an empty URL list, and the submit still goes ahead.
            withContext(Dispatchers.IO) { uploadTasks.mapTo(ArrayList()) { it.blockingGet() } }
        } catch (e: Exception) {
            // Any upload failure is collapsed into one error with code "-1", so the upload's own
            // message is lost.
            emitter.onError(ApiException("-1", "上传失败"))
            return
        }
        submitReservation(fileUris, emitter)
    }

    private suspend fun submitReservation(fileUris: ArrayList<String>, emitter: ObservableEmitter<ArrayList<String>>) {
        val map = mutableMapOf<String, Any>("classroomId" to classroomId)
        // Shows a loading toast lasting 120 seconds, which the subscriber's result toast later
        // replaces.
        toastData = toastData.copy(
            "正在提交...",
            ToastIcon.LOADING,
            120.seconds,
            true
        )
        // The url list is wrapped in a #image# or #file# marker on both ends
        map["fileUrl"] = StringBuilder().apply {
            // fileType is read at submit time, so it is the type current then. For example, image
            // URLs a and b give "#image#a,b#image#", and no URLs give "#image##image#".
            append(if (fileType.value == FileType.Image) "#image#" else "#file#")
            fileUris.forEachIndexed { index, url ->
                append(url)
                if (index != fileUris.size - 1) {
                    append(",")
                }
            }
            append(if (fileType.value == FileType.Image) "#image#" else "#file#")
        }

        // Suspends until the API callback resumes the coroutine, either once with Failure from
        // handleError or once with Success from handleSuccess.
        val result = suspendCancellableCoroutine<ActionResult<String>> { cotinuation ->
            ApiUtil.getInstance().createApi(ListenerApi::class.java)
                .saveReservation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {

                }
                .subscribe(object : CommonSubscriber<BaseEntity<Any?>>() {
                    override fun handleError(e: ApiException) {
                        cotinuation.resume(
                            ActionResult.Failure(
                                e.code,
                                e.displayMessage
                            )
                        )

                    }

                    override fun handleSuccess(baseEntity: BaseEntity<Any?>) {
                        // The response body is ignored, and only success or failure is passed on.
                        cotinuation.resume(ActionResult.Success(""))
                    }
                })
        }
        // A failure reaches the emitter as an ApiException carrying the server's code and reason.
        // A success emits the uploaded URLs.
        if (result is ActionResult.Failure) {
            emitter.onError(ApiException(result.code, result.reason))
        } else {
            emitter.onNext(fileUris)
        }
    }

    /**
     * Subscribes to the submit result and writes the matching toast back into the view model.
     */
    class UploadFileSubscriber(private val viewModel: CasesUploadViewModel) : CommonSubscriber<List<String>>() {
        override fun handleError(e: ApiException) {
            viewModel.toastData.copy(
                e.displayMessage,
                ToastIcon.FAIL,
                2.seconds
            ).apply {
                viewModel.toastData = this
            }
        }

        override fun handleSuccess(result: List<String>) {
            viewModel.toastData.copy(
                "提交成功",
                ToastIcon.SUCCESS,
                2.seconds
            ).apply {
                viewModel.toastData = this
            }
            // Runs in viewModelScope, so submitSuccess turns true 500 ms after the success toast
            // is set, unless the view model is cleared first.
            viewModel.viewModelScope.launch {
                delay(500)
                viewModel.submitSuccess.value = true
            }
        }
    }

    companion object {
        /**
         * Reads DISPLAY_NAME and SIZE from the first row only. A missing column, missing row or
         * null cursor leaves "" and 0, and any exception returns null.
         */
        fun queryFileInfo(context: Context, uri: Uri): FileInfo? {
            val (name, size) = try {

                var displayName = ""
                var fileSize: Long = 0

                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex != -1) {
                            displayName = cursor.getString(nameIndex)
                        }

                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (sizeIndex != -1) {
                            fileSize = cursor.getLong(sizeIndex)
                        }
                    }
                }
                displayName to fileSize
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            val type = try {
                // For example, a row with no name and a last path segment of "42" gives the name
                // "42"; with no segment either, the name is "unknown".
                val fileName = name.ifEmpty {
                    uri.lastPathSegment ?: "unknown"
                }
                val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"
                fileName to mimeType
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return FileInfo(
                uri,
                type.first,
                size,
                type.second
            )
        }
    }
}
