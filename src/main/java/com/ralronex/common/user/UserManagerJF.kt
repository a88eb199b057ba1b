/*
 * Keeps the current UserJF in a state flow, loaded from the "jf_user" entry of the "user_jf" store
 * when the object initializes, and writes it back in saveUser. queryUserInfo fetches the user
 * detail on an IO thread and hands it on the main thread to UserManagerJFQueryUserInfo, which
 * replaces the flow value and then saves it.
 */
package com.ralronex.common.user

import com.google.gson.Gson
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.api.QBBusinessApi
import com.ralronex.common.utils.DS
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** 用户管理器 */
object UserManagerJF {

    private val gson by lazy { Gson() }
    val storage by lazy { DS.getInstance(ApplicationProvider.get(), "user_jf") }

    /**
     * Public and mutable so the query subscriber can set it; userState is a read-only view of this
     * same flow.
     */
    val userFlow = MutableStateFlow<UserJF?>(null)
    val userState: StateFlow<UserJF?> = userFlow

    init {
        // 初始化时读取持久化的用户信息
        val string = storage.getString("jf_user", "").orEmpty()
        var user: UserJF? = null
        try {
            // An empty entry or a parse failure leaves the flow at null rather than a blank user.
            if (string.isNotEmpty()) user = gson.fromJson(string, UserJF::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        userFlow.value = user
    }

    fun saveUser() {
        // Does nothing while the flow holds null, so this method never clears a stored entry.
        userFlow.value?.let {  storage.putString("jf_user", gson.toJson(it)) }
    }

    /** Fetches the user detail; UserManagerJFQueryUserInfo stores it. */
    fun queryUserInfo() {
        ApiUtil.getInstance().createServerApi(QBBusinessApi::class.java).getUserDetail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserManagerJFQueryUserInfo())
    }
}
