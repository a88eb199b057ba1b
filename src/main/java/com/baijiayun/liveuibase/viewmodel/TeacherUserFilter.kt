/*
 * Stateless predicate that keeps only users whose type is Teacher; every other user type yields
 * false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel

internal object TeacherUserFilter : (IUserModel) -> Boolean {
    override fun invoke(user: IUserModel): Boolean =
        user.type == LPConstants.LPUserType.Teacher
}
