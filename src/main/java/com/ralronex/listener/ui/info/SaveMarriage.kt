/*
 * Declares a suspending marriage-save extension on UserInfoViewModel returning Unit.
 */
package com.ralronex.listener.ui.info

suspend fun UserInfoViewModel.saveMarriage(): Unit = TODO()
