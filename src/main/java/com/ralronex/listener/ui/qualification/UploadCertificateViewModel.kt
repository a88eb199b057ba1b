/*
 * Holds the Compose state for a form that creates or edits a certificate qualification, and sends
 * it to the server. On construction it loads the existing record when an id other than -1 is
 * given, then the category list. It fills in the type, category, number, authority and image list
 * that the UI edits. submit() first uploads any local pictures through an RxJava chain wrapped in
 * a suspending call. It then creates or updates the qualification and finally publishes a pending
 * Qualification built locally. Progress and outcomes are reported through toastData, and load
 * failures through pageState and ToastUtil.
 */
package com.ralronex.listener.ui.qualification

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components2.PageState
import com.briroza.compose.core.utils.formatDate
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.SystemMediaSelector
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.EncryptUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.utils.oss.OssServiceUtil
import com.ralronex.listener.data.Category
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.data.QualificationType
import com.ralronex.listener.data.api.ListenerApi
import com.ralronex.listener.data.api.NetworkClient
import com.ralronex.listener.data.api.QualificationData
import com.ralronex.listener.data.api.SubmitData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class UploadCertificateViewModel(
    private val qualificationId: Int? = null,
) : ViewModel() {
    /**
     * This init block runs before the property initializers declared below it. The launched
     * coroutine must therefore not read or write those properties before its first suspension at
     * withContext.
     */
    init {
        requestQualificationTypes()
    }

    /**
     * Can be called again to retry after pageState becomes Error. The detail is fetched before the
     * categories so that the record's categoryType is known when the matching type index is
     * searched.
     */
    fun requestQualificationTypes() {
        viewModelScope.launch {
            try {
                // -1 means no record was loaded, so no type matches and selectedTypeIndex keeps
                // its current value.
                var typeIdx = -1
                val id = qualificationId
                if (id != null && id != -1) {
                    val detailResp = withContext(Dispatchers.IO) {
                        NetworkClient.courseApi.getQualificationDetail(id)
                    }
                    // A failed detail request stops here, so the categories are not requested and
                    // the default types stay.
                    if (!detailResp.isSuccess) {
                        pageState = PageState.Error
                        ToastUtil.showToast(0, detailResp.resolvedMessage.orEmpty())
                        return@launch
                    }
                    detailResp.data?.let { data ->
                        typeIdx = data.categoryType
                        selectedCategory = Category(data.categoryId, data.certificateName)
                        val certAes = data.certificateNoAes
                        // Any exception during decryption, including a null result reaching !!,
                        // leaves the certificate number empty instead of failing the load.
                        certificateNo = try {
                            EncryptUtil.aesDecryptHex(certAes, "AES_KEY_16_BYTES".toByteArray(StandardCharsets.UTF_8))!!.toString(Charsets.UTF_8)
                        } catch (e: Exception) { "" }
                        issuingAuthority = data.issuingAuthority
                        // Existing images enter as URL-only entries, so submit() reuses them
                        // without uploading them again.
                        uploadFiles.addAll(data.imageUrls.map { url -> UploadFile(url = url) })
                    }
                }
                val categoriesResp = withContext(Dispatchers.IO) {
                    NetworkClient.courseApi.getCategories()
                }
                if (!categoriesResp.isSuccess) {
                    pageState = PageState.Error
                    ToastUtil.showToast(0, categoriesResp.resolvedMessage.orEmpty())
                    return@launch
                }
                // Content is set before the list is filled; a null data list leaves
                // qualificationTypes empty.
                pageState = PageState.Content
                // Drops the built-in default types once the server list has arrived.
                qualificationTypes.clear()
                categoriesResp.data?.let { list ->
                    qualificationTypes.addAll(list)
                    // Matches on the type value and stores the position. For example, with types
                    // [1, 2] and a record of categoryType 2, the index becomes 1. If several items
                    // match, the last one wins.
                    list.forEachIndexed { index, item ->
                        if (item.type == typeIdx) {
                            selectedTypeIndex.intValue = index
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation ends the coroutine quietly, without the error state or a toast.
                if (e is CancellationException) return@launch
                e.printStackTrace()
                val msg = e.message.orEmpty()
                pageState = PageState.Error
                ToastUtil.showToast(0, msg)
            }
        }
    }

    /**
     * One toast state shared by upload progress and submit results; copy() keeps whatever fields a
     * call leaves out.
     */
    var toastData by mutableStateOf(ToastData())

    /**
     * Starts as Loading and changes only inside requestQualificationTypes().
     */
    var pageState by mutableStateOf<PageState>(PageState.Loading)
        private set

    /**
     * Stays null until a submit succeeds.
     */
    var pendingQualification by mutableStateOf<Qualification?>(null)
    /**
     * Shown until the server categories load, and kept if that request fails.
     */
    val qualificationTypes = mutableStateListOf<QualificationType>(
        QualificationType(1, "学历类", listOf(
            Category(name = "心理学学士"),
            Category(name = "其他相关专业学历")
        )),
        QualificationType(2, "资质类")
    )
    /**
     * A position in qualificationTypes, not a type value.
     */
    val selectedTypeIndex = mutableIntStateOf(0)
    var selectedCategory by mutableStateOf<Category?>(null)
    var certificateNo by mutableStateOf("")
    var issuingAuthority by mutableStateOf("")

    /**
     * An entry holds either a picked local fileUri still to upload or a url that already exists;
     * submit() fills url in after uploading.
     */
    data class UploadFile(
        val fileUri: Uri? = null,
        var url: String? = null,
    )

    val uploadFiles = mutableStateListOf<UploadFile>()

    /**
     * Used with doOnTerminate to satisfy the operator without adding behaviour.
     */
    private object NoOpAction : Action {
        override fun run() = Unit
    }

    /** Picks another certificate type; the category chosen under the old one is dropped. */
    fun selectType(index: Int) {
        selectedTypeIndex.intValue = index
        selectedCategory = null
    }

    fun selectCategory(category: Category) {
        selectedCategory = category
    }

    /**
     * Removes the first entry equal by data-class equality; two entries with the same uri and no
     * url are equal.
     */
    fun removeFile(file: UploadFile) {
        uploadFiles.remove(file)
    }

    /** Lets the user pick pictures, up to 3 held in all; they upload on submit. */
    fun selectPicture(context: Context) {
        // Passes the free slot count; for example, 1 held file allows 2 more. take() caps the
        // result again when the callback runs.
        PictureSelectorActivity.startSelector(context, 3 - uploadFiles.size) { uris ->
            uris.take(3 - uploadFiles.size).forEach { uploadFiles.add(UploadFile(fileUri = it)) }
        }
    }

    /**
     * Order matters: all images must have URLs before the qualification is sent, and a failed
     * upload stops the submit.
     */
    fun submit() {
        viewModelScope.launch {
            val id = qualificationId
            // Upload local images to OSS; files that already have a URL are reused
            val result = suspendCancellableCoroutine<ActionResult<List<String>>> { continuation ->
                ApiUtil.getInstance()
                    .createServerApi(ListenerApi::class.java)
                    .ossAuthorityQbPrivate
                    .subscribeOn(Schedulers.io())
                    .flatMap<List<String>> { baseEntity ->
                        if (baseEntity.data == null) {
                            // Without upload credentials nothing is uploaded; the server code and
                            // message, or a fallback text, become the failure.
                            return@flatMap Observable.error(
                                ApiException(
                                    baseEntity.code.toString(),
                                    baseEntity.message ?: "获取上传权限失败"
                                )
                            )
                        }
                        val imageUrls = ArrayList<String>()
                        // Uploads run one after another on the io thread. The toast counts them,
                        // showing 2/3 for the second of three files.
                        uploadFiles.forEachIndexed { index, item ->
                            toastData =
                                toastData.copy(
                                    "正在上传(${index + 1}/${uploadFiles.size})",
                                    ToastIcon.LOADING,
                                    120.seconds,
                                    true,
                                )
                            val existingUrl = item.url
                            val imageUrl = if (!existingUrl.isNullOrEmpty()) {
                                existingUrl
                            } else {
                                // A file without a url must carry a fileUri, or the !! below
                                // throws.
                                val file = OssServiceUtil(baseEntity.data)
                                    .uploadFile(
                                        SystemMediaSelector.copyToCacheFile(
                                            ApplicationProvider.application(),
                                            item.fileUri!!
                                        ), null
                                    )
                                // Storing the URL on the entry means a later retry skips the files
                                // that already finished uploading.
                                item.url = file
                                file
                            }

                            imageUrls.add(imageUrl)
                        }
                        // An empty list, meaning no pictures, is turned into an error so that a
                        // submit without images fails.
                        Observable.create<List<String>> { emitter ->
                            if (imageUrls.isNotEmpty()) {
                                emitter.onNext(imageUrls)
                            } else {
                                emitter.onError(ApiException("-1", "上传失败"))
                            }
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(NoOpAction)
                    .subscribe(object : CommonSubscriber<List<String>>() {
                        // Subscriber callbacks resume the suspended call on the main thread with
                        // either a Failure carrying code and display message or a Success carrying
                        // the URLs.
                        override fun handleError(e: ApiException) {
                            continuation.resume(
                                ActionResult.Failure(
                                    e.code,
                                    e.displayMessage,
                                )
                            )
                        }

                        override fun handleSuccess(entity: List<String>) {
                            continuation.resume(
                                ActionResult.Success(
                                    entity
                                )
                            )
                        }
                    })
            }
            // An upload failure is shown for 2 seconds, and no create or update request is made.
            if (result is ActionResult.Failure) {
                toastData = toastData.copy(
                    result.reason,
                    ToastIcon.FAIL,
                    2.seconds,
                )
                return@launch
            }
            // A category must already be selected, because the item below reads selectedCategory
            // with !!. With a null id, the item gets a null id and no update reason.
            val imageUrls = (result as ActionResult.Success).data
            // An id of -1 means a new submission; otherwise the existing qualification is updated
            val item = QualificationData(
                categoryId = selectedCategory!!.id,
                certificateName = selectedCategory!!.name,
                certificateNo = certificateNo,
                id = if (id == -1) null else id,
                imageUrls = imageUrls,
                issuingAuthority = issuingAuthority,
                updateReasonType = if (id == null || id == -1) null else 2,
            )
            try {
                val resp = withContext(Dispatchers.IO) {
                    // An id other than null or -1 takes the update path; otherwise the item is
                    // wrapped in a list and submitted as new.
                    if (id != null && id != -1) {
                        val data = SubmitData(listOf(item))
                        NetworkClient.courseApi.updateQualification(item)
                    } else {
                        val data = SubmitData(listOf(item))
                        NetworkClient.courseApi.submitQualification(data)
                    }
                }
                // Falls back to a generic failure text when the response carries no message.
                if (!resp.isSuccess) {
                    toastData = toastData.copy(resp.resolvedMessage ?: "提交失败", ToastIcon.FAIL, 2.seconds)
                    return@launch
                }
                toastData = toastData.copy(if (id != null && id != -1) "更新成功" else "提交成功", ToastIcon.SUCCESS, 2.seconds, true)
                // Waits 1.5 s so the success toast is seen before pendingQualification is
                // published.
                delay(1500)
                // getOrNull guards an index outside the list, and type 1 is the fallback.
                val category = qualificationTypes.getOrNull(selectedTypeIndex.intValue)
                val categoryType = category?.type ?: 1
                // Built from the sent item rather than from the response, with status 1 and a
                // fixed in-review description.
                pendingQualification = Qualification(
                    categoryId = item.categoryId,
                    categoryType = categoryType,
                    certificateName = item.certificateName,
                    certificateNo = item.certificateNo,
                    imageUrls = item.imageUrls,
                    issuingAuthority = item.issuingAuthority,
                    createdTime = formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    status = 1,
                    statusDesc = "审核中",
                )
            } catch (e: Exception) {
                // Cancellation, for example when the ViewModel is cleared during the delay, skips
                // the failure toast.
                if (e is CancellationException) return@launch
                e.printStackTrace()
                toastData = toastData.copy(
                    "提交失败",
                    ToastIcon.FAIL,
                    2.seconds,
                )
            }
        }
    }
}
