/*
 * Turns an integer action code into one UI side effect on two captured values, such as opening a
 * gallery, sharing, toggling a flow status over the network, refreshing a privacy list, counting
 * down or calling a login callback. Each branch casts secondary and primary to the types it needs,
 * so the values passed in must match the code. Any unhandled code does nothing and returns Unit.
 */
package com.ralronex.listener.ui.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.ralronex.common.gallery.GalleryActivity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.listener.data.ListenerHomePageDetail
import com.ralronex.listener.data.api.ListenerApi
import com.ralronex.listener.data.toShareListenerInfo
import com.ralronex.listener.ui.listener.ChangeFlowStatusSubscriber
import com.ralronex.listener.ui.listener.ListenerHomePageViewModel
import com.ralronex.listener.ui.listener.ListenerScreenLambda
import com.ralronex.listener.ui.listener.ProductListConsumer
import com.ralronex.listener.ui.privacy.PrivacyListViewModel
import com.ralronex.userauth.ui.login.LoginViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Runs one of several UI actions, chosen by [action], on the two captured values.
class TeacherActionHandler(
    val secondary: Any?,
    val primary: Any?,
    val action: Int
) : () -> Any? {

    /**
     * The arguments are swapped on purpose: state1 becomes secondary (the text state) and state
     * becomes primary (the count state), so callers pass the count first.
     */
    constructor(state: MutableState<*>, state1: MutableState<*>) : this(state1, state, 13)

    override fun invoke(): Any? {
        // A value whose type doesn't match the chosen branch throws ClassCastException at its
        // cast.
        when (action) {
            2->{
                GalleryActivity.start(secondary as Context, (primary as ListenerHomePageDetail).userIcon)
            }
            3->{
                QBMainProvider.shareListener(
                    primary as Context,
                    (secondary as ListenerHomePageViewModel).detail.toShareListenerInfo()
                )
            }
            4->{
                val viewModel = secondary as ListenerHomePageViewModel
                // A status of 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
                val newStatus = if ((primary as ListenerHomePageDetail).flowStatus == 1) 0 else 1
                // The request runs on the io scheduler. Its result is observed on the main thread
                // and handed to ChangeFlowStatusSubscriber together with the new status.
                ApiUtil.getInstance()
                    .createServerApi(ListenerApi::class.java)
                    .flowListener(1, newStatus, viewModel.listenerId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(ProductListConsumer(ListenerScreenLambda(0), 1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(StaticInitAction(4))
                    .subscribe(ChangeFlowStatusSubscriber(viewModel, newStatus))
            }
            8->{
                val refreshState = secondary as UltraSwipeRefreshState
                // Both the refresh flag and the loading flag are set before the fetch starts.
                refreshState.isRefreshing = true
                val viewModel = primary as PrivacyListViewModel
                viewModel.isLoading.value = true
                viewModel.getPrivacyList()
            }
            13->{
                val textState = secondary as MutableState<Int>
                val countState = primary as MutableState<Number>
                val count = countState.value.toInt()
                // With a count of 3, the count becomes 2 and the text state resets to 0. At 0
                // nothing changes, so the count never goes negative.
                if (count > 0) {
                    countState.value = count - 1
                    textState.value = 0
                }
            }
            22->{
                // The callback's result is returned instead of falling through to the final
                // return.
                return (secondary as (String ,String) -> Unit)(
                    (primary as LoginViewModel).getPhone() ,
                    (primary as LoginViewModel).password.value)
            }
            24->{
                // This is the same as code 22, but it passes true as the third argument.
                return (secondary as (String ,String,Boolean) -> Unit)(
                    (primary as LoginViewModel).getPhone() ,
                    (primary as LoginViewModel).password.value,
                    true
                )
            }
        }
        // Codes 2, 3, 4, 8, 13 and any unhandled code end here.
        return Unit
    }
}
