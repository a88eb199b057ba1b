/*
 * Receives the achievements response and copies it into the ViewModel's state, switching the page
 * to Content on success or Error on failure.
 */
package com.ralronex.listener.ui.achievement

import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.listener.data.MyAchievements

class RequestMyAchievementsSubscriber(private val viewModel: MyAchievementsViewModel) :
    CommonSubscriber<BaseEntity<MyAchievements>>() {

    override fun handleError(e: ApiException) {
        // Only the page state changes, so any previously loaded achievements stay in
        // `achievementsState`.
        viewModel.pageState = PageState.Error
    }

    override fun handleSuccess(t: BaseEntity<MyAchievements>) {
        val data = t.data
        viewModel.achievementsState.value = data
        // Setting `Content` here also clears an earlier `Error` state.
        viewModel.pageState = PageState.Content
    }

}
