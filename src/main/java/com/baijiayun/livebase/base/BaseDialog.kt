package com.baijiayun.livebase.base

import android.app.Dialog
import android.content.Context

/**
 * Base of the room's plain dialogs: a Dialog in the given theme. Subclasses build their content
 * in onCreate and release it in onStop.
 */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
