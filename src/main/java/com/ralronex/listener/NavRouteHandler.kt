/*
 * Returns one callback whose behavior is fixed by routeIndex when it is created. With index 0, the
 * argument is treated as a NavGraphBuilder and the course destinations are registered on it. Any
 * other index treats the call as a navigation trigger. Indexes 1 and 3 open fixed edit routes,
 * while 2 and any other value open the upload route with the qualification's id.
 */
package com.ralronex.listener

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.ralronex.listener.data.Qualification

@Suppress("FunctionName")
internal fun NavRouteHandler(
    navController: NavHostController,
    routeIndex: Int,
): (Any?) -> Unit {
    return {
        when (routeIndex) {
            // In this branch the argument must be a NavGraphBuilder; any other type throws
            // ClassCastException at the cast.
            0 -> {
                (it as NavGraphBuilder).composable("CourseCompletionRateList", content = completionRateListLambda)
                it.composable("WeekReportList", content = weekReportLambda)
                it.composable("PrivacyList?type={type}", content = privacyListLambda)
                it.composable("SupervisionCases?classroomId={classroomId}&turnId={turnId}", content = supervisionCasesRoute(navController))
                it.composable("CaseUpload?classroomId={classroomId}&teacherNickname={teacherNickname}&teacherAvatar={teacherAvatar}", content = caseUploadLambda)
            }

            1 ->
                navController.navigate("user/NicknameEdit")

            2 -> {
                // A null argument or a null id gives "-1", which marks a new upload. An argument
                // that is not a Qualification throws at the cast.
                val updateQualificationId =
                    (it as Qualification?)?.id?.toString() ?: "-1"
                navController.navigate("user/UploadCertificate/{updateQualificationId}"
                    .replace("{updateQualificationId}", updateQualificationId))
            }

            3 ->
                navController.navigate("user/AutographEdit")

            else -> {
                val updateQualificationId =
                    (it as Qualification?)?.id?.toString() ?: "-1"
                navController.navigate("user/UploadCertificate/{updateQualificationId}"
                    .replace("{updateQualificationId}", updateQualificationId))
            }
        }
    }
}
