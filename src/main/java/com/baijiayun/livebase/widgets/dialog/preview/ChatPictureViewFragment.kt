/*
 * Full-window dialog fragment that shows the first address of its "urls" argument list, loaded by
 * Glide into one image view. newInstance writes the list into the arguments, and init reads it
 * back once the content view exists. A tap dismisses, allowing state loss, and a long press passes
 * the address to whatever callback is set at that moment.
 */
package com.baijiayun.livebase.widgets.dialog.preview

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.bumptech.glide.Glide

/**
 * Shows a chat picture over the whole window: a tap closes it, a long press hands its address to
 * the callback's save.
 */
class ChatPictureViewFragment : BaseDialogFragment() {
    /**
     * With no callback set, a long press is still consumed but nothing is saved.
     */
    private var callback: ChatPicCallback? = null

    interface ChatPicCallback {
        fun save(url: String)
    }

    /** A callback that does nothing unless the caller overrides it. */
    open class SimpleChatPicCallback : ChatPicCallback {
        override fun save(url: String) {}
    }

    fun setCallback(callback: ChatPicCallback?) {
        this.callback = callback
    }

    override fun getLayoutId(): Int = R.layout.bjy_dialog_big_picture

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        // When the arguments, the list, or its first entry are missing, init returns here. The
        // image stays empty and no tap-to-close handler is attached. Entries after the first are
        // ignored.
        val url = arguments?.getStringArrayList(URLS)?.firstOrNull() ?: return
        val imageView = contentView.findViewById<ImageView>(R.id.big_picture_image)
        Glide.with(imageView).load(url).into(imageView)
        imageView.setOnClickListener { dismissAllowingStateLoss() }
        imageView.setOnLongClickListener {
            callback?.save(url)
            // Returning true consumes the long press, so releasing the finger does not also fire
            // the tap that dismisses.
            true
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    companion object {
        private const val URLS = "urls"

        @JvmStatic
        fun newInstance(urls: List<String>): ChatPictureViewFragment = ChatPictureViewFragment().apply {
            // Bundle stores only ArrayList, so any List is copied into one.
            arguments = Bundle().apply { putStringArrayList(URLS, ArrayList(urls)) }
        }
    }
}
