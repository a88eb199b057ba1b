package com.ralronex.common.env

/**
 * Which users' content the app shows (the developer setting of AppEnvConfig): value is what
 * AppEnvConfig stores, showTest what pages are told as their showTest parameter.
 */
enum class VisibleUserType(val value: Int, val showTest: Int) {
    OFFICIAL_USERS(0, 0),
    TEST_USERS(1, 1),
    ALL_USERS(2, 2)
}
