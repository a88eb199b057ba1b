/*
 * A closed set of screen destinations in which each subclass is a marker with no fields, so a
 * `when` over `Screen` can cover every case without an `else`.
 */
package com.ralronex.listener.ui

/**
 * These are plain classes, not objects, so two instances of the same screen are never equal and
 * checks must test the type with `is`.
 */
sealed class Screen {
    class AutographEdit : Screen()

    class NicknameEdit : Screen()

    class IntroductionEdit : Screen()

    class SupervisionCases : Screen()

    class ListenerOrderDetail : Screen()

    class AchievementsScreen : Screen()

    class MyQualifications : Screen()

    class ListenerHomePage : Screen()

    class WeekReportList : Screen()

    class FaceVerify : Screen()

    class CaseUpload : Screen()

    class NormalInfo : Screen()

    class BasicInfo : Screen()

    class UploadCertificate : Screen()

    class CourseCompletionRateList : Screen()

    class PrivacyList : Screen()

    class MyExercise : Screen()

    class AuditStatusScreen : Screen()

}
