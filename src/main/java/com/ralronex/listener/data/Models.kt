/*
 * Extension functions read a Qualification's numeric status as an approval flag or a display
 * label, and copy a ListenerHomePageDetail's profile and share fields into a ShareListenerInfo.
 */
package com.ralronex.listener.data

import com.ralronex.common.provider.service.ShareListenerInfo

/**
 * Only status 2 counts as passed, so 1, 3, 4 and unknown codes give false.
 */
fun Qualification.auditPassed(): Boolean{
    return status == 2
}

fun Qualification.getStatusText(): String {
    // Unknown codes, such as 0 or 5, show the same under-review text as 1.
    return when (status) {
        1 -> "资质审核中"
        2 -> "资质已认证"
        3 -> "资质审核未通过"
        4 -> "已取消"
        else -> "资质审核中"
    }
}

/**
 * 扩展函数：将 ListenerHomePageDetail 转换为 ShareListenerInfo
 */
fun ListenerHomePageDetail.toShareListenerInfo(): ShareListenerInfo {
    // Each field is copied by the same name, with no change.
    return ShareListenerInfo(
        userIcon = this.userIcon,
        shareIcon = this.shareIcon,
        userNickname = this.userNickname,
        showRepurCount = this.showRepurCount,
        showServiceCount = this.showServiceCount,
        serviceEvaluate = this.serviceEvaluate,
        userAutograph = this.userAutograph,
        shareUrl = this.shareUrl,
        shareTitle = this.shareTitle,
        shareContent = this.shareContent
    )
}
