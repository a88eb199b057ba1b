package com.ralronex.wujiaxinli.module.mainhome.menu

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

/**
 * These views are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class HomeMenuPopupWindow(context: Context) : PopupWindow(context) {
    lateinit var menuTitle: TextView
    lateinit var menuItemOne: View
    lateinit var menuItemTwo: View
    lateinit var menuItemThree: View
    lateinit var menuItemFour: View
    lateinit var menuItemFive: View
    lateinit var menuItemSix: View
    lateinit var menuItemSeven: View

}
