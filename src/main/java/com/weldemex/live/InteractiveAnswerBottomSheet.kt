/*
 * A dialog fragment shows a web page, loaded from a URL in its arguments, inside a rounded panel
 * whose shape follows the screen orientation. onCreate picks a side-slide or bottom-sheet theme,
 * onStart sizes and places the window, and onViewCreated rounds the view, embeds the web fragment
 * as a child and dismisses the dialog when a child posts a close result. The child fragment
 * reference is held only while the view exists.
 */
package com.weldemex.live

import android.app.Dialog
import android.graphics.Outline
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.ralronex.common.provider.QBMainProvider

import kotlin.math.min

class InteractiveAnswerBottomSheet : DialogFragment() {

    companion object {
        /**
         * Argument key for the page URL; without it nothing is loaded.
         */
        const val KEY_URL = "key_url"
        /**
         * Result key that a child fragment sets to close this dialog.
         */
        const val CLOSE_PAGE_LISTENER = "close_page"

    }

    private var webFragment: Fragment? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a screen wider than tall counts as landscape, so a square screen gets the bottom
        // sheet style.
        val theme =
            if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels) {
                R.style.RightSlideDialogStyle
            } else {
                com.ralronex.baselib.R.style.BottomSheetDialogStyle
            }
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bjy_dialog_bottom_sheet,
            container,
            false
        ) as FrameLayout
    }

    override fun onDestroyView() {
        // Drops the child fragment reference once the view that hosts it is gone.
        webFragment = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val isLandscape =
            requireContext().resources.displayMetrics.widthPixels > requireContext().resources.displayMetrics.heightPixels
        dialog?.window?.apply {
            if (isLandscape) {
                // Landscape: square panel sliding in from the side
                val metrics = DisplayMetrics()
                requireContext().display?.getRealMetrics(metrics)
                // Both sides take the shorter real screen side, so a 2400x1080 display gives a
                // 1080x1080 square panel.
                val width = min(metrics.widthPixels, metrics.heightPixels)
                val height = min(metrics.widthPixels, metrics.heightPixels)
                setLayout(width, height)
                setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                decorView.setPadding(0, 0, 0, 0)
                dialog?.window?.apply {
                    // Navigation bars are hidden but can be swiped back in briefly.
                    WindowInsetsControllerCompat(this, this.decorView).let { controller ->
                        controller.hide(WindowInsetsCompat.Type.navigationBars())
                        controller.systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
            } else {
                // Portrait: sheet fills the space below a 16:9 area at the top
                val height = requireContext().resources.displayMetrics.widthPixels / 16 * 9
                // Integer division runs before the multiply, so a 1080 wide screen reserves
                // 1080/16*9 = 603 pixels, and a 2340 tall screen leaves a 1737 pixel sheet.
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    requireContext().resources.displayMetrics.heightPixels - height
                )
                setGravity(Gravity.BOTTOM)
            }
            // Dims the content behind the dialog to 40 percent.
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.4f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A 10dp radius in pixels, for example 30 at density 3.
        val cornerRadius = 10 * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        // Without clipping, children would draw over the rounded corners.
        view.clipToOutline = true


        // Tied to this fragment's lifecycle, so results reach the listener only while it is at
        // least started.
        childFragmentManager.setFragmentResultListener(
            CLOSE_PAGE_LISTENER,
            this
        ) { _, _ -> dismiss() }


        // With no URL the method returns early and the container stays empty.
        val url = arguments?.getString(KEY_URL) ?: run {
            return
        }
        webFragment = QBMainProvider.loadWebFragment(
            requireContext(),
            url
        )
        // Replace swaps out any fragment already in the container, and this commit does not throw
        // if state has already been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.webViewContent, this.webFragment!!)
            .commitAllowingStateLoss()
    }


}
