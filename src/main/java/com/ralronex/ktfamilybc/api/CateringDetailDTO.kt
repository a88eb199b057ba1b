/*
 * Gson-mapped, Java-serializable holder for one catering result. It carries a recognition status
 * string, a Float score beside an Int totalScore, four Int nutrient counts and three text fields.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CateringDetailDTO(
    @SerializedName("recognitionStatus")
    val recognitionStatus: String,

    @SerializedName("score")
    val score: Float,

    @SerializedName("totalScore")
    val totalScore: Int,

    @SerializedName("calories")
    val calories: Int,

    @SerializedName("carbs")
    val carbs: Int,

    @SerializedName("protein")
    val protein: Int,

    @SerializedName("fat")
    val fat: Int,

    @SerializedName("evaluation")
    val evaluation: String,

    @SerializedName("tips")
    val tips: String,

    @SerializedName("encouragement")
    val encouragement: String
) : Serializable
