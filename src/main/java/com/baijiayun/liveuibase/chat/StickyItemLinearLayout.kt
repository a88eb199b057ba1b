/*
 * Builds one pinned chat message row and switches it between a collapsed preview and an expanded
 * detail view. The text is rendered through a StickyItemListener, so initListener has to run
 * before initValue, or the content text stays null. initValue stores the message, and
 * updateLayoutForDetail then toggles visibility, padding, links and image loading. For the first
 * row (index 0), collapsing registers the view as a one-shot global layout listener, so
 * onGlobalLayout can cut the text to two lines after measurement.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baijiahulian.common.utils.StringUtils
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import kotlin.math.abs

@SuppressLint("ViewConstructor")
class StickyItemLinearLayout(context: Context,
                             val index: Int) : LinearLayout(context), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Root of the inflated row; updateLayoutForDetail hides it for every row except index 0 while
     * collapsed.
     */
    var contentView: View
    private val tvUserName: TextView
    private val tvCount: TextView
    private val tvContent: TextView
    private val ivImage: ImageView
    internal val tvCancelSticky: TextView

    private var isImage = false
    private var canCancel = false

    /**
     * Assigned only in the image branch of initValue, so reading it for a non-image row throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imgUrl: String
    /**
     * Assigned in every branch of initValue; it is the untruncated text that onGlobalLayout and
     * updateLayoutForDetail rebuild from.
     */
    private lateinit var detailContent: String
    private var count: Int = 0
    private var stickyItemListener: StickyItemListener? = null

    private val failedDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.live_half_transparent))

    private var currentMessage: IMessageModel? = null

    /**
     * Cleared after the first expansion so Glide is asked to load the picture only once per row.
     */
    private var haveNotLoadImage = true

    /**
     * Two full-width spaces prepended to the text in collapsed mode; onGlobalLayout slices offsets
     * that include them.
     */
    private val detailPrefix = "\u3000\u3000"
    private val maxLine: Int = 2

    interface StickyItemListener {
        fun onContentClick()
        fun onGetRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder
        fun onGetMixText(text: CharSequence, textView: TextView): SpannableStringBuilder
        fun onCancelSticky()
    }

    init {

        // Inflated with a null parent, so the layout params of the XML root are not applied.
        @SuppressLint("InflateParams")
        contentView = LayoutInflater.from(context).inflate(R.layout.bjy_chat_stick_item_layout, null)
        tvUserName = contentView.findViewById(R.id.fragment_chat_sticky_user)
        tvCount = contentView.findViewById(R.id.fragment_chat_sticky_count)
        tvContent = contentView.findViewById(R.id.fragment_chat_sticky_content)
        ivImage = contentView.findViewById(R.id.fragment_chat_sticky_image)
        tvContent.setOnClickListener { view ->
            stickyItemListener?.onContentClick()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        ivImage.setOnClickListener { view ->
            stickyItemListener?.onContentClick()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }

        tvCancelSticky = contentView.findViewById(R.id.fragment_chat_cancel_sticky)
        tvCancelSticky.setOnClickListener { view ->
            stickyItemListener?.onCancelSticky()
            CdpAutoTrackHelper.trackViewOnClick(view)
        }
        initCancelStickyColor()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initCancelStickyColor() {
        val normalColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_assistant_text_color)
        val colorRed = ContextCompat.getColor(context, R.color.live_pad_red)
        // Shared by the long-click and touch listeners below through their closures; it is reset
        // on each ACTION_DOWN.
        var hasLongClick = false
        var originX = 0f
        var originY = 0f
        // Drift threshold in pixels, since MotionEvent.x/y are pixels. Example: down at (10,10),
        // move to (70,10) gives dx 60 > 50, so the red highlight reverts.
        val focusUnitOffset = 50
        tvCancelSticky.setOnLongClickListener { view ->
            hasLongClick = true
            tvCancelSticky.setTextColor(colorRed)
            // Not consuming the long click; the touch listener swallows the later events instead.
            return@setOnLongClickListener false
        }

        tvCancelSticky.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                event ?: run { return false }
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hasLongClick = false
                    originX = event.x
                    originY = event.y
                    // Returning false lets the view's own onTouchEvent receive DOWN and start
                    // long-press and click detection.
                    return false
                }
                if (abs(event.x - originX) > focusUnitOffset || abs(event.y - originY) > focusUnitOffset || event.action == MotionEvent.ACTION_UP) {
                    tvCancelSticky.setTextColor(normalColor)
                }
                // After a long press this returns true for MOVE and UP. onTouchEvent then never
                // sees the UP, so no click fires and onCancelSticky is not called.
                return hasLongClick
            }
        })
    }


    /**
     * Image rows are skipped. Enabling applies URL spans through HyperLinkHelper, and disabling
     * only clears autoLinkMask.
     */
    private fun updateContentLinkEnable(enable: Boolean) {
        if (isImage) return
        if (enable) {
            HyperLinkHelper.applyUrlSpan(tvContent)
        } else {
            tvContent.autoLinkMask = 0
        }
    }

    fun initListener(stickyItemListener: StickyItemListener): StickyItemLinearLayout {
        this.stickyItemListener = stickyItemListener
        return this
    }


    /**
     * The isImage flag is passed separately from messageType, and it picks the text or image
     * branch. Image-type messages use their url as content. The flag is stored after the when, so
     * updateContentLinkEnable sees the new value.
     */
    fun initValue(userName: String, message: IMessageModel, isImage: Boolean): StickyItemLinearLayout {
        tvUserName.text = userName
        currentMessage = message
        val content = if (message.messageType == LPConstants.MessageType.Image) {
           message.url
        } else {
           message.content
        }
        when (message.messageType) {
            LPConstants.MessageType.Reward -> {
                tvContent.text = stickyItemListener?.onGetRewardText(message, tvContent)
                tvContent.visibility = View.VISIBLE
                detailContent = content
            }
            else -> {
                if (!isImage) {
                    tvContent.text = stickyItemListener?.onGetMixText(content, tvContent)
                    tvContent.visibility = View.VISIBLE
                    detailContent = content
                } else {
                    // Image rows show a placeholder prompt instead of content; the url is kept in
                    // imgUrl for the expanded view.
                    detailContent = context.getString(R.string.live_chat_sticky_click_watch_pic)
                    tvContent.text = detailContent
                    imgUrl = content
                }
            }
        }
        this.isImage = isImage
        updateContentLinkEnable(true)
        return this
    }

    override fun onDetachedFromWindow() {
        // Drops a listener still pending from a collapse, so it cannot fire on a detached view.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * 处理消息内容省略逻辑
     */
    override fun onGlobalLayout() {
        // Reward messages get prefix plus reward text without truncation. Other messages longer
        // than maxLine are cut at the end of line two of the current layout.
        if (stickyItemListener != null) {
            val content = if (currentMessage?.messageType == LPConstants.MessageType.Reward){
                SpannableStringBuilder(detailPrefix).append(stickyItemListener!!.onGetRewardText(currentMessage!!, tvContent))}
            else if (tvContent.lineCount > maxLine) {
                val temp = detailPrefix + detailContent
                val endOffset = tvContent.layout.getLineEnd(maxLine - 1)
                // Three characters are dropped to make room for "...", or one when line two ends
                // in a newline. Example: endOffset 40, last char not '\n', keeps 37 characters and
                // appends "...".
                val cutLength = if (temp[endOffset - 1] != '\n') 3 else 1
                stickyItemListener!!.onGetMixText(temp.subSequence(0, endOffset - cutLength).toString() + "...", tvContent)
            } else {
                stickyItemListener!!.onGetMixText(detailPrefix + detailContent, tvContent)
            }
            tvContent.text = content
        }
        // Removed even when no listener is set, so each registration triggers at most one pass.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    fun setCancelStickyVisibility(canCancel: Boolean): StickyItemLinearLayout {
        tvCancelSticky.visibility = if (canCancel) View.VISIBLE else View.GONE
        this.canCancel = canCancel
        return this
    }


    fun setStickyCount(count: Int) {
        this.count = count
        // The badge is shown only for counts above 1, but the text is updated either way.
        tvCount.visibility = if (count > 1) View.VISIBLE else View.GONE
        tvCount.text = StringUtils.toString(count)
    }

    fun updateLayoutForDetail(isDetail: Boolean) {
        // Collapsed, only the first row stays visible; expanded, all rows show.
        contentView.visibility = if (isDetail || index == 0) View.VISIBLE else View.GONE
        if (isImage) {
            tvContent.visibility = if (isDetail) View.GONE else View.VISIBLE
            ivImage.visibility = if (isDetail) View.VISIBLE else View.GONE
            if (isDetail && haveNotLoadImage) {
                // Posted so the load is queued after ivImage has become visible and can be
                // measured.
                ivImage.post {
                    val options = RequestOptions()
                            .placeholder(failedDrawable)
                            .error(failedDrawable)
                    Glide.with(context)
                            .asBitmap()
                            .load(imgUrl)
                            .apply(options)
                            .into(ivImage)
                }
                haveNotLoadImage = false
            }
        }
        // Everything below applies only to the first row, which is the one shown in both modes.
        if (index != 0)
            return
        //单条变为列表
        tvUserName.visibility = if (isDetail) View.VISIBLE else View.GONE
        tvCancelSticky.visibility = if (isDetail && canCancel) View.VISIBLE else View.GONE
        // Requires initValue to have run first, since currentMessage is force-unwrapped. Collapsed
        // text carries detailPrefix, while detail text does not.
        tvContent.text = if (currentMessage!!.messageType == LPConstants.MessageType.Reward){ stickyItemListener?.onGetRewardText(currentMessage!!, tvContent)} else {
            stickyItemListener?.onGetMixText(if (isDetail) detailContent else detailPrefix + detailContent, tvContent)
        }
        tvContent.background = if (isDetail) ContextCompat.getDrawable(context, R.drawable.item_pad_chat_text_gray_bg) else null
        // Detail mode uses 8dp padding around the gray background; collapsed mode uses 2dp.
        val padding = if (isDetail) getDp(8) else getDp(2)
        tvContent.setPadding(padding, padding, padding, padding)
        //列表恢复正常
        if (!isDetail) {
            // Truncation waits for layout, since lineCount and getLineEnd are only valid once the
            // text is measured.
            tvContent.viewTreeObserver.addOnGlobalLayoutListener(this)
            setStickyCount(count)
        } else tvCount.visibility = View.GONE
        // Links are clickable only in detail mode.
        updateContentLinkEnable(isDetail)
    }
}
