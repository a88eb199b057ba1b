/*
 * Single-method callback that receives the logged-in user after a successful login.
 */
package com.ralronex.wujiaxinli.module.login

import com.ralronex.common.user.UserQB

fun interface LoginSuccessListener {
    fun onLoginSuccess(user: UserQB)
}
