package com.ralronex.common.user

import com.google.gson.annotations.SerializedName

/**
 * @param encryptMobile 加密手机号
 * @param mobile 完整手机号
 */
data class UserKT(
    @SerializedName("id")
    val userId: Int = 0,

    @SerializedName("nickname")
    val nickname: String = "",

    @SerializedName("pureMobile")
    val mobile: String = "",

    @SerializedName("encryptMobile")
    val encryptMobile: String = "",

    @SerializedName("smallAvatar")
    val avatar: String = "",

    @SerializedName("token")
    val token: String? = "",

    @SerializedName("regTimeStr")
    val regTimeStr: String = "",

    /**
     * 是否有MBA
     */
    @SerializedName("isHasMba")
    val isHasMba: Boolean = false
)
