/*
 * Six screen kinds declared as classes, not objects, so each instance has its own identity.
 */
package com.ralronex.qbbenefit.ui

sealed class Screen {
    class TeacherList : Screen()
    class TeacherDataBoard : Screen()
    class ConsultRoom : Screen()
    class ReserveTeacher : Screen()
    class ReserveSetting : Screen()
    class TeacherSetting : Screen()
}
