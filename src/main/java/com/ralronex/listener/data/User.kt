/*
 * Holds one user's profile as parsed from JSON by Gson. Each property is bound by @SerializedName
 * to a key of the same name, so renaming a property leaves the wire format unchanged. The nullable
 * fields carry optional profile details.
 */
package com.ralronex.listener.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class User(
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("userIcon")
    val userIcon: String = "",
    @SerializedName("userNickname")
    val userNickname: String = "",
    @SerializedName("iconAudit")
    val iconAudit: Int = 0,
    @SerializedName("nicknameAudit")
    val nicknameAudit: Int = 0,
    @SerializedName("userSex")
    val userSex: Int? = null,
    @SerializedName("userEducation")
    val userEducation: Int? = null,
    @SerializedName("userMarriage")
    val userMarriage: Int? = null,
    @SerializedName("userBirthdayTimestamp")
    val userBirthdayTimestamp: Long? = null,
    @SerializedName("userAutograph")
    val userAutograph: String? = null,
    @SerializedName("userIntroduction")
    val userIntroduction: String? = null,
    @SerializedName("areasOfExpertise")
    val areasOfExpertise: String? = null,
    @SerializedName("listeningStyle")
    val listeningStyle: String? = null,
    @SerializedName("trainingExperience")
    val trainingExperience: String? = null,
    @SerializedName("realNameAuthenticationVerified")
    val realNameAuthenticationVerified: Boolean? = false
)
