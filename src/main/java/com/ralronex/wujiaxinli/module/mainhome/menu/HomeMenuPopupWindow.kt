/*
 * A popup window that only holds lateinit references to its menu entry views and the message count
 * text. Each one must be assigned before it is first read, or the read throws
 * UninitializedPropertyAccessException.
 */
package com.ralronex.wujiaxinli.module.mainhome.menu

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

class HomeMenuPopupWindow(context: Context) : PopupWindow(context) {
    lateinit var menuMessageCount: TextView
    lateinit var menuConfideView: View
    lateinit var menuCouponView: View
    lateinit var menuCouponRedDot: View
    lateinit var menuOcrView: View
    lateinit var menuFreeCourseView: View
    lateinit var menuUserInfo: View
    lateinit var menuMessage: View

}
