/*
 * Makes an activity apply window insets itself. onCreate adds an insets listener to the decor view
 * that merges the system bar, display cutout and keyboard insets and passes them to
 * onApplyWindowInsets, which subclasses can override.
 */
package com.ralronex.common.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

open class EdgeToEdgeActivity : AppCompatActivity() {

    open fun appearanceLightStatusBars() = true
    open fun appearanceLightNavigationBars() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decor = window.decorView

        // 处理系统 inset
        ViewCompat.setOnApplyWindowInsetsListener(decor) { v, ins ->
            val inset = ins.getInsets(
                WindowInsetsCompat.Type.systemBars()
                or (WindowInsetsCompat.Type.displayCutout())
                or (WindowInsetsCompat.Type.ime())
            )
            // The insets are consumed, so child views never get them and only see the padding set
            // here.
            onApplyWindowInsets(v, inset)
            WindowInsetsCompat.CONSUMED
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 默认以padding填充，可以重写以决定是否要更新padding
    open fun onApplyWindowInsets(v: View, insets: androidx.core.graphics.Insets) {
        // By default v is the decor view, padded by the per-side union of the merged types. For
        // example, with the keyboard open, bottom padding is the larger of the navigation bar and
        // the keyboard.
        v.updatePadding(insets.left, insets.top, insets.right, insets.bottom)
    }


    companion object {

        const val INSET_NONE = 0
    }
}
