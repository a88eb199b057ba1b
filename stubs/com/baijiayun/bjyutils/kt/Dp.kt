// Stand-in for the SDK's dp extension (com.baijiayun.bjyutils.kt.dp): dp to pixels at the screen density.
package com.baijiayun.bjyutils.kt

import android.content.res.Resources

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
