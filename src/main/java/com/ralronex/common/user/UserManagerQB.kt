/*
 * Owns the current UserQB. getUser loads it lazily from the "qb_user" entry of the "user_qb"
 * store, and each update method copies it with changed fields and goes through saveUser, which
 * persists it, publishes it to userState and calls the registered listeners. When
 * ApplicationProvider.isPsy() is true, each save also mirrors the user into UserManagerKT.
 * refreshUserInfo fetches the server copy, which comes back through UserManagerQBQueryUserInfo
 * into updateUser.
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
object UserManagerQB {

    private val gson by lazy { Gson() }
    val storage by lazy { DS.getInstance(ApplicationProvider.get(), "user_qb") }
    private val listeners = ArrayList<OnUserChangeListener>()
    /**
     * Null until the first getUser call; after that, every reader shares this instance until
     * updateUser replaces it.
     */
    var currentUser: UserQB? = null

    /** The login flows' names for saveUser and the user info query. */
    fun saveToLocal() = saveUser()
    fun fetchUserInfo() = queryUserInfo()

    private val userFlow = MutableStateFlow<UserQB?>(null)
    val userState: StateFlow<UserQB?> = userFlow

    // 禁止保存用户信息标志位
    var suppressSave = false

    /** The login flows' names for suppressSave: nothing is saved while a login is pending. */
    var isPendingLogin by ::suppressSave
    /**
     * Like isPendingLogin, this reads and writes suppressSave itself, so setting or clearing
     * either name changes both.
     */
    var isLogout by ::suppressSave

    @JvmStatic
    fun getUser(): UserQB {
        if (currentUser == null) {
            val string = storage.getString("qb_user", "").orEmpty()
            // An empty entry, a JSON null or unparseable text each give a blank UserQB, so getUser
            // never returns null; the flow is updated here only on this first load.
            currentUser = if (string.isNotEmpty()) {
                try {
                    gson.fromJson(string, UserQB::class.java) ?: UserQB()
                } catch (e: Exception) {
                    e.printStackTrace()
                    UserQB()
                }
            } else {
                UserQB()
            }
            userFlow.value = currentUser
        }
        return currentUser!!
    }

    @JvmStatic
    fun getUserId(): Int = getUser().userId

    @JvmStatic
    fun hasAccessToken(): Boolean = getUser().token.isNullOrBlank() == false

    @JvmStatic
    fun isLogin(): Boolean = hasAccessToken()

    /**
     * The incoming user's token is replaced by the current one. For example, with a current token
     * "a" and an incoming user whose token is null, the result keeps "a", so hasAccessToken stays
     * true.
     */
    @JvmStatic
    fun updateUser(user: UserQB) {
        // 保留原有的 token
        currentUser = user.copy(token = getUser().token)
        saveUser()
    }

    @JvmStatic
    fun updateNickname(nickname: String) {
        updateUser(getUser().copy(nickname = nickname))
    }

    @JvmStatic
    fun updateIcon(icon: String) {
        updateUser(getUser().copy(avatar = icon))
    }

    @JvmStatic
    fun updateSex(sex: Int) {
        updateUser(getUser().copy(serviceStatus = sex))
    }

    /** After a mode switch: the new orderReceive and the switches left this month. */
    @JvmStatic
    fun updateOrderReceive(orderReceive: Int, envSwitchRemainingChances: Int) {
        updateUser(getUser().copy(orderReceive = orderReceive, envSwitchRemainingChances = envSwitchRemainingChances))
    }

    fun saveUser() {
        // 如果禁止保存标志位为 true，直接返回
        if (suppressSave) return

        // Does nothing while no user is loaded; in Psy mode the converted user is first saved
        // through UserManagerKT, which checks its own suppressSave flag.
        currentUser?.let { user ->
            if (ApplicationProvider.isPsy()) {
                // 同时更新 UserManagerKT 中的用户信息
                UserManagerKT.updateUser(user.toUserAccount())
            }
            storage.putString("qb_user", gson.toJson(user))
            userFlow.value = user
            notifyUserChanged(user)
        }
    }

    /**
     * Only role 0 counts as free; any other value does not.
     */
    fun isFree(): Boolean = getUser().role == 0

    /** A token that belongs to no account (userId 0): no teacher or task data is asked for it. */
    @JvmStatic
    fun isVisitor(): Boolean = getUser().userId == 0

    /**
     * Both memberLever and memberOverdueStatus must equal 1; both getUser calls return the same
     * cached instance.
     */
    @JvmStatic
    fun isVerified(): Boolean = getUser().memberLever == 1 && getUser().memberOverdueStatus == 1

    @Synchronized
    @JvmStatic
    fun addListener(listener: OnUserChangeListener) {
        // A listener that is already registered is ignored; a new one is called at once with
        // currentUser, which is still null if getUser has not run yet.
        if (listeners.contains(listener).not()) {
            listeners.add(listener)
            listener.onUserChanged(currentUser)
        }
    }

    @Synchronized
    @JvmStatic
    fun removeListener(listener: OnUserChangeListener) {
        listeners.remove(listener)
    }

    /**
     * Listeners run on the thread that called saveUser; query results reach it on the main thread.
     */
    private fun notifyUserChanged(user: UserQB?) {
        userFlow.value = user
        for (listener in listeners) {
            listener.onUserChanged(user)
        }
    }

    interface OnUserChangeListener {
        fun onUserChanged(user: UserQB?)
    }

    /**
     * 刷新用户信息
     */
    @JvmStatic
    fun refreshUserInfo() {
        // With no token no request is made; the check itself also triggers the lazy load from
        // storage.
        if (!hasAccessToken()) return
        queryUserInfo()
    }

    /**
     * 查询用户信息
     */
    private fun queryUserInfo() {
        val apiService = ApiUtil.getInstance().createServerApi(QBBusinessApi::class.java)
        // Runs on an IO thread and delivers to the main thread, where UserManagerQBQueryUserInfo
        // applies the result.
        apiService.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserManagerQBQueryUserInfo())
    }
}
