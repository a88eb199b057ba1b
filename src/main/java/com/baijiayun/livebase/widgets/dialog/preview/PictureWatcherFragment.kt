/*
 * Shows a full-screen, non-cancelable dialog that pages through a list of pictures in a ViewPager.
 * Callers build it with newInstance, which packs every setting into the arguments Bundle.
 * onViewCreated then calls init(view), which reads those arguments back, picks the dialog
 * background, attaches the pager adapter and optionally wires the close icon and the page counter.
 * Each page loads a screen-sized, scaled version of its URL with Glide, and tapping any picture
 * dismisses the dialog.
 */
package com.baijiayun.livebase.widgets.dialog.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.target.SimpleTarget
import com.baijiayun.glide.request.transition.Transition
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.widgets.view.FullWidthImageView
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import java.lang.ref.WeakReference

class PictureWatcherFragment : BaseDialogFragment() {

    companion object {
        private const val URLS = "urls"
        private const val WHITEBOARD_URL = "whiteboard_url"
        private const val POSITION = "position"
        private const val IS_SHOW_PAGE = "is_show_page"
        private const val STYLE_RES = "style_res"

        /**
         * The list is copied into an ArrayList because the Bundle only stores string lists in that
         * form; a null whiteboardUrl is stored as null and read back later as "".
         */
        fun newInstance(pictureUrls: List<String>, position: Int,
                        isShowPage: Boolean, whiteboardUrl: String? = null, @StyleRes styleRes: Int = R.style.DialogTheme): PictureWatcherFragment {
            return PictureWatcherFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(URLS, ArrayList(pictureUrls))
                    putInt(POSITION, position)
                    putBoolean(IS_SHOW_PAGE, isShowPage)
                    putString(WHITEBOARD_URL, whiteboardUrl)
                    putInt(STYLE_RES, styleRes)
                }
            }
        }
    }

    var viewPager: PreviewViewpager? = null
    var pictureUrls = ArrayList<String>()
    private var isShowPage = false
    private var position = 0
    private var whiteboardUrl: String? = ""
    /**
     * Holds the whiteboard bitmap once it has loaded, so a later init(view) reuses it instead of
     * starting another load; it is public, so a caller may also preset it.
     */
    var defaultBackground: Drawable? = null

    /**
     * Loads the whiteboard image as a bitmap, keeps it in defaultBackground and applies it to the
     * view only if that view still exists; the weak reference stops a pending load from keeping a
     * destroyed view alive.
     */
    private fun updateWhiteboardBg(weakReference: WeakReference<View>) {
        Glide.with(this)
                .asBitmap()
                .load(whiteboardUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // This request sets no error placeholder, so a failed load usually arrives
                        // with a null drawable and the URL is shown as a toast.
                        if (null == errorDrawable) {
                            showToast(whiteboardUrl)
                        }
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        defaultBackground = BitmapDrawable(requireContext().resources, resource)
                        val view = weakReference.get() ?: return
                        view.background = defaultBackground
                    }
                })
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_picture_watcher
    }

    override fun init(savedInstanceState: Bundle?, extras: Bundle?) {
        hideTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the theme passed to newInstance, falling back to DialogTheme when there are no
        // arguments.
        setStyle(STYLE_NO_TITLE, arguments?.getInt(STYLE_RES, R.style.DialogTheme)
                ?: R.style.DialogTheme)
        // Back presses and outside touches do not close the dialog, so it only closes through the
        // close icon or a tap on a picture.
        isCancelable = false
    }

    override fun onDestroy() {
        // Drops the page listener, which holds a reference to the page-counter TextView.
        viewPager?.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calls the one-argument init, which does the setup; the base init(savedInstanceState,
        // extras) only hides the title bar.
        init(view)
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.dimAmount = .85f
        windowParams.windowAnimations = R.style.BJYViewBigPicAnim
    }

    fun init(view: View) {
        arguments?.run {
            getStringArrayList(URLS)?.run {
                pictureUrls.addAll(this)
            }
            position = getInt(POSITION)
            isShowPage = getBoolean(IS_SHOW_PAGE)
            whiteboardUrl = getString(WHITEBOARD_URL, "")
        }
        // This is a three-way choice. A cached drawable is applied directly. Otherwise, a null or
        // empty whiteboard URL gives a transparent background. Any other URL starts an
        // asynchronous load through updateWhiteboardBg.
        defaultBackground?.run {
            view.background = this
        } ?: takeIf {
            it.whiteboardUrl.isNullOrEmpty()
        }?.run {
            contentBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_transparent))
        } ?: run {
            updateWhiteboardBg(WeakReference(view))
        }
        val tvPage = view.findViewById<TextView>(R.id.tv_page)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        viewPager = view.findViewById(R.id.picture_view_page)
        viewPager?.adapter = PicturePagerAdapter(pictureUrls)
        if (isShowPage) {
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener { v ->
                dismissAllowingStateLoss()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            tvPage.visibility = View.VISIBLE
            // Positions are zero-based, so a starting position of 0 with three URLs shows "1/3".
            tvPage.text = "${position + 1}/${pictureUrls.size}"
            // keep the page indicator in sync with the selected picture
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    tvPage.text = "${position + 1}/${pictureUrls.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } else {
            tvPage.visibility = View.GONE
            ivClose.visibility = View.GONE
        }
        // Moves to the starting picture only after the adapter is set, because the pager has no
        // pages before that.
        viewPager?.currentItem = position
    }

    /**
     * Each page's key object is its ViewHolder, and isViewFromObject matches a page view to its
     * key through rootView.
     */
    inner class PicturePagerAdapter(private val urls: List<String>) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val viewHolder = obj as ViewHolder
            val context = requireContext()
            // Cancels any pending load for the removed page and frees its image before the view is
            // detached.
            Glide.with(context).clear(viewHolder.photoView)
            container.removeView(viewHolder.rootView)
        }

        override fun getCount(): Int {
            return urls.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = requireContext()
            val rootView = LayoutInflater.from(context).inflate(R.layout.item_picture_watcher, container, false)
            val viewHolder = ViewHolder(rootView)
            // Requests a version of the URL scaled to the screen width and height with the
            // "m_mfit" mode, not the full-size original.
            Glide.with(context)
                    .load(AliCloudImageUtil.getScaledUrl(
                            urls[position],
                            "m_mfit",
                            DisplayUtils.getScreenWidthPixels(context),
                            DisplayUtils.getScreenHeightPixels(context)))
                    .into(viewHolder.photoView)
            viewHolder.photoView.setOnClickListener { v ->
                if (fragmentManager != null)
                    dismissAllowingStateLoss()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            container.addView(viewHolder.rootView)
            return viewHolder
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view.equals((obj as ViewHolder).rootView)
        }
    }

    /**
     * Looks up the photo view once when the page is inflated, so destroyItem can clear it without
     * searching again.
     */
    class ViewHolder(val rootView: View) {
        val photoView: FullWidthImageView = rootView.findViewById(R.id.item_photo_view)
    }
}
