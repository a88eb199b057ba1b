/*
 * Holds the privacy-list screen state as Compose-observable values and starts the request; results
 * come back through PrivacyListSubscriber, which writes into these same fields.
 */
package com.ralronex.listener.ui.privacy

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.network.ApiUtil
import com.ralronex.listener.data.PrivacyInfo
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrivacyListViewModel : ViewModel() {

    /**
     * Sent as a request parameter, so set it before calling getPrivacyList.
     */
    var subjectType: Int = 0

    val isLoading = mutableStateOf(false)
    val pageState = mutableStateOf<PageState>(PageState.Loading)
    val privacyList = mutableStateListOf<PrivacyInfo>()

    fun getPrivacyList() {
        val params = mapOf(
            "subjectType" to subjectType,
            "appType" to 1
        )
        ApiUtil.getInstance().createServerApi(ListenerApi::class.java)
            .getPrivacyList(params)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(PrivacyListSubscriber(this))
    }
}
