/*
 * Holds the state of the qualification list screen and loads or deletes entries through the course
 * API. Both calls run on the IO dispatcher inside viewModelScope and write their results into
 * Compose state, so the UI recomposes from pageState, pageInfo and isLoading. A failed load shows
 * the Error page only while no entries are held. Once entries exist, a failure becomes a toast and
 * the old list stays. A successful delete trims the held list at once and then reloads it from the
 * server.
 */
package com.ralronex.listener.ui.qualification

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.Qualification
import com.ralronex.listener.data.QualificationPageInfo
import com.ralronex.listener.data.api.NetworkClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyQualificationViewModel : ViewModel() {

    /**
     * Starts the first load as soon as the model is created, so pageState begins at Loading and
     * changes when the response arrives.
     */
    init {
        requestMyQualifications()
    }

    /**
     * Reset to false whenever a delete call finishes, whether it succeeds, fails or throws.
     */
    var isDeleting = false
    val isLoading = mutableStateOf(false)
    val pageState = mutableStateOf<PageState>(PageState.Loading)
    val pageInfo = mutableStateOf(QualificationPageInfo())

    fun getPageInfo(): QualificationPageInfo = pageInfo.value

    /**
     * 获取我的资质列表
     */
    fun requestMyQualifications() {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    NetworkClient.courseApi.getMyQualifications()
                }
                if (response.isSuccess) {
                    isLoading.value = false
                    // A null data block counts as empty, so both null and an empty list show the
                    // Empty page, and the !! below is reached only when data is non-null.
                    if (response.data?.qualifications.isNullOrEmpty()) {
                        pageState.value = PageState.Empty
                    } else {
                        pageState.value = PageState.Content
                        pageInfo.value = response.data!!
                    }
                } else {
                    val msg = response.resolvedMessage.orEmpty()
                    isLoading.value = false
                    if (getPageInfo().qualifications.isEmpty()) {
                        pageState.value = PageState.Error
                    } else {
                        ToastUtil.showToast(0, msg)
                    }
                }
            } catch (e: Exception) {
                // Cancellation, for example when the ViewModel is cleared, changes no state and
                // shows nothing.
                if (e !is CancellationException) {
                    e.printStackTrace()
                    val msg = e.message.orEmpty()
                    isLoading.value = false
                    if (getPageInfo().qualifications.isEmpty()) {
                        pageState.value = PageState.Error
                    } else {
                        ToastUtil.showToast(0, msg)
                    }
                }
            }
        }
    }

    /**
     * 执行删除资质请求
     */
    fun deleteQualification(qualification: Qualification) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val payload = mapOf("id" to qualification.id.toString())
                    NetworkClient.courseApi.deleteQualification(payload)
                }
                isDeleting = false
                if (response.isSuccess) {
                    // 从列表中移除已删除的项
                    val info = getPageInfo()
                    // Matches by id, so every entry with the deleted id is dropped, and an id that
                    // is not in the list leaves it unchanged.
                    val items = getPageInfo().qualifications.filter { it.id != qualification.id }
                    pageInfo.value = info.copy(qualifications = items)
                    ToastUtil.showToast(0, "删除成功")
                    // 重新请求列表以刷新状态
                    requestMyQualifications()
                } else {
                    ToastUtil.showToast(0, response.resolvedMessage ?: "删除失败")
                }
            } catch (e: Exception) {
                isDeleting = false
                if (e !is CancellationException) {
                    e.printStackTrace()
                    ToastUtil.showToast(0, "删除失败")
                }
            }
        }
    }

}
