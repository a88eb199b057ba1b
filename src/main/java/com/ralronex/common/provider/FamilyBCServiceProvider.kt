/*
 * Looks up the family-circle service through ARouter once, when this object is first used. It
 * exposes that service to Java as a static field, with a static helper that opens the circle
 * publish page.
 */
package com.ralronex.common.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.provider.service.CircleType
import com.ralronex.common.provider.service.IFamilyBCProvider

object FamilyBCServiceProvider {
    @JvmField
    val service: IFamilyBCProvider? = ARouter.getInstance().build(SERVICE_FAMILY_BC).navigation() as IFamilyBCProvider

    @JvmStatic
    fun openPublishCirclePage(context: Context, groupId: Int, courseId: Int, eventId: Int, pageFrom:Int,title:String?,type:CircleType) {
        // The final argument is always passed as null from this helper.
        service?.openCirclePublishPage(context, groupId, courseId, eventId,pageFrom,title,type,null)
    }
}
