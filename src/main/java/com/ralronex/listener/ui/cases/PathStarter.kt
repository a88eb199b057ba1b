package com.ralronex.listener.ui.cases

import android.content.Context
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page registered under the route [path], with [params] as its extras. */
fun Context.startForPath(path: String, params: Map<String, Any?>) {
    ARouter.getInstance().build(path)
        .with(bundleOf(*params.toList().toTypedArray()))
        .navigation(this)
}
