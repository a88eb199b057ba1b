package com.ralronex.common.env

/**
 * Which users' content the app shows; [value] is what AppEnvConfig stores, and it is also the
 * showTest flag that the main API header and the H5 links carry.
 */
enum class VisibleUserType(val value: Int) {
    OFFICIAL_USERS(0),
    TEST_USERS(1),
    ALL_USERS(2);

    val showTest: Int get() = value
}
