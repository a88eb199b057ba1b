/*
 * A bottom-anchored dialog for writing a chat message of up to 400 characters, with buttons to
 * send it as text, switch to emoji input, or send a picture, plus a row of quick-reply chips
 * ranked by how often each was used. The host configures it through setMessageCallBack,
 * setMessage, setQuickReplyList and setShowImageSend; init then wires the views from that state.
 * Usage counts come from SharedPreferences in init, are trimmed to the current reply list by
 * combineListAndMap, rise on each chip click and are written back in onDestroy. The unsent draft
 * is kept in messageText across pause and resume and is handed back to the host through
 * onMessageEdited on detach.
 */
package com.baijiayun.groupclassui.chat

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.keyboard.KeyboardUtils
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.chat.LengthFilter

class GroupMessageSendFragment : BaseDialogFragment() {
    /**
     * Must be set through setMessageCallBack before the user sends anything or the fragment
     * detaches, since reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callBack: MessageSendCallBack

    private val QUICK_REPLY_FILE_NAME = "group_class_quick_reply"
    private val MAX_MESSAGE_LENGTH = 400

    /**
     * Holds the draft between lifecycle steps: it is set by setMessage, captured in onPause, put
     * back into the field in init and onResume, and reported in onDetach.
     */
    private var messageText = ""
    private var enableImageSend = false
    private var haveTextToSend = false

