/*
 * Renders one teacher item with an empty first list and fixed sample teacher data, a zero topic id
 * and an empty summary, with no view model.
 */
package com.ralronex.qbbenefit.ui.teacherlist

import androidx.compose.runtime.Composable

import com.ralronex.qbbenefit.data.ZXTeacherInfo

internal val TeacherCardLambda: @Composable () -> Unit = {
    TeacherItem(listOf(), ZXTeacherInfo(
        topicId = 0,
        selfSummary = "",
        nickname = "我是咨询师nickname",
        grade = "5",
        hourPrice = "99.99",
        topicNames = listOf("陪护气鼓鼓", "家庭矛盾", "亲子关系")
    )
    )
}
