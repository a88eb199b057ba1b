package com.ralronex.common.user

/**
 * Copies five UserQB fields into a new UserKT; the remaining UserKT fields keep their defaults.
 */
fun UserQB.toUserAccount() : UserKT {
    return UserKT(
        userId = userId,
        nickname = nickname,
        mobile = mobile,
        avatar = avatar,
        token = token
    )
}
