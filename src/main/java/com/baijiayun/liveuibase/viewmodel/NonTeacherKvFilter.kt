/*
 * Predicate ignoring the key-value model: true only when the room reports the current user as not
 * teacher or assistant; group roles are not checked.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPKVModel

internal class NonTeacherKvFilter(private val routerViewModel: RouterViewModel) : (LPKVModel) -> Boolean {
    override fun invoke(kvModel: LPKVModel): Boolean = !routerViewModel.liveRoom.isTeacherOrAssistant
}
