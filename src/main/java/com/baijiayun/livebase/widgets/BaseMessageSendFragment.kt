/*
 * Provides the base for a bottom-anchored message input dialog: the user types text, switches
 * between the soft keyboard and an emoji panel, and sends the text to a Callback. Subclasses
 * supply the views, text watcher, emoji list and icons. onViewCreated wires the send button, the
 * edit text and the emoji toggle, then posts a task that opens either the keyboard or the panel.
 * isShowEmojiPanel is the flag that the toggle, focus and restore handlers share to keep the icon,
 * keyboard and panel in step.
 */
package com.baijiayun.livebase.widgets

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baijiayun.bjyutils.keyboard.KeyboardUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livebase.widgets.emoji.EmojiFragment
import com.baijiayun.livebase.widgets.emoji.EmojiPresenter
import com.baijiayun.livebase.widgets.emoji.IExpressionModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

open abstract class BaseMessageSendFragment : BaseDialogFragment() {
    /**
     * Subclasses must assign these three views before onViewCreated reaches initSendTextView, or
     * the lateinit reads throw.
     */
    lateinit var etMsgSend: EditText
    lateinit var tvSend: TextView
    lateinit var ivChatEmoji: ImageView
    /**
     * When this is null, showEmojiFragment and hideEmojiFragment do nothing, so no panel ever
     * appears.
     */
    var emojiContainer: FrameLayout? = null
    private var textWatcher: SimpleTextWatcher? = null
    private var emojiFragment: EmojiFragment? = null

    /**
     * This flag is true while the emoji panel is meant to be open, and in that state the emoji
     * button shows the keyboard icon.
     */
    private var isShowEmojiPanel = false

    private var callback: Callback? = null

    fun setCallback(callback: Callback? = null) {
        this.callback = callback
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM or Gravity.END
    }

    override fun init(savedInstanceState: Bundle?, argument: Bundle?) {

    }

