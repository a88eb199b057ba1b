/*
 * Declares a suspending education-save extension on UserInfoViewModel returning Unit.
 */
package com.ralronex.listener.ui.info

suspend fun UserInfoViewModel.saveEducation(): Unit = TODO()
