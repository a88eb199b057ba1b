/*
 * Gathers the screen's four composable lambdas under one object so that callers reach each of them
 * by one name.
 */
package com.ralronex.qbbenefit.ui.teacherlist

internal object TeacherListScreenLambdas {
    val refreshHeaderLambda = RefreshHeaderLambda
    val refreshFooterLambda = RefreshFooterLambda
    val searchIconLambda = SearchIconLambda
    val teacherCardLambda = TeacherCardLambda
}
