/*
 * Holds a UserFront read once from the "front_user" entry of the "user_front" store when the
 * object is first used, and answers whether the user counts as logged in. Nothing here writes the
 * store, so front changes only when it is assigned directly.
 */
package com.ralronex.common.user

import com.google.gson.Gson
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.utils.DS

/**
 * 前台用户管理器
 *
 * 负责从本地存储读取 UserFront 对象
 */
object UserManagerFront {

    // Gson 实例
    val gson by lazy { Gson() }
    val storage by lazy {
        DS.getInstance(ApplicationProvider.get(), "user_front")
    }

    var front: UserFront = UserFront()

    var cachedToken: String? = null
    var cachedFlag: Boolean? = null
    var pendingJson: String? = null
    var loaded = false

    var initialized = false

    /** 是否强制视为已登录 */
    var overrideLogin: Boolean = false

    init {
        val string = storage.getString("front_user", "{}")
        try {
            // Gson gives null for a JSON "null", hence the fallback; if an exception is thrown,
            // front keeps the default set by its field initializer, which runs before this init
            // block.
            front = gson.fromJson(string, UserFront::class.java) ?: UserFront()
        } catch (e: Exception) {
            // 解析失败时保留默认的 UserFront
        }
    }

    /** The stored front user as JSON; empty when none is stored. */
    val frontUserJson: String
        get() = storage.getString("front_user", "").orEmpty()

    fun isLoggedIn(): Boolean {
        if (overrideLogin) {
            return true
        }
        // A null authorized reads as logged out, and overrideLogin answers before front is
        // consulted at all.
        return front.authorized == true
    }

}
