/*
 * Holds the achievements page's Compose state and loads it once, when the ViewModel is created.
 * The `init` request runs on the IO scheduler and its result is delivered on the main thread to
 * `RequestMyAchievementsSubscriber`. That subscriber writes the result back into
 * `achievementsState` and `pageState`, so this class and the subscriber share both fields.
 */
package com.ralronex.listener.ui.achievement

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.network.ApiUtil
import com.ralronex.listener.data.MyAchievements
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class MyAchievementsViewModel : ViewModel() {

    /**
     * Starts as `Content`, not a loading state, so the default empty `MyAchievements` is shown
     * until the response arrives.
     */
    var pageState: PageState by mutableStateOf(PageState.Content)

    val achievementsState = mutableStateOf(MyAchievements())

    init {
        viewModelScope.launch {
            // `observeOn` the main thread makes the subscriber's writes to Compose state happen on
            // the UI thread.
            ApiUtil.getInstance().createServerApi(ListenerApi::class.java).getMyAchievements()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestMyAchievementsSubscriber(this@MyAchievementsViewModel))
        }
    }
}