    /**
     * The replies the host currently offers; they decide which keys the count map may keep.
     */
    private var chatQuickReplyList: List<String>? = null
    /**
     * Maps each reply's text to the number of times it was picked; the chip order comes from these
     * counts.
     */
    private var chatQuickReplyMap: MutableMap<String, Int>? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_group_layout_message_send_fragment
    }

    override fun init(savedInstanceState: Bundle?, extras: Bundle?) {
        super.hideTitleBar()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).hint = context?.getString(R.string.chat_enter_editText_hint, MAX_MESSAGE_LENGTH)
        // Shows the keyboard after a 100 ms delay; the runnable checks activity first because the
        // fragment may have detached before the delay runs out.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).postDelayed({
            if (activity == null) {
                return@postDelayed
            }
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText), InputMethodManager.SHOW_IMPLICIT)
        }, 100)
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setOnClickListener { v ->
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Tapping the field asks for the keyboard only when the input method reports no active
            // view.
            if (!imm.isActive) {
                imm.showSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText), InputMethodManager.SHOW_IMPLICIT)
            }
        }
        // The keyboard's Send action sends non-empty text, clears the field and hides the
        // keyboard, but leaves the dialog open, unlike the send button; returning false lets the
        // editor keep its default handling.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.toString()
                if (!TextUtils.isEmpty(messageText)) {
                    callBack.onSendMessage(messageText)
                    contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.clear()
                    KeyboardUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText))
                }
            }
            false
        }
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // With text present the button shows the send icon with no padding; when the
                    // field is empty it shows the picture selector if picture sending is enabled,
                    // with 2 dp padding on every side.
                    haveTextToSend = it.isNotEmpty().apply {
                        if (this) {
                            contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setImageResource(R.drawable.ic_chat_send)
                            contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setPadding(0, 0, 0, 0)
                        } else {
                            contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setImageResource(if (enableImageSend) R.drawable.bg_chat_send_img_selector else R.drawable.ic_chat_send)
                            contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setPadding(getDp(2), getDp(2), getDp(2), getDp(2))
                        }
                    }
                }
            }
        })
        //字数限制
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).filters = arrayOf(LengthFilter(context, MAX_MESSAGE_LENGTH))
        // Restores the draft given through setMessage into the emptied field, after the length
        // filter has been installed.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.clear()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setText(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.append(messageText))
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).requestFocus()

        //表情
        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_dialog_message_emoji).setOnClickListener { v: View ->
            callBack.onSendEmoji()
            KeyboardUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText))
            dismissAllowingStateLoss()
        }
        //处理文字、图片发送逻辑
        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setOnClickListener { v: View ->
            messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.toString()
            if (TextUtils.isEmpty(messageText)) {
                if (!enableImageSend) {
                    return@setOnClickListener
                }
                callBack.onSendPicture()
            } else {
                callBack.onSendMessage(messageText)
                contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.clear()
                KeyboardUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText))
            }
            dismissAllowingStateLoss()
        }
        // 快速回复处理
        val sharedPreferences: SharedPreferences? = context?.getSharedPreferences(QUICK_REPLY_FILE_NAME, Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            chatQuickReplyMap = sharedPreferences.all as MutableMap<String, Int>
        }
        // Merges the stored counts with the reply list the host supplied, so stale stored replies
        // drop out and new ones start at 0.
        combineListAndMap()
        if (!chatQuickReplyMap.isNullOrEmpty()) {
            contentView.findViewById<HorizontalScrollView>(R.id.bjy_group_dialog_quick_reply_sclv).visibility = View.VISIBLE
            updateChatQuickReplyArea()
        } else {
            contentView.findViewById<HorizontalScrollView>(R.id.bjy_group_dialog_quick_reply_sclv).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val sharedPreferences: SharedPreferences? = context?.getSharedPreferences(QUICK_REPLY_FILE_NAME, Context.MODE_PRIVATE)
        // Clears the file before rewriting it so that removed replies do not linger; when the map
        // is empty the file is left untouched and keeps its older entries.
        if (sharedPreferences != null && !chatQuickReplyMap.isNullOrEmpty()) {
            val editor = sharedPreferences.edit()
            editor.clear()
            for ((key, value) in chatQuickReplyMap!!) {
                editor.putInt(key, value)
            }
            editor.apply()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Hands the draft back only while the activity is still alive, so the host can return it
        // through setMessage the next time the dialog opens.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.toString()
            callBack.onMessageEdited(messageText)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the current text so onResume can restore it.
        messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.toString()
    }

    override fun onResume() {
        super.onResume()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.clear()
        // Rebuilds the field from messageText with the cursor at the end, then redraws the chips
        // so their order reflects counts raised by clicks.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setText(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.append(messageText))
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setSelection(messageText.length)
        updateChatQuickReplyArea()
    }

    fun setMessage(message: String) {
        messageText = message
    }

    fun setMessageCallBack(messageSendCallBack: MessageSendCallBack) {
        callBack = messageSendCallBack
    }

    interface MessageSendCallBack {
        fun onSendPicture()
        fun onSendMessage(msg: String)
        fun onSendEmoji()
        fun onMessageEdited(msg: String)
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        // Full width, only as tall as its content, pinned to the bottom end of the screen with its
        // own enter and exit animation.
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.END or Gravity.BOTTOM
        windowParams.windowAnimations = R.style.BJYGroupLiveBaseSendMsgDialogAnim
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * May run before or after init; merging right away keeps the count map in step with the new
     * list.
     */
    fun setQuickReplyList(chatQuickReplyList: List<String>?) {
        this.chatQuickReplyList = chatQuickReplyList
        combineListAndMap()
    }

    fun setShowImageSend(enableImageSend: Boolean) {
        this.enableImageSend = enableImageSend
    }

    /**
     * Makes the map's keys exactly the list's entries while keeping known counts: list [A, B] with
     * map {B=3, C=5} gives {B=3, A=0}, because C is absent from the list and A is new.
     */
    private fun combineListAndMap() {
        if (chatQuickReplyMap == null) {
            chatQuickReplyMap = LinkedHashMap()
        }
        if (chatQuickReplyList == null) {
            chatQuickReplyList = ArrayList()
        }
        for (key in chatQuickReplyList!!) {
            if (chatQuickReplyMap!!.containsKey(key)) {
                continue
            }
            chatQuickReplyMap!![key] = 0
        }
        // Removals are collected first and applied afterwards, because removing keys while
        // iterating the map would throw ConcurrentModificationException.
        val removeList = ArrayList<String>()
        for ((key) in chatQuickReplyMap!!) {
            if (!chatQuickReplyList!!.contains(key)) {
                removeList.add(key)
            }
        }
        for (key in removeList) {
            chatQuickReplyMap!!.remove(key)
        }
    }

    private fun updateChatQuickReplyArea() {
        // An empty or missing map leaves the existing chips as they are.
        if (chatQuickReplyMap.isNullOrEmpty()) return
        val list = mutableListOf<MutableMap.MutableEntry<String, Int>>().apply {
            chatQuickReplyMap!!.entries.forEach { e ->
                add(e)
            }
        }
        // 按使用次数从高到低排序
        list.sortWith { o1: Map.Entry<String, Int>, o2: Map.Entry<String, Int> ->
            o2.value.compareTo(o1.value)
        }

        contentView.findViewById<LinearLayout>(R.id.bjy_group_dialog_quick_reply_container).removeAllViews()
        for (entry in list) {
            val textView = TextView(context)
            // Each chip is a single line, at most 20 ems wide, and long replies end in an
            // ellipsis.
            textView.maxLines = 1
            textView.maxEms = 20
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.setTextColor(Color.parseColor("#FF999999"))
            textView.text = entry.key
            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bjy_group_bg_chat_quick_reply)
            // Padding here and the margins below are raw pixels, not dp.
            textView.setPadding(11, 4, 11, 4)
            textView.setOnClickListener { onQuickReplyClick(textView) }
            val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(20, 0, 20, 0)
            contentView.findViewById<LinearLayout>(R.id.bjy_group_dialog_quick_reply_container).addView(textView, lp)
        }
    }

    /** A quick reply button puts its text into the input, with the cursor at the end. */
    fun onQuickReplyClick(textView: TextView) {
        // The text is set in a posted runnable and the cursor is moved to its end there.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).post {
            contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setText(textView.text)
            // 让光标在末尾
            contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setSelection(textView.text.length)
        }
        // Raises the reply's count at once; chips exist only for keys in the map, so the lookup
        // finds an entry, and the new order shows only when the chips are next rebuilt in
        // onResume.
        chatQuickReplyMap!![textView.text as String] = chatQuickReplyMap!![textView.text as String]!! + 1
    }
}
