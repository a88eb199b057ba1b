package com.ralronex.common.user

import com.google.gson.Gson
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.utils.DS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 用户管理器
 *
 * 负责管理User对象的获取、存储和更新
 */
object UserManagerKT {
    // Gson 实例
    private val gson by lazy { Gson() }

    val storage by lazy {
        DS.getInstance(ApplicationProvider.get(), "user_kt")
    }

    // 内存中的用户信息
    var currentUser: UserKT? = null

    /** The login flows' name for saveUser. */
    fun saveToLocal() = saveUser()

    // 用户变化监听器列表
    val listeners = ArrayList<OnUserChangeListener>()

    // StateFlow 用于响应式编程
    private val userFlow = MutableStateFlow<UserKT?>(null)
    /**
     * Changes only through saveUser. Loading in getUser does not publish, so this stays null until
     * the first save.
     */
    val userState: StateFlow<UserKT?> = userFlow

    // 禁止保存用户信息标志位
    var suppressSave = false

    /** The login flows' names for suppressSave: nothing is saved while a login is pending. */
    var isPendingLogin by ::suppressSave
    var isLogout by ::suppressSave

    /**
     * 获取用户信息
     * 如果内存中没有，则从本地存储读取
     * @return UserKT 用户对象
     */
    @JvmStatic
    fun getUser(): UserKT {
        // Loads once. Empty or unparseable stored JSON yields a default UserKT, and currentUser is
        // never reset to null afterwards.
        if (currentUser == null) {
            // 从本地存储读取用户信息
            val userJson = storage.getString("kt_user", "").orEmpty()

            // 解析 JSON 为 UserKT 对象
            currentUser = if (userJson.isNotEmpty()) {
                try {
                    gson.fromJson(userJson, UserKT::class.java) ?: UserKT()
                } catch (e: Exception) {
                    e.printStackTrace()
                    UserKT()
                }
            } else {
                UserKT()
            }
        }
        return currentUser!!
    }

    /**
     * 更新用户信息
     * @param user 新的用户对象
     */
    @JvmStatic
    fun updateUser(user: UserKT) {
        // 复制传入的用户对象，沿用其自身的 token
        currentUser = user.copy(
            token = user.token
        )
        // 保存到本地存储
        saveUser()
    }

    /**
     * 保存用户信息到本地存储
     */
    fun saveUser() {
        // While suppressed, updateUser still replaces currentUser, but nothing is written and no
        // listener is notified.
        if (suppressSave) return
        currentUser?.let { user ->
            storage.putString(
                "kt_user",
                gson.toJson(user)
            )
            notifyUserChanged(user)
        }
    }

    /**
     * 获取用户ID
     */
    @JvmStatic
    fun getUserId(): Int = getUser().userId

    /**
     * 获取用户ID文本
     */
    @JvmStatic
    fun getUserIdText(): String = getUser().userId.toString()

    /**
     * 是否有访问令牌
     */
    @JvmStatic
    fun hasAccessToken(): Boolean = getUser().token.isNullOrBlank() == false

    /**
     * 获取访问令牌
     */
    @JvmStatic
    fun getAccessToken(): String = getUser().token.orEmpty()

    @JvmStatic
    fun isLogin(): Boolean = hasAccessToken()

    /**
     * 通知用户变化
     * @param user 用户信息
     */
    private fun notifyUserChanged(user: UserKT) {
        userFlow.value = user
        // Listeners must not add or remove themselves from the callback, because changing the
        // ArrayList during this loop throws ConcurrentModificationException.
        for (listener in listeners) {
            listener.onUserChanged()
        }
    }

    /**
     * 用户变化监听器接口
     */
    interface OnUserChangeListener {
        fun onUserChanged()
    }
}
