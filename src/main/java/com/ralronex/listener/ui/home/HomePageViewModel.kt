/*
 * Holds the home page's screen state as Compose observable values and fills it from one network
 * call. Construction starts the first request, and later refreshes can call requestHomeData again.
 * The request runs on an IO thread and delivers its result on the main thread. There it sets
 * homeData, goodsId and the behavior question id, then moves pageState out of Loading and clears
 * isRefreshing.
 */
package com.ralronex.listener.ui.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.user.UserManagerFront
import com.ralronex.listener.data.HomeData
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class HomePageViewModel : ViewModel() {
    init {
        // requestHomeData only subscribes and returns, so this launch does not wait for the
        // response.
        viewModelScope.launch {
            requestHomeData()
        }
    }

    val isLoading = mutableStateOf(false)
    val progress = mutableStateOf(0f)
    /**
     * Set only in handleSuccess. It stays 0 until a successful response arrives, and falls back to
     * 0 when no such module exists.
     */
    var goodsId : Int = 0 //首页 moduleType 为 1 的模块中冥想课程的 goodsId
    val currentTab = mutableStateOf(0)
    val scrollProgress = mutableStateOf(0f)
    val isRefreshing = mutableStateOf(false)

    val pageState = mutableStateOf<PageState>(PageState.Loading)

    val homeData = mutableStateOf<HomeData?>(null)
    fun currentHomeData() = homeData.value

    fun requestHomeData() {
        // The third query value is "COMMUNITY_DEEPLINK" only for a logged-in user and null
        // otherwise.
        var homecomeType: String ?=  null
        if (UserManagerFront.isLoggedIn()) {
            homecomeType = "COMMUNITY_DEEPLINK"
        }
        ApiUtil.getInstance().createServerApi(ListenerApi::class.java).getNewHomeInfoV4("0","1", homecomeType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<HomeData>>() {
                // A failed refresh keeps whatever data was already shown. The Error page appears
                // only when nothing has loaded yet.
                override fun handleError(e: ApiException?) {
                    isRefreshing.value = false
                    if (currentHomeData() == null) {
                        pageState.value = PageState.Error
                    }
                }

                override fun handleSuccess(result: BaseEntity<HomeData>?) {
                    // A success with a null body still stores null and still ends in the Content
                    // state.
                    homeData.value = result?.data
                    // Takes the first module whose moduleType is 1. For example, modules of types
                    // [2, 1 with goodsId 42, 1 with goodsId 7] give 42.
                    goodsId = currentHomeData()?.modules?.firstOrNull { it.moduleType == 1 }?.meditationInfo?.goodsId ?: 0
                    // The provider is updated only when the response carries a behaviorQuestionId;
                    // otherwise it keeps its earlier value.
                    currentHomeData()?.commonInfo?.behaviorQuestionId?.let { QBMainProvider.setBehaviorQuestionId(it) }
                    isRefreshing.value = false
                    pageState.value = PageState.Content
                }
            })
    }
}
