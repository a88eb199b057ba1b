/*
 * Asks whether to save a chat picture. Both buttons close the dialog, and only the save button
 * first asks basePresenter to save.
 */
package com.weldemex.live.chat.preview

import android.os.Bundle
import com.weldemex.live.R
import com.weldemex.live.base.BaseDialogFragment

/**
 * Asks whether to save a chat picture: save or cancel, either closes the dialog.
 */
class ChatSavePicDialogFragment : BaseDialogFragment() {
    var basePresenter: ChatSavePicDialogPresenter? = null

    override fun getLayoutId(): Int = R.layout.bjy_dialog_chat_save_pic

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        rootView.findViewById<android.view.View>(R.id.dialog_save_pic).setOnClickListener {
            // Does nothing when no presenter is set, and the presenter itself skips saving when it
            // has no picture model.
            basePresenter?.savePicture()
            dismissAllowingStateLoss()
        }
        rootView.findViewById<android.view.View>(R.id.dialog_save_pic_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
