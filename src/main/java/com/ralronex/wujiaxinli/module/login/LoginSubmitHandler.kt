package com.ralronex.wujiaxinli.module.login

/**
 * Forwards the entered phone number and password or code to the login activity.
 */
internal class LoginSubmitHandler(
    private val loginActivity: LoginActivityNew,
    private val mode: Int
) : (String, String, Boolean) -> Unit {
    /**
     * Has the (phone, password or code, demo) function shape, so it can be passed wherever that
     * lambda type is expected.
     */
    override fun invoke(phoneNumber: String, passwordOrCode: String, demo: Boolean) {
        when (mode) {
            0 -> loginActivity.loginWithPassword(phoneNumber, passwordOrCode, demo)
            else -> loginActivity.loginWithPassword(phoneNumber, passwordOrCode, demo)
        }
    }
}
