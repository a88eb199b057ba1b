// Stand-in for the SDK's Int.getDp() extension (com.baijiayun.bjyutils.kt): dp to pixels at the screen density.
package com.baijiayun.bjyutils.kt

import android.content.res.Resources

fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
