package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * 倾听者详情。
 */
data class ListenerHomePageDetail(
    @SerializedName("id") val teacherId: Int = 0,
    @SerializedName("teaImId") val teaImId: String? = null,
    @SerializedName("teacherStatus") val teacherStatus: Int = 0,
    @SerializedName("userIcon") val userIcon: String = "",
    @SerializedName("userNickname") val userNickname: String = "",
    @SerializedName("userAutograph") val userAutograph: String = "",
    @SerializedName("showPrice") val showPrice: String = "",
    @SerializedName("oldPrice") val oldPrice: String = "",
    @SerializedName("teacherFiled") val teacherFiled: List<String>? = null,
    @SerializedName("showServiceCount") val showServiceCount: String = "100+",
    @SerializedName("serviceEvaluate") val serviceEvaluate: Int = 0,
    @SerializedName("showRepurCount") val showRepurCount: String = "100+",
    @SerializedName("collectionStatus") val flowStatus: Int = 0,
    @SerializedName("userType") val userType: Int = 0,
    @SerializedName("serverStatus") val serverStatus: Int = 0,
    @SerializedName("shareTitle") val shareTitle: String = "",
    @SerializedName("shareContent") val shareContent: String = "",
    @SerializedName("shareUrl") val shareUrl: String = "",
    @SerializedName("shareIcon") val shareIcon: String = "",
    @SerializedName("userIntroduction") val userIntroduction: String = "",
    @SerializedName("areasOfExpertise") val areasOfExpertise: String = "",
    @SerializedName("listeningStyle") val listeningStyle: String = "",
    @SerializedName("trainingExperience") val trainingExperience: String = "",
    @SerializedName("qualificationBlock") val qualificationBlock: QualificationBlock? = null,
    val product: ListenerProduct? = null
)
