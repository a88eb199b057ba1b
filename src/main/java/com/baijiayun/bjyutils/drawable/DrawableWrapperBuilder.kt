/*
 * Base for fluent builders that wrap one drawable; the self-type T lets drawable() return the
 * concrete builder so calls can chain.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.drawable.Drawable

abstract class DrawableWrapperBuilder<T : DrawableWrapperBuilder<T>> {
    var drawable: Drawable? = null

    abstract fun build(): Drawable

    fun drawable(drawable: Drawable): T {
        this.drawable = drawable
        // The unchecked cast holds as long as each subclass passes itself as T.
        return this as T
    }
}
