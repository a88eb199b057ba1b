/*
 * Builds a ShapeDrawable that draws a Path. The setters only store the size and the path with its
 * reference dimensions, and build wraps them in a PathShape, so every setter call has to come
 * before build.
 */
package com.baijiayun.bjyutils.drawable

import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape

class PathShapeDrawableBuilder {
    /**
     * -1 marks the size as unset; build needs both width and height to be positive.
     */
    private var width = -1
    private var height = -1
    private var path: Path? = null
    private var pathStandardWidth = 100f
    private var pathStandardHeight = 100f

    fun width(width: Int): PathShapeDrawableBuilder {
        this.width = width
        return this
    }

    fun height(height: Int): PathShapeDrawableBuilder {
        this.height = height
        return this
    }

    fun size(size: Int): PathShapeDrawableBuilder {
        width(size)
                .height(size)
        return this
    }

    fun path(path: Path, pathStandardWidth: Float, pathStandardHeight: Float): PathShapeDrawableBuilder {
        this.path = path
        this.pathStandardWidth = pathStandardWidth
        this.pathStandardHeight = pathStandardHeight
        return this
    }

    fun build(func: ((ShapeDrawable) -> Unit)? = null): ShapeDrawable {
        val shapeDrawable = ShapeDrawable()
        // If either size is not positive or no path was set, a bare ShapeDrawable comes back and
        // func is never run.
        if (width > 0 && height > 0) {
            path?.let {
                // PathShape scales the path from its reference box to the drawable bounds: a path
                // laid out in 100x100 units drawn at 200x200 px doubles every coordinate.
                val shape = PathShape(it, pathStandardWidth, pathStandardHeight)
                shapeDrawable.apply {
                    this.shape = shape
                    intrinsicWidth = width
                    intrinsicHeight = height
                }
                func?.invoke(shapeDrawable)
            }
        }
        return shapeDrawable

    }

}