    open fun initSendTextView() {
        // The first state set matches when the view is not enabled, so the send text uses the
        // first color while disabled and the second while enabled.
        val colorStateList = ColorStateList(arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        ), intArrayOf(
            Color.parseColor("#FFDADADA"),
            Color.parseColor("#FF1A54E5")
        ))
        tvSend.setTextColor(colorStateList)
        tvSend.setOnClickListener(SendClickDispatcher(this))
    }


    open fun initEditText() {
        textWatcher = getTextWatcher()
        etMsgSend.addTextChangedListener(textWatcher)

        etMsgSend.setOnEditorActionListener(EditorActionDispatcher(etMsgSend, this))
        etMsgSend.onFocusChangeListener = EditFocusDispatcher(this)
    }

    abstract fun getTextWatcher(): SimpleTextWatcher
    open fun initEmojiView() {
        ivChatEmoji.setOnClickListener(EmojiClickDispatcher(this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

        super.onViewCreated(view, bundle)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        hideTitleBar()
        contentBackgroundColor(Color.TRANSPARENT)
        initSendTextView()
        initEditText()
        initEmojiView()

        // If the arguments or the key are missing, the value is false, and the restore task opens
        // the keyboard instead of the panel.
        isShowEmojiPanel = arguments?.getBoolean(SHOW_EMOJI, false) ?: false
        // Posting delays the restore until the view is attached and the handlers above are wired.
        view.post(EmojiPanelRestoreDispatcher(this))
    }

    abstract fun getEmojiList():List<LPExpressionModel>?
    abstract fun getEmojiIcon(): Drawable?
    abstract fun getKeyboardIcon(): Drawable?

    open fun setEmojiList(expressionList: List<LPExpressionModel>?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the watcher and dropping the callback stops later text or send events from
        // reaching the subclass or the caller once the view is gone.
        etMsgSend.removeTextChangedListener(textWatcher)
        textWatcher = null
        callback = null
    }

    /**
     * The panel is removed synchronously with commitNow, so isAdded reads false right away and the
     * next showEmojiFragment can add it again. The instance itself is kept for reuse.
     */
    fun hideEmojiFragment() {
        emojiContainer?.let { container ->
            container.visibility = View.GONE
            emojiFragment?.let { emoji ->
                childFragmentManager.beginTransaction().run {
                    remove(emoji)
                    commitNowAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Returns early if the panel is already added, which prevents adding the same fragment twice.
     * Each show gives the panel a new presenter built from the current getEmojiList() and a
     * listener that inserts picks into etMsgSend.
     */
    fun showEmojiFragment() {
        emojiContainer?.let { container ->
            if (emojiFragment?.isAdded == true) {
                return
            }
            if (emojiFragment == null) {
                emojiFragment = EmojiFragment.newInstance()
            }

            emojiFragment?.let { emoji ->
                emoji.setPresenter(EmojiPresenter(emoji, getEmojiList()))
                emoji.setCallBack(SwitchingListener(this, emoji))
                container.visibility = View.VISIBLE
                childFragmentManager.beginTransaction().run {
                    add(container.id, emoji)
                    commitAllowingStateLoss()
                }
            }
        }

    }

    private class EditorActionDispatcher(val editText: EditText, val fragment: BaseMessageSendFragment) : TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Every action returns true, so the default IME handling is consumed even for other
            // action ids. Empty text is neither sent nor cleared.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (editText.text.toString().isNotEmpty()) {
                    fragment.callback?.sendMessage(editText.text.toString())
                    fragment.dismissAllowingStateLoss()
                    editText.setText("")
                }
            }
            return true
        }
    }

    private class EditFocusDispatcher(val fragment: BaseMessageSendFragment) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            // clearFocus in EmojiClickDispatcher means the next tap on the field arrives here with
            // the flag still true, which closes the panel and restores the emoji icon.
            if (hasFocus && fragment.isShowEmojiPanel) {
                fragment.hideEmojiFragment()
                fragment.ivChatEmoji.setImageDrawable(fragment.getEmojiIcon())
                fragment.isShowEmojiPanel = false
            }
        }
    }

    private class EmojiPanelRestoreDispatcher(val fragment: BaseMessageSendFragment) : Runnable {
        override fun run() {
            // The panel opens only when the flag is set and the list has items. Otherwise the
            // keyboard opens, the emoji button is hidden if there are no emoji, and the flag is
            // left unchanged.
            if (fragment.isShowEmojiPanel && !fragment.getEmojiList().isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(fragment.etMsgSend)
                fragment.showEmojiFragment()
                fragment.ivChatEmoji.setImageDrawable(fragment.getKeyboardIcon())
                fragment.ivChatEmoji.visibility = View.VISIBLE
            } else {
                KeyboardUtils.showSoftInput(fragment.etMsgSend)
                fragment.hideEmojiFragment()
                fragment.ivChatEmoji.setImageDrawable(fragment.getEmojiIcon())
                fragment.ivChatEmoji.visibility = if (fragment.getEmojiList().isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    private class SendClickDispatcher(val fragment: BaseMessageSendFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.callback?.sendMessage(fragment.etMsgSend.text.toString())
            fragment.dismissAllowingStateLoss()
            fragment.etMsgSend.setText("")
            CdpAutoTrackHelper.trackViewOnClick(view);
        }
    }

    private class EmojiClickDispatcher(val fragment: BaseMessageSendFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The branch uses the state from before the click, and the flag is flipped afterwards.
            // Closing the panel shows the keyboard, while opening it hides the keyboard and clears
            // focus, so a later tap on the field reaches EditFocusDispatcher.
            if (fragment.isShowEmojiPanel) {
                KeyboardUtils.showSoftInput(fragment.etMsgSend)
                fragment.hideEmojiFragment()
                fragment.ivChatEmoji.setImageDrawable(fragment.getEmojiIcon())
            } else {
                KeyboardUtils.hideSoftInput(fragment.etMsgSend)
                fragment.showEmojiFragment()
                fragment.ivChatEmoji.setImageDrawable(fragment.getKeyboardIcon())
                fragment.etMsgSend.clearFocus()
            }
            fragment.isShowEmojiPanel = !fragment.isShowEmojiPanel
            CdpAutoTrackHelper.trackViewOnClick(view);
        }
    }

    private class SwitchingListener(val fragment: BaseMessageSendFragment, val emojiFragment: EmojiFragment) : EmojiFragment.CallBack {
        override fun insert(expressionModel: IExpressionModel?) {
            // Appends the model's box name to the current text, sets the text back and moves the
            // cursor to the end. Each pick therefore lands at the end, wherever the cursor was
            // before.
            fragment.etMsgSend.setText(fragment.etMsgSend.editableText.append(expressionModel?.getBoxName()))
            fragment.etMsgSend.setTag(emojiFragment)
            fragment.etMsgSend.setSelection(fragment.etMsgSend.text.length)
        }

    }

    companion object {
        /**
         * Argument key for a Boolean that onViewCreated reads to decide whether the emoji panel
         * opens first.
         */
        const val SHOW_EMOJI = "SHOW_EMOJI"
    }

    interface Callback {
        fun sendMessage(message: String)
    }
}
