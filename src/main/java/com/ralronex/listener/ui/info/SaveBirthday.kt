/*
 * Declares a suspending birthday-save extension on UserInfoViewModel returning Unit.
 */
package com.ralronex.listener.ui.info

suspend fun UserInfoViewModel.saveBirthday(): Unit = TODO()
