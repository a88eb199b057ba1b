/*
 * Opens the listener's chat page or starts an order from the listener home page.
 * openChatOrPlaceOrder opens chat only when serverStatus is 1 and otherwise calls placeOrder,
 * leaving the page in place; openTeacherChat always opens chat. After opening chat, both pop the
 * current destination or finish the activity.
 */
package com.ralronex.listener.ui.listener

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.listener.data.ListenerHomePageDetail

internal fun openChatOrPlaceOrder(
    detail: ListenerHomePageDetail,
    context: Context,
    entryFrom: String?,
    navController: NavController,
) {
    if (detail.serverStatus == 1) {
        QBMainProvider.openTeacherChatPage(context, detail.teacherId, entryFrom)
        // The fallback casts context to Activity, so a non-Activity context would throw here when
        // the back stack cannot be popped.
        if (!navController.popBackStack()) {
            (context as Activity).finish()
        }
    } else {
        placeOrder(context, detail, 0)
    }
}

internal fun openTeacherChat(
    context: Context,
    detail: ListenerHomePageDetail,
    entryFrom: String?,
    navController: NavController,
) {
    QBMainProvider.openTeacherChatPage(context, detail.teacherId, entryFrom)
    // Leave the listener page; finish the host activity when there is nothing left to pop.
    if (!navController.popBackStack()) {
        (context as Activity).finish()
    }
}
