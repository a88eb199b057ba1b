package com.ralronex.listener.data

import com.google.gson.annotations.SerializedName

/**
 * 我的阶段成就
 */
data class MyAchievements(
    @SerializedName("stage3") val stage3: AchievementStage3? = null,
    @SerializedName("stage4") val stage4: AchievementStage4? = null
)
