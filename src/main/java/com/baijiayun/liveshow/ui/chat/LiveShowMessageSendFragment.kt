package com.baijiayun.liveshow.ui.chat

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.livecore.viewmodels.ChatVM
import com.baijiayun.liveshow.ui.LiveShowCallbackListener
import com.baijiayun.liveshow.ui.R

/**
 * 文档：
 * 基于BaseMessageSendFragment 封装一层 LiveShowMessageSendFragment 用于回调使用
 * 1. setCallback(object : BaseMessageSendFragment.Callback)
 * 2. 是否默认显示表情，可以配置 withArguments / newInstance : showEmojiDefaultVisible
 */
class LiveShowMessageSendFragment : BaseMessageSendFragment() {

    private var chatVM: ChatVM? = null

    //正在发送的过程中，其他的消息怎么处理
    private var unSendContent: String? = null

    //是否正在审核中
    private var isSending = false

    private var expressionList: List<LPExpressionModel>? = null

    override fun getEmojiList(): List<LPExpressionModel>? = expressionList

    override fun setEmojiList(expressionList: List<LPExpressionModel>?) {
        this.expressionList = expressionList
    }

    fun setChatVM(vM: ChatVM) {
        chatVM = vM
    }

    override fun init(savedInstanceState: Bundle?, argument: Bundle?) {
        tvSend = `$`.id(R.id.tvSend).view() as TextView
        etMsgSend = `$`.id(R.id.etMsgSend).view() as EditText
        ivChatEmoji = `$`.id(R.id.chat_ic_emoji).view() as ImageView
        emojiContainer = `$`.id(R.id.dialog_message_send_emoji).view() as FrameLayout
        etMsgSend.post { restoreUnsentContent() }
        setCallback(object : BaseMessageSendFragment.Callback {
            override fun sendMessage(content: String) {
                if (TextUtils.isEmpty(content)) {
                    return
                }
                if (isSending) {
                    unSendContent = content
                    ToastCompat.showToast(context, "网络忙请稍后再试", Toast.LENGTH_SHORT)
                    return
                }
                isSending = true

                if (LiveShowCallbackListener.getRoomStateListener() == null) {
                    chatVM?.sendMessage(content)
                    isSending = false
                } else {
                    val context = context?.applicationContext
                    LiveShowCallbackListener.getRoomStateListener()
                        ?.onSendMessageReviewCallbacK(content) { isCanSend, reviewMessage ->
                            if (isCanSend) {
                                chatVM?.sendMessage(content)
                            } else {
                                unSendContent = content
                                ToastCompat.showToast(
                                    context,
                                    reviewMessage,
                                    Toast.LENGTH_SHORT
                                )
                            }
                            isSending = false
                        }
                }
            }
        })
    }

    private fun restoreUnsentContent() {
        if (etMsgSend.text.isEmpty()) {
            unSendContent?.let {
                etMsgSend.setText(it)
                etMsgSend.setSelection(it.length)
                unSendContent = null
            }
        }
    }

    override fun initSendTextView() {
        super.initSendTextView()
        tvSend.apply {
            setTextColor(Color.WHITE)
            background = DrawableBuilder()
                .gradientColors(
                    ContextCompat.getColor(context, R.color.bjy_show_gift_send_button_start_color),
                    ContextCompat.getColor(context, R.color.bjy_show_gift_send_button_end_color)
                )
                .gradient(true)
                .linearGradient()
                .angle(180)
                .cornerRadius(18.getDp())
                .build()
        }
    }

    override fun getLayoutId(): Int = R.layout.bjy_show_dialog_message_send
    override fun getKeyboardIcon(): Drawable? {
        return ContextCompat.getDrawable(contextReference, R.drawable.bjy_show_ic_keyboard)
    }

    override fun getEmojiIcon(): Drawable? {
        return ContextCompat.getDrawable(contextReference, R.drawable.bjy_show_ic_emoji)
    }

    override fun getTextWatcher(): SimpleTextWatcher =
        object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                tvSend.isEnabled = !(charSequence == null || charSequence.isEmpty())
                if (charSequence != null && charSequence.length >= 100) {
                    ToastCompat.showToast(
                        context,
                        getString(com.baijiayun.liveuibase.R.string.chat_input_text_beyond_tips, 100),
                        Toast.LENGTH_SHORT
                    )
                }
            }
        }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
    }

    companion object {
        /**
         *
         * @param showEmojiDefaultVisible 默认为false
         */
        fun newInstance(showEmojiDefaultVisible: Boolean? = null): LiveShowMessageSendFragment {
            val fragment = LiveShowMessageSendFragment()
            val bundle = Bundle()
            bundle.putBoolean(
                "SHOW_EMOJI",
                showEmojiDefaultVisible?.let { it } ?: false
            )
            fragment.arguments = bundle
            return fragment
        }

        fun withArguments(fragment: LiveShowMessageSendFragment, showEmojiDefaultVisible: Boolean) {
            val bundle = Bundle()
            bundle.putBoolean("SHOW_EMOJI", showEmojiDefaultVisible)
            fragment.arguments = bundle
        }
    }
}
