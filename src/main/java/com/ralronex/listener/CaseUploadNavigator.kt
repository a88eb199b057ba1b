/*
 * Returns a callback that opens the CaseUpload route with the classroom id and the URL-encoded
 * teacher nickname and avatar as query arguments.
 */
package com.ralronex.listener

import android.net.Uri
import androidx.navigation.NavHostController

@Suppress("FunctionName")
internal fun CaseUploadNavigator(
    navController: NavHostController,
) = { c: Int, nickname: String, avatar: String ->
    navController.navigate("CaseUpload?classroomId=${c}&teacherNickname=${Uri.encode(nickname)}&teacherAvatar=${Uri.encode(avatar)}")
}
