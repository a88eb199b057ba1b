package com.weldemex.live.chat.preview

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.weldemex.live.R
import com.weldemex.live.base.BaseDialogFragment

/**
 * Shows a chat picture (argument "url") over the whole window; a tap closes it and a long press
 * offers to save it.
 */
class ChatPictureViewFragment : BaseDialogFragment() {
    var basePresenter: ChatPictureViewPresenter? = null

    override fun getLayoutId(): Int = R.layout.bjy_dialog_big_picture

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        val url = arguments?.getString("url") ?: ""
        val imageView = rootView.findViewById<ImageView>(R.id.big_picture_image)
        Glide.with(imageView.context).load(url).into(imageView)
        imageView.setOnClickListener { dismissAllowingStateLoss() }
        imageView.setOnLongClickListener {
            basePresenter?.showSaveDialog(url)
            true
        }
    }

    override fun setWindowParams(params: WindowManager.LayoutParams) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
    }
}
