/*
 * Declares a suspending sex-save extension on UserInfoViewModel returning Unit.
 */
package com.ralronex.listener.ui.info

suspend fun UserInfoViewModel.saveSex(): Unit = TODO()
