/*
 * Gson-mapped, Java-serializable model of a class record. Each property is bound to its JSON key
 * by @SerializedName, and two computed flags classify appStyle without storing extra state.
 */
package com.ralronex.ktfamilybc.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BCClass (
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("appStyle")
    val appStyle: Int,
    @SerializedName("turn")
    val turn: List<Turn>?,
    //是否显示期数
    @SerializedName("isDisplayTurn")
    val isDisplayTurn : Int,
    //阶段化直播间ID
    @SerializedName("twoPhaseClassroomId")
    val twoPhaseClassroomId : Int?,
    @SerializedName("agreeOpen")
    val agreeOpen : Int
) : Serializable{
    /**
     * Computed on every read and not stored. It is true for each appStyle except 1; for example, 0
     * and 3 both give true.
     */
    val isNotAppStyleOne: Boolean
        get() = appStyle != 1

    val isAppStyleThreeToFive :Boolean
        get() = appStyle==3 || appStyle ==4 || appStyle == 5

}
